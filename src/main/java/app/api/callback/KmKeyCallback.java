/*
 * Forwards a server response to a key-info callback, with the KmKeyInfo from the response data and
 * the transport success flag.
 */
package app.api.callback;

import km.KmKeyInfoCallback;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;

public final class KmKeyCallback implements BaseApi.IObserverCallback {
    public final KmKeyInfoCallback callback;

    public KmKeyCallback(KmKeyInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        // The callback is used without a null check, so it must be non-null when a result arrives.
        AppServerBaseApiRet ret = (AppServerBaseApiRet) object;
        if (ret == null) {
            callback.onResult(false, message, null);
        } else {
            callback.onResult(success, ret.message, (KmKeyInfo) ret.data);
        }
    }
}
