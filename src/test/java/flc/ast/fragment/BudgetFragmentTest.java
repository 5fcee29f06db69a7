/*
 * Seeds two budgets into the BUDGET_RECORD preference as Gson JSON, opens the budget tab, and
 * checks the row order and both counters. One budget ended in 2020 and the other ends in 2999, so
 * exactly one is overdue whatever the run date. The entry saved second, with id 2, is expected in
 * the first row.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyBudgetBean;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BudgetFragmentTest {

    @Test
    public void listsNewestFirstWithTotalAndOverdue() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The fourth and fifth arguments are start and end dates as yyyy-MM-dd; this end date is
        // long past.
        MyBudgetBean old = new MyBudgetBean("1", "旧", 0, "2020-01-01", "2020-01-31", "n", new ArrayList<>());
        MyBudgetBean now = new MyBudgetBean("2", "新", 1, "2020-01-01", "2999-01-01", "n", new ArrayList<>());
        // Saved before the home activity is built, so the tab finds both budgets on its first
        // load.
        SPUtil.putString(app, "BUDGET_RECORD", GsonUtils.toJson(Arrays.asList(old, now)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llTabBudget).performClick();
        // Runs the posted work so the tab switch and list binding finish before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = home.findViewById(R.id.rvBudget);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBudgetName);
        assertEquals("新", name.getText().toString());
        assertEquals("计划总数 2", ((TextView) home.findViewById(R.id.tvBudgetCount)).getText().toString());
        assertEquals("已过期 1", ((TextView) home.findViewById(R.id.tvOverdueCount)).getText().toString());
    }
}
