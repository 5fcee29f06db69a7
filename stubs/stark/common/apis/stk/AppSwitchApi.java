// Stand-in for the maker's app switch API (stark.common.apis.stk.AppSwitchApi): its cache keys only.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getCacheKey(String method) {
        return "AppSwitchApi_" + method;
    }
}
