/*
 * Tests the category list opened from the home page's kind buttons by replaying the intent a
 * button starts into HomeKindActivity. pull drags the refresh layout with synthetic touches to
 * load the next page or to refresh. Per the asserts, pages hold six items and the tvKind1 category
 * holds fourteen, so loads give 6, 12 and 14. A further pull gets an empty page that leaves the
 * page counter at 4. tvKind2 shows a two-column grid whose item clicks start BaseWebviewActivity
 * with a url extra.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.adapter.SelectableListAdapter;
import flc.ast.HomeActivity;
import flc.ast.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeKindActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Opens a category from the home page (tab 1, shown first). */
    private HomeKindActivity open(int kindId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(kindId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(HomeKindActivity.class, intent).setup().get();
    }

    /** Drags the list's refresh layout: dy > 0 pulls down at the top, dy < 0 pulls up at the end. */
    private SelectableListAdapter pull(HomeKindActivity a, int dy) {
        RecyclerView rv = a.findViewById(R.id.rvKind);
        // Scrolls far in the direction opposite to the drag: to the end for a pull-up and to the
        // top for a pull-down. For example, dy -400 scrolls by 400000 pixels toward the end.
        rv.scrollBy(0, -dy * 1000);
        View layout = a.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // All events are at x 100. For dy -400 the y values go 200, 160, -200, -200: a press, a
        // small step, the full drag, and the release.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 200}, {MotionEvent.ACTION_MOVE, 200 + dy / 10},
                {MotionEvent.ACTION_MOVE, 200 + dy}, {MotionEvent.ACTION_UP, 200 + dy}};
        for (int[] s : steps) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, s[0], 100, s[1], 0));
        // Two seconds of looper time let the refresh or load-more work and its delayed delivery
        // finish before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The adapter instance is returned so each call can be asserted on inline.
        return (SelectableListAdapter) rv.getAdapter();
    }

    @Test
    public void pagesThroughCategoryAndRefreshes() {
        HomeKindActivity a = open(R.id.tvKind1);
        RecyclerView rv = a.findViewById(R.id.rvKind);
        assertEquals(6, rv.getAdapter().getItemCount());
        // Unlike tvKind2, this category uses a plain list layout.
        assertTrue(!(rv.getLayoutManager() instanceof GridLayoutManager));
        SelectableListAdapter adapter = pull(a, -400);
        assertEquals(12, adapter.getItemCount());
        // Index 6 is the first item of the second page, and names count from 1.
        assertEquals("壁纸7", adapter.getItem(6).getName());
        assertEquals(14, pull(a, -400).getItemCount()); // last, partial page
        assertEquals(14, pull(a, -400).getItemCount()); // past the end: empty page, no more data
        // The page stays at 4 after the empty page, and the next pull does not advance it.
        assertEquals(4, HomeKindActivity.getPage(a));
        pull(a, -400);
        assertEquals(4, HomeKindActivity.getPage(a));
        // Pulling down resets to the first page of six, and paging then starts again from there.
        assertEquals(6, pull(a, 400).getItemCount()); // refresh: page 1 again
        assertEquals(12, pull(a, -400).getItemCount());
    }

    @Test
    public void rightSpaceShowsGridAndOpensItem() {
        HomeKindActivity a = open(R.id.tvKind2);
        RecyclerView rv = a.findViewById(R.id.rvKind);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        // Adapter position 1 opens the url ending in /2, so the number counts from 1.
        assertEquals("https://example.com/avatar/2", web.getStringExtra("url"));
    }
}
