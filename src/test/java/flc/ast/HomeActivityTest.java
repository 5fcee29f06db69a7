/*
 * Robolectric tests of HomeActivity. They pin a few generated resource ids to fixed numbers and
 * walk the bottom tabs: three tabs swap the fragment in fragmentContainer, and the weather tab
 * starts WeatherActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.WeatherActivity;
import flc.ast.fragment.BudgetFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void pinnedIdsKeepTheirNumbers() {
        assertEquals(0x7f090088, R.id.event1Container);
        assertEquals(0x7f0901b0, R.id.refreshHome);
        assertEquals(0x7f0c00e5, R.layout.item_budget_goods);
        assertEquals(0x7f070114, R.drawable.sub2);
        assertEquals(0x7f10016b, R.string.today);
    }

    @Test
    public void tabsShowTheirPagesAndTheLastOpensWeather() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tvTabHome)).getText().toString());
        assertEquals("天气", ((TextView) activity.findViewById(R.id.tvTabWeather)).getText().toString());
        assertTrue(page(activity) instanceof HomeFragment);
        activity.findViewById(R.id.llTabRecord).performClick();
        assertTrue(page(activity) instanceof RecordFragment);
        activity.findViewById(R.id.llTabBudget).performClick();
        assertTrue(page(activity) instanceof BudgetFragment);
        activity.findViewById(R.id.llTabWeather).performClick();
        assertEquals(WeatherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the fragment that currently fills the tab container.
     */
    private static Fragment page(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
