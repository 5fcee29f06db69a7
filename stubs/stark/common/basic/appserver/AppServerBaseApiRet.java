// Stand-in for the maker's app-server response body (stark.common.basic.appserver.AppServerBaseApiRet).
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
