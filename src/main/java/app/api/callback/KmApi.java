/*
 * Builds the Retrofit service for KmApiService against the base URL given to the constructor,
 * through the parent's initRetrofit.
 */
package app.api.callback;

import stark.common.apis.stk.KmApiService;
import stark.common.basic.appserver.AppServerBaseApi;

public final class KmApi extends AppServerBaseApi {
    @Override
    public final Object createApiService() {
        return initRetrofit(baseUrl).create(KmApiService.class);
    }

    public KmApi(String baseUrl) {
        super(baseUrl);
    }
}
