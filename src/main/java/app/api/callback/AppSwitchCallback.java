/*
 * Passes a server switch response on to a request callback, with the AppSwitchBean from the
 * response data as payload. Unlike the code-based adapters, success here is the transport flag,
 * even when a response is present.
 */
package app.api.callback;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class AppSwitchCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public AppSwitchCallback(IReqRetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) object;
        if (callback == null) {
            return;
        }
        // A missing response means failure, with the transport message and no bean.
        if (ret == null) {
            callback.onResult(false, message, null);
        } else {
            callback.onResult(success, ret.message, (AppSwitchBean) ret.data);
        }
    }
}
