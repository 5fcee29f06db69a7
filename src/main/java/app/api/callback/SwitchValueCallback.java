/*
 * Maps a fetched AppSwitchBean to a value for the wrapped callback, chosen by switchType, and
 * caches a usable bean as JSON in shared preferences under the given key. Types 0 to 2 give a
 * boolean that is true only for value 1 and false otherwise, including when no bean arrives. Type
 * 3 passes the raw int value through. Any other type gives a boolean that defaults to true. Here
 * the cache is only written, never read back.
 */
package app.api.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchValueCallback implements IReqRetCallback {
    public final int switchType;
    public final String key;
    public final IReqRetCallback callback;

    public SwitchValueCallback(String key, IReqRetCallback callback, int switchType) {
        this.switchType = switchType;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String message, Object object) {
        switch (this.switchType) {
            case 0: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                // Off by default. A null bean or value -1 gives false, value 1 gives true, and any
                // other value gives false.
                boolean enable = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    // Value -1 is neither applied nor cached, so the previously stored bean stays.
                    // Other values, even 0 or 2, are cached.
                    if (value != -1) {
                        if (value == 1) {
                            enable = true;
                        }
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                if (callback != null) {
                    callback.onResult(success, message, enable);
                    return;
                }
                return;
            }
            // Cases 1 and 2 repeat case 0 step for step; only the switchType differs.
            case 1: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                boolean enable = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 1) {
                            enable = true;
                        }
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                if (callback != null) {
                    callback.onResult(success, message, enable);
                    return;
                }
                return;
            }
            case 2: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                boolean enable = false;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        if (value == 1) {
                            enable = true;
                        }
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                if (callback != null) {
                    callback.onResult(success, message, enable);
                    return;
                }
                return;
            }
            case 3: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                // The int value is passed through rather than a boolean, so the callback receives
                // a number for this type.
                int value;
                if (appSwitchBean != null) {
                    value = appSwitchBean.value;
                    SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                } else {
                    // With no bean, 2 is reported and nothing is cached. A bean's value, even -1,
                    // is passed on as is and is always cached.
                    value = 2;
                }
                if (callback != null) {
                    callback.onResult(success, message, value);
                    return;
                }
                return;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) object;
                // Defaults to true. A null bean or value -1 keeps it on; otherwise only value 1
                // enables it, so for example 0 turns it off.
                boolean enable = true;
                if (appSwitchBean != null) {
                    int value = appSwitchBean.value;
                    if (value != -1) {
                        enable = value == 1;
                        SPStaticUtils.put(this.key, GsonUtils.toJson(appSwitchBean));
                    }
                }
                if (callback != null) {
                    callback.onResult(success, message, enable);
                    return;
                }
                return;
            }
        }
    }
}
