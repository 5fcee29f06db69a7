/*
 * Adapts a server observer result into a boolean request callback. A null response reports failure
 * with the transport message; otherwise success means code 0, and that flag is passed both as the
 * success value and as the payload.
 */
package app.api.callback;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ApiResultCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public ApiResultCallback(IReqRetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) object;
        if (callback == null) {
            return;
        }
        if (ret == null) {
            callback.onResult(false, message, false);
            return;
        }
        boolean isSuc = ret.code == 0;
        callback.onResult(isSuc, ret.message, isSuc);
    }
}
