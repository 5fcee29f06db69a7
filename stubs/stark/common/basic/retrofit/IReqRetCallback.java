// Stand-in for the maker's request result callback (stark.common.basic.retrofit.IReqRetCallback).
package stark.common.basic.retrofit;

public interface IReqRetCallback {
    void onResult(boolean isSuc, String msg, Object ret);
}
