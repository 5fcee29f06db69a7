package app.net;

import stark.common.other.bean.TranslateRet;

/**
 * Receives a translation: success flag, message and the result (null when nothing arrived).
 */
public interface TranslateResultCallback {
    void onResult(boolean isSuc, String msg, TranslateRet ret);
}
