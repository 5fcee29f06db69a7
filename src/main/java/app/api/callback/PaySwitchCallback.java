/*
 * Turns a fetched AppSwitchBean into an on/off flag for one of two switches, chosen by switchType:
 * 0 reads the pay switch, and any other value reads the free-use-count switch. A received bean is
 * cached as JSON in shared preferences under that switch's cache key from AppSwitchApi. With no
 * bean, the cached copy is read instead. The flag defaults to enabled when neither exists, and it
 * is passed to the wrapped callback with the original success flag and message.
 */
package app.api.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class PaySwitchCallback implements IReqRetCallback {
    public final int switchType;
    public final IReqRetCallback callback;

    public PaySwitchCallback(IReqRetCallback callback, int switchType) {
        this.switchType = switchType;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        switch (this.switchType) {
            case 0: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                String key = AppSwitchApi.getCacheKey("getPaySwitch");
                // Enabled unless a bean says otherwise. Value 0 means off, and any other value,
                // such as 1 or -1, means on.
                boolean enabled = true;
                if (appSwitchBean != null) {
                    SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    enabled = appSwitchBean.value != 0;
                } else {
                    // Without a server answer, fall back to the cached switch.
                    String json = SPStaticUtils.getString(key);
                    if (!TextUtils.isEmpty(json)) {
                        enabled = GsonUtils.fromJson(json, AppSwitchBean.class).value != 0;
                    }
                }
                if (callback != null) {
                    callback.onResult(success, message, enabled);
                    return;
                }
                return;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                // Same steps as case 0, but against the free-use-count switch's cache key.
                String key = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                boolean enabled = true;
                if (appSwitchBean != null) {
                    SPStaticUtils.put(key, GsonUtils.toJson(appSwitchBean));
                    enabled = appSwitchBean.value != 0;
                } else {
                    String json = SPStaticUtils.getString(key);
                    if (!TextUtils.isEmpty(json)) {
                        enabled = GsonUtils.fromJson(json, AppSwitchBean.class).value != 0;
                    }
                }
                if (callback != null) {
                    callback.onResult(success, message, enabled);
                    return;
                }
                return;
            }
        }
    }
}
