/*
 * Exercises the home tab: a banner with three real pages and a six-item list, both of whose clicks
 * start a web page with a url extra. A kind button sets HomeKindActivity's static title and url
 * and then starts it. A pull-down on refreshHome refills a list the test has emptied by hand.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.adapter.RecordListAdapter;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.HomeKindActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeShowsResourcesOpensThemAndRefreshes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Banner banner = home.findViewById(R.id.banner);
        RecyclerView rv = home.findViewById(R.id.rvHome);
        assertEquals(3, banner.getRealCount());
        assertEquals(6, rv.getAdapter().getItemCount());

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // List position 1 opens the url ending in /2.
        assertEquals("https://example.com/hot/2", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        banner.findViewById(R.id.ivBanner).performClick();
        assertEquals("https://example.com/banner/1", shadowOf(home).getNextStartedActivity().getStringExtra("url"));

        home.findViewById(R.id.tvKind2).performClick();
        Intent kind = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeKindActivity.class.getName(), kind.getComponent().getClassName());
        // title and url are read from HomeKindActivity's static fields, not from the intent, so
        // the click must set them before the start.
        assertEquals(home.getString(R.string.main_rightSpace), HomeKindActivity.title);
        assertEquals("avatar", HomeKindActivity.url);

        // Pull down reloads the list.
        ((RecordListAdapter) rv.getAdapter()).setList(new ArrayList<>());
        // Emptied just above, so a count of six at the end can only come from the reload.
        View layout = home.findViewById(R.id.refreshHome);
        long t = SystemClock.uptimeMillis();
        // Press at y 300, a small step to 340, a drag to 700, and release there: a 400-pixel pull
        // down at x 100.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 340},
                {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}};
        for (int[] s : steps) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, s[0], 100, s[1], 0));
        // Two seconds of looper time let the refresh and its data delivery finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(6, rv.getAdapter().getItemCount());
    }
}
