/*
 * Robolectric tests of the API callback adapters. Each adapter wraps a consumer of (success,
 * message, result), and put records the last triple in got for check to compare. The fake
 * responses built by ret always carry the message "msg". An expected "msg" therefore shows the
 * server message replacing the transport one, while "net down" shows the transport message passed
 * on. setUp clears SharedPreferences, so no cached switch value or string leaks from one test into
 * the next.
 */
package app.api.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.apis.stk.KmApiService;
import stark.common.apis.stk.bean.ApiUrl;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Holds the last triple the callback under test delivered; check compares against it.
     */
    private Object[] got;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPStaticUtils.clear();
    }

    /**
     * Matches the consumer signature, so this::put can stand in for any of the callbacks'
     * listeners.
     */
    private void put(boolean s, String m, Object r) {
        got = new Object[]{s, m, r};
    }

    private void check(Object... expected) {
        assertArrayEquals(expected, got);
    }

    /**
     * Builds a server response with the given code and data.
     */
    private static AppServerBaseApiRet<Object> ret(int code, Object data) {
        AppServerBaseApiRet<Object> r = new AppServerBaseApiRet<>();
        r.code = code;
        r.message = "msg";
        r.data = data;
        return r;
    }

    private static AppSwitchBean sw(int value) {
        AppSwitchBean b = new AppSwitchBean();
        b.value = value;
        return b;
    }

    /**
     * Success follows code == 0 and not the transport flag; a null response fails and passes the
     * transport message on, with a false result.
     */
    @Test
    public void apiResultIsCodeZeroAndNoResponseFails() {
        ApiResultCallback cb = new ApiResultCallback(this::put);
        cb.onResult(false, "t", ret(0, null));
        check(true, "msg", true);
        cb.onResult(true, "t", ret(7, null));
        check(false, "msg", false);
        cb.onResult(true, "net down", null);
        check(false, "net down", false);
    }

    @Test
    public void apiUrlPassesUrl() {
        ApiUrl u = new ApiUrl();
        u.url = "https://x/";
        ApiUrlCallback cb = new ApiUrlCallback(this::put);
        cb.onResult(false, "t", ret(0, u));
        check(true, "msg", "https://x/");
        cb.onResult(true, "t", ret(7, null));
        check(false, "msg", null);
    }

    @Test
    public void appSwitchUsesTransportFlag() {
        AppSwitchBean b = sw(1);
        new AppSwitchCallback(this::put).onResult(false, "t", ret(0, b));
        check(false, "msg", b);
    }

    @Test
    public void cachedStringCachesNonEmptyOnly() {
        CachedStringCallback cb = new CachedStringCallback(this::put, "k");
        cb.onResult(true, "t", ret(0, "v1"));
        check(true, "msg", "v1");
        cb.onResult(true, "t", ret(0, ""));
        check(true, "msg", "");
        assertEquals("v1", SPStaticUtils.getString("k"));
    }

    @Test
    public void kmKeyForwardsInfo() {
        KmKeyInfo info = new KmKeyInfo();
        KmKeyCallback cb = new KmKeyCallback(this::put);
        cb.onResult(true, "t", ret(0, info));
        check(true, "msg", info);
        cb.onResult(false, "net down", null);
        check(false, "net down", null);
    }

    @Test
    public void paySwitchFreshAnswerOverwritesCache() {
        new PaySwitchCallback(this::put, 0).onResult(true, "m", sw(0));
        check(true, "m", false);
        new PaySwitchCallback(this::put, 0).onResult(false, "m", null);
        check(false, "m", false);
        new PaySwitchCallback(this::put, 0).onResult(true, "m", sw(2));
        new PaySwitchCallback(this::put, 0).onResult(false, "m", null);
        check(false, "m", true);
    }

    @Test
    public void freeSwitchWithoutAnswerOrCacheIsEnabled() {
        new PaySwitchCallback(this::put, 1).onResult(false, "m", null);
        check(false, "m", true);
        new PaySwitchCallback(this::put, 1).onResult(true, "m", sw(0));
        new PaySwitchCallback(this::put, 1).onResult(false, "m", null);
        check(false, "m", false);
        new PaySwitchCallback(this::put, 0).onResult(false, "m", null);
        check(false, "m", true);
    }

    @Test
    public void switchTypesZeroToTwoTrueOnlyForOne() {
        for (int t = 0; t <= 2; t++) {
            new SwitchValueCallback("k", this::put, t).onResult(true, "m", sw(1));
            check(true, "m", true);
            new SwitchValueCallback("k", this::put, t).onResult(true, "m", sw(-1));
            check(true, "m", false);
            assertEquals("{\"value\":1}", SPStaticUtils.getString("k"));
            new SwitchValueCallback("k", this::put, t).onResult(true, "m", sw(5));
            check(true, "m", false);
        }
    }

    @Test
    public void switchTypeThreeGivesRawIntOrTwo() {
        new SwitchValueCallback("k", this::put, 3).onResult(true, "m", sw(-1));
        check(true, "m", -1);
        assertEquals("{\"value\":-1}", SPStaticUtils.getString("k"));
        new SwitchValueCallback("k", this::put, 3).onResult(true, "m", null);
        check(true, "m", 2);
    }

    @Test
    public void switchDefaultTypeStartsEnabled() {
        new SwitchValueCallback("k", this::put, 9).onResult(true, "m", null);
        check(true, "m", true);
        new SwitchValueCallback("k", this::put, 9).onResult(true, "m", sw(-1));
        check(true, "m", true);
        assertEquals("", SPStaticUtils.getString("k"));
        new SwitchValueCallback("k", this::put, 9).onResult(true, "m", sw(5));
        check(true, "m", false);
    }

    @Test
    public void kmApiBuildsItsService() {
        assertTrue(new KmApi("https://example.com/").createApiService() instanceof KmApiService);
    }
}
