// Stand-in for the maker's app-server client base (stark.common.basic.appserver.AppServerBaseApi).
package stark.common.basic.appserver;

import stark.common.basic.retrofit.BaseApiSub;

public abstract class AppServerBaseApi extends BaseApiSub<Object> {
    protected final String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
