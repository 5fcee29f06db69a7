/*
 * Turns a raw translation response into a TranslateRet and passes it to the wrapped
 * TranslateResultCallback. onResult first settles whether the call succeeded, then builds the
 * bean. On success, every source segment and every translated segment is joined into one string
 * each, and the language codes are copied. On failure, the bean carries only the error code, or is
 * null when no body arrived.
 */
package app.translate;

import app.net.TranslateResultCallback;

import android.text.TextUtils;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * 百度翻译回调
 */
public final class BdTranslateCallback implements BaseApi.IObserverCallback {

    public final TranslateResultCallback callback;

    public BdTranslateCallback(TranslateResultCallback callback) {
        this.callback = callback;
    }

    /**
     * A response that arrives as a success but carries a non-empty error code is reported as a
     * failure with the service's error message; one without a body is a failure too.
     */
    @Override
    public final void onResult(boolean isSuc, String msg, Object obj) {
        // The cast assumes the observer delivers a BdTranslateRet or null; any other object type
        // throws ClassCastException here.
        BdTranslateRet ret = (BdTranslateRet) obj;
        if (ret == null) isSuc = false;
        if (isSuc && ret != null && !TextUtils.isEmpty(ret.getError_code())) {
            msg = ret.getError_msg();
            isSuc = false;
        }
        if (isSuc) {
            TranslateRet bean = new TranslateRet();
            StringBuilder origin = new StringBuilder();
            StringBuilder result = new StringBuilder();
            List<BdTranslateRet.TransRet> list = ret.getTrans_result();
            // A missing segment list is not an error: origin and result stay empty strings while
            // the call still reports success.
            if (list != null) {
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    BdTranslateRet.TransRet transRet = list.get(i);
                    origin.append(transRet.getSrc());
                    result.append(transRet.getDst());
                    // Newlines go only between segments, so segments "a" and "b" give "a\nb" with
                    // no trailing newline, and a single segment gives just its text.
                    if (i != len - 1) {
                        origin.append("\n");
                        result.append("\n");
                    }
                }
            }
            bean.setOrigin(origin.toString());
            bean.setResult(result.toString());
            bean.setOriLan(ret.getFrom());
            bean.setRetLan(ret.getTo());
            // On this path the error code is always null or empty, because a non-empty code was
            // turned into a failure above.
            bean.setErrCode(ret.getError_code());
            callback.onResult(isSuc, msg, bean);
        } else {
            // The bean stays null when the body was missing, so failure receivers must allow a
            // null bean.
            TranslateRet bean = null;
            if (ret != null) {
                bean = new TranslateRet();
                bean.setErrCode(ret.getError_code());
            }
            callback.onResult(isSuc, msg, bean);
        }
    }
}
