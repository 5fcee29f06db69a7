package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.contrarywind.view.WheelView;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.HomeActivity;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class BudgetActivityTest {

    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(home.get().findViewById(R.id.llTabBudget));
    }

    /** Opens the budget page from the list: add button for row < 0, else that row. */
    private BudgetActivity open(int row) {
        tap(row < 0 ? home.get().findViewById(R.id.cl_add_budget) : child(home.get().findViewById(R.id.rvBudget), row, 0));
        BudgetActivity a = Robolectric.buildActivity(BudgetActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        idle();
        return a;
    }

    /** The list is shown again: the page reloads. */
    private View list() {
        home.pause().resume();
        idle();
        return home.get().findViewById(R.id.fragmentContainer);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(View v) {
        idle();
        v.performClick();
        idle();
    }

    /** Row pos of a list, or its child view id (0 = the row). */
    private static View child(View list, int pos, int id) {
        View row = ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    private static Dialog dialog(View opener) {
        tap(opener);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(View opener, int input, String s, int save) {
        Dialog d = dialog(opener);
        ((TextView) d.findViewById(input)).setText(s);
        tap(d.findViewById(save));
    }

    /** Picks y-m-d on the date dialog opened by the start or end field. */
    private static void date(BudgetActivity a, int field, int y, int m, int d) {
        Dialog dlg = dialog(a.findViewById(field));
        ((WheelView) dlg.findViewById(R.id.wv_view)).setCurrentItem(y - 1950);
        ((WheelView) dlg.findViewById(R.id.wv_view2)).setCurrentItem(m - 1);
        ((WheelView) dlg.findViewById(R.id.wv_view3)).setCurrentItem(d - 1);
        tap(dlg.findViewById(R.id.btn_titleMakeBtn));
    }

    private static void plus(BudgetActivity a, int row, int times) {
        for (int i = 0; i < times; i++) tap(child(a.findViewById(R.id.listView), row, R.id.btn_backBtn));
    }

    @Test
    public void addsBudgetAndListsItFirst() {
        BudgetActivity a = open(-1);
        tap(a.findViewById(R.id.countText));
        assertEquals("请输入计划名称", toast());
        type(a.findViewById(R.id.subtitleText), R.id.et_input, "", R.id.tv_saveTv);
        assertEquals("请输入计划名称", toast());
        type(a.findViewById(R.id.subtitleText), R.id.et_input, "旅行", R.id.tv_saveTv);
        tap(child(a.findViewById(R.id.gridView), 2, 0));
        date(a, R.id.statusText, 2026, 1, 5);
        date(a, R.id.titleText, 2026, 2, 1);
        type(child(a.findViewById(R.id.listView), 0, 0), R.id.et_goods_input, "帽子", R.id.tv_titleSaveTv);
        plus(a, 1, 3);
        plus(a, 9, 100);
        assertEquals("99", text(child(a.findViewById(R.id.listView), 9, R.id.tv_countTv)));
        tap(a.findViewById(R.id.countText));
        assertEquals("请输入备注", toast());
        ((TextView) a.findViewById(R.id.searchInput)).setText("冬装");
        tap(a.findViewById(R.id.countText));
        assertTrue(a.isFinishing());

        View list = list();
        assertEquals("旅行", text(child(list.findViewById(R.id.rvBudget), 0, R.id.tvBudgetName)));
        assertEquals("背心×3  帽子×99", text(child(list.findViewById(R.id.rvBudget), 0, R.id.tvBudgetGoods)));
        assertEquals("计划总数 1", text(list.findViewById(R.id.tvBudgetCount)));
        int overdue = LocalDate.now().isAfter(LocalDate.of(2026, 2, 1)) ? 1 : 0;
        assertEquals("已过期 " + overdue, text(list.findViewById(R.id.tvOverdueCount)));
    }

    @Test
    public void editsAndDeletesBudget() {
        BudgetActivity a = open(-1);
        type(a.findViewById(R.id.subtitleText), R.id.et_input, "旅行", R.id.tv_saveTv);
        date(a, R.id.statusText, 2026, 1, 5);
        date(a, R.id.titleText, 2026, 2, 1);
        plus(a, 1, 1);
        ((TextView) a.findViewById(R.id.searchInput)).setText("冬装");
        tap(a.findViewById(R.id.countText));
        list();

        a = open(0);
        assertEquals("旅行", text(a.findViewById(R.id.subtitleText)));
        tap(child(a.findViewById(R.id.gridView), 5, 0));
        RecyclerView dbg = a.findViewById(R.id.listView); System.out.println("DBG " + dbg.getAdapter().getItemCount() + " " + dbg.getChildCount() + " " + dbg.getHeight() + " " + BudgetActivity.editBean.goodsList.size());
        plus(a, 1, 1);
        tap(a.findViewById(R.id.countText));
        View row = child(list().findViewById(R.id.rvBudget), 0, 0);
        assertEquals("背心×2", text(row.findViewById(R.id.tvBudgetGoods)));
        assertEquals(R.drawable.w20, shadowOf(((android.widget.ImageView) row.findViewById(R.id.ivBudgetKind))
                .getDrawable()).getCreatedFromResId());

        a = open(0);
        tap(dialog(a.findViewById(R.id.avatarImage)).findViewById(R.id.tv_deleteBtn));
        assertEquals(View.VISIBLE, list().findViewById(R.id.tvBudgetNoData).getVisibility());
    }

    @Test
    public void refusesStartAfterEnd() {
        BudgetActivity a = open(-1);
        date(a, R.id.titleText, 2026, 1, 5);
        date(a, R.id.statusText, 2026, 2, 1);
        assertEquals("开始时间不能晚于结束时间", toast());
        assertEquals("开始时间", text(a.findViewById(R.id.statusText)));
        date(a, R.id.statusText, 2026, 1, 5);
        date(a, R.id.titleText, 2026, 1, 4);
        assertEquals("结束时间不能早于开始时间", toast());
        assertEquals("2026-01-05", text(a.findViewById(R.id.titleText)));
    }

    @Test
    public void countsStayWithinZeroTo99() {
        BudgetActivity a = open(-1);
        tap(child(a.findViewById(R.id.listView), 1, R.id.btn_lowerBtn));
        assertEquals("0", text(child(a.findViewById(R.id.listView), 1, R.id.tv_countTv)));
        plus(a, 1, 100);
        assertEquals("99", text(child(a.findViewById(R.id.listView), 1, R.id.tv_countTv)));
    }

    /** Moving the month wheel to February sizes the day wheel by the year wheel's year. */
    @Test
    public void februaryDaysFollowLeapYears() {
        BudgetActivity a = open(-1);
        assertEquals("2024-02-29", february(a, 2024));
        assertEquals("2100-02-28", february(a, 2100));
        assertEquals("2000-02-29", february(a, 2000));
    }

    private static String february(BudgetActivity a, int year) {
        Dialog dlg = dialog(a.findViewById(R.id.statusText));
        ((WheelView) dlg.findViewById(R.id.wv_view)).setCurrentItem(year - 1950);
        WheelView month = dlg.findViewById(R.id.wv_view2);
        month.setCurrentItem(0);
        long t = SystemClock.uptimeMillis();
        // A tap below the centre moves the month wheel on by one, to February.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000, 0));
        ((WheelView) dlg.findViewById(R.id.wv_view3)).setCurrentItem(30); // its last day
        tap(dlg.findViewById(R.id.btn_titleMakeBtn));
        return text(a.findViewById(R.id.statusText));
    }
}
