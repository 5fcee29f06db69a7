package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyBudgetBean;
import flc.ast.bean.MyBudgetGoodsBean;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BudgetFragmentTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static View openTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llTabBudget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.fragmentContainer);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewestFirstWithTotalAndOverdue() {
        MyBudgetBean old = new MyBudgetBean("1", "旧", 0, "2020-01-01", "2020-01-31", "n", Collections.emptyList());
        MyBudgetBean now = new MyBudgetBean("2", "新", 1, "2020-01-01", "2999-01-01", "n",
                Arrays.asList(new MyBudgetGoodsBean("背心", 3), new MyBudgetGoodsBean("帽子", 99)));
        SPUtil.putString(RuntimeEnvironment.getApplication(), "BUDGET_RECORD", GsonUtils.toJson(Arrays.asList(old, now)));
        View home = openTab();
        View row = ((RecyclerView) home.findViewById(R.id.rvBudget)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新", text(row, R.id.tvBudgetName));
        assertEquals("2020-01-01 ~ 2999-01-01", text(row, R.id.tvBudgetTime));
        assertEquals("背心×3  帽子×99", text(row, R.id.tvBudgetGoods));
        assertEquals("计划总数 2", text(home, R.id.tvBudgetCount));
        assertEquals("已过期 1", text(home, R.id.tvOverdueCount));
    }

    @Test
    public void showsNoDataWhenNothingStored() {
        View home = openTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvBudgetNoData).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rvBudget).getVisibility());
        assertEquals("已过期 0", text(home, R.id.tvOverdueCount));
    }
}
