/*
 * Adapts a server observer result into a callback that carries a url string. A null response
 * reports failure with the transport message and no url. Otherwise the url field of the ApiUrl
 * held in the response data is handed on.
 */
package app.api.callback;

import stark.common.apis.stk.bean.ApiUrl;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ApiUrlCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public ApiUrlCallback(IReqRetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) object;
        // Nothing is delivered when no callback was given.
        if (callback == null) {
            return;
        }
        if (ret == null) {
            callback.onResult(false, message, null);
        } else {
            // Success comes from code 0, not from the transport flag. With no ApiUrl the url is
            // null.
            callback.onResult(ret.code == 0, ret.message, ret.data == null ? null : ((ApiUrl) ret.data).url);
        }
    }
}
