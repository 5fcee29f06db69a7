/*
 * Checks SelLocationActivity's two-step picker: provinces at step 0, then after a province tap the
 * cities of that province at step 1. Back goes from step 1 to step 0, and back at step 0 finishes
 * the activity. choose is also used by WeatherActivityTest. tearDown clears the static
 * ViewStateHolder.cachedInstance, which would otherwise carry over into the next test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.GoodsListAdapter;
import app.weather.ViewStateHolder;

import flc.ast.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class SelLocationActivityTest {

    @After
    public void tearDown() {
        ViewStateHolder.cachedInstance = null;
    }

    static GoodsListAdapter adapter(SelLocationActivity sel) {
        return (GoodsListAdapter) ((RecyclerView) sel.findViewById(R.id.itemList)).getAdapter();
    }

    /** Taps the row with that name once the list has loaded (FastClickUtil's last tap may be from another test's clock). */
    static void choose(SelLocationActivity sel, String name) {
        // This throwaway call stamps the current clock. The 600 ms idle then has to outlast
        // FastClickUtil's interval, or the real tap below is dropped.
        FastClickUtil.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // onItemClick is called directly with a null view; indexOf returns -1 if the name has not
        // loaded yet.
        sel.onItemClick(adapter(sel), null, adapter(sel).getData().indexOf(name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void backAtTheCityStepShowsProvincesAgain() {
        SelLocationActivity sel = Robolectric.buildActivity(SelLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Arrays.asList("北京市", "天津市", "河北省"), adapter(sel).getData().subList(0, 3));
        choose(sel, "河北省");
        assertEquals(Arrays.asList("石家庄", "唐山", "保定"), adapter(sel).getData());
        assertEquals(1, SelLocationActivity.getStep(sel));
        // At the city step, back reloads the provinces instead of finishing.
        sel.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("北京市", adapter(sel).getData().get(0));
        assertEquals(0, SelLocationActivity.getStep(sel));
        sel.onBackPressed();
        assertTrue(sel.isFinishing());
    }
}
