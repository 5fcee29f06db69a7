// Stand-in for the maker's request result callback (stark.common, not served): a request's
// outcome, its message and its data.
package stark.common.api;

public interface IRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
