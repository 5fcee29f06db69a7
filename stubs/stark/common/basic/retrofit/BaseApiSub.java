// Stand-in for the maker's typed API client base (stark.common.basic.retrofit.BaseApiSub).
package stark.common.basic.retrofit;

import app.net.HttpClientConfig;

public abstract class BaseApiSub<T> extends BaseApi {

    public abstract T createApiService();

    /** Extra client settings of a subclass; none by default. */
    public HttpClientConfig setClient() {
        return null;
    }
}
