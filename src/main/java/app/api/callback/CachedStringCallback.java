/*
 * Forwards a string payload from a server response and also stores it in shared preferences under
 * the given key. A later read of that key returns the last non-empty value received.
 */
package app.api.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class CachedStringCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;
    public final String cacheKey;

    public CachedStringCallback(IReqRetCallback callback, String cacheKey) {
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) object;
        if (callback == null) {
            return;
        }
        if (ret == null) {
            callback.onResult(false, message, null);
            return;
        }
        // Empty or null data is not cached, so a blank answer never overwrites an earlier cached
        // string. It is still forwarded.
        if (!TextUtils.isEmpty((CharSequence) ret.data)) {
            SPStaticUtils.put(this.cacheKey, (String) ret.data);
        }
        callback.onResult(success, ret.message, (String) ret.data);
    }
}
