/*
 * Runs BdTranslateCallback on JSON parsed into BdTranslateRet and records the success flag,
 * message and TranslateRet it delivers.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

@RunWith(RobolectricTestRunner.class)
public class BdTranslateTest {
    private boolean suc;
    private String msg;
    private TranslateRet got;

    /**
     * A null json stands for a response with no body. The transport message is always "net".
     */
    private void translate(boolean isSuc, String json) {
        new BdTranslateCallback((s, m, r) -> {
            suc = s;
            msg = m;
            got = r;
        }).onResult(isSuc, "net", json == null ? null : GsonUtils.fromJson(json, BdTranslateRet.class));
    }

    @Test
    public void joinsSegmentsWithNewlines() {
        // Source and target segments are each joined with "\n" in order, and the "from" language
        // becomes oriLan.
        translate(true, "{from:'en',to:'zh',trans_result:[{src:'a',dst:'甲'},{src:'b',dst:'乙'}]}");
        assertTrue(suc);
        assertEquals("a\nb", got.getOrigin());
        assertEquals("甲\n乙", got.getResult());
        assertEquals("en", got.getOriLan());
    }

    @Test
    public void errorCodeMakesFailure() {
        // A body with error_code fails even though the transport succeeded: error_msg becomes the
        // message and the code is kept in the result.
        translate(true, "{error_code:'54001',error_msg:'Invalid Sign'}");
        assertFalse(suc);
        assertEquals("Invalid Sign", msg);
        assertEquals("54001", got.getErrCode());
        translate(false, null);
        assertFalse(suc);
        assertEquals("net", msg);
        assertNull(got);
        // suc is set to true first, so the next assertion proves that a successful call with no
        // body turns it false.
        suc = true;
        translate(true, null);
        assertFalse(suc);
        assertNull(got);
    }

    @Test
    public void apiBuildsClient() {
        assertNotNull(new BdTranslateApi().createApiService());
    }
}
