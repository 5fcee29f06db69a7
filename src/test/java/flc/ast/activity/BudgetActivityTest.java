/*
 * Drives the budget editor through the home activity's budget tab under Robolectric. Each test
 * opens BudgetActivity by replaying the intent that the list started, fills in the name, dates and
 * goods through the dialogs it shows, saves, and then reads the budget list back. The helpers
 * share the home controller and the current editor `a`, so open must run before v, goods or date,
 * which all read from `a`. Every tap is wrapped in main-looper idling, so posted work finishes
 * before the next lookup. Budgets saved earlier in a test are still listed when later steps reopen
 * the tab.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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

    /**
     * Kept as a controller, not just the activity, so list() can pause and resume it.
     */
    private ActivityController<HomeActivity> home;
    /**
     * The editor built by the latest open call; each call to open replaces it.
     */
    private BudgetActivity a;

    @Before
    public void setUp() {
        // The utilcode library must be initialised with the test application before any activity
        // is built.
        Utils.init(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // After this tap, the fragment container holds the budget list that list() and open()
        // search.
        tap(home.get().findViewById(R.id.llTabBudget));
    }

    private void open(int row) {
        // A negative row taps the add button; any other value taps that row's item view, so
        // open(0) edits the first listed budget.
        tap(row < 0 ? list().findViewById(R.id.cl_add_budget) : child(list().findViewById(R.id.rvBudget), row, 0));
        // getNextStartedActivity removes the intent it returns, so each tap here is matched by
        // exactly one new editor.
        a = Robolectric.buildActivity(BudgetActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        idle();
    }

    private View list() {
        // The tests use a pause and resume of the home activity to get the budget list redrawn
        // after the editor has saved.
        home.pause().resume();
        idle();
        return home.get().findViewById(R.id.fragmentContainer);
    }

    private static void idle() {
        // Runs main-looper tasks posted or delayed within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(View v) {
        // Idling before the click settles pending layout; idling after it runs the click's posted
        // results before the caller reads anything.
        idle();
        v.performClick();
        idle();
    }

    /** Child id (0: the row) of row pos. */
    private static View child(View list, int pos, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not bound, so pos must be
        // a laid-out row, or this throws.
        View row = ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private View v(int id) {
        return a.findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String toast() {
        // Throws if no toast has been shown yet in this test.
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    private static Dialog dialog(View opener) {
        tap(opener);
        // This is only the dialog the tap opened if that tap shows one; otherwise it is an older
        // dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static void type(View opener, int input, String s, int save) {
        Dialog d = dialog(opener);
        ((TextView) d.findViewById(input)).setText(s);
        // The text is set directly on the input, so only the dialog's save button runs the commit
        // path.
        tap(d.findViewById(save));
    }

    private static WheelView wheel(Dialog d, int id, int index) {
        WheelView w = d.findViewById(id);
        w.setCurrentItem(index);
        return w;
    }

    private void date(int field, int y, int m, int d) {
        Dialog dlg = dialog(v(field));
        // Year index 0 is 1950, and month and day indexes are zero-based, so 2026-02-01 sets
        // indexes 76, 1 and 0.
        wheel(dlg, R.id.wv_view, y - 1950);
        wheel(dlg, R.id.wv_view2, m - 1);
        wheel(dlg, R.id.wv_view3, d - 1);
        tap(dlg.findViewById(R.id.btn_titleMakeBtn));
    }

    private String goods(int row, int id, int times) {
        // In these tests btn_backBtn raises a row's count and btn_lowerBtn lowers it; the count
        // text is read after the last tap.
        for (int i = 0; i < times; i++) tap(child(v(R.id.listView), row, id));
        return text(child(v(R.id.listView), row, R.id.tv_countTv));
    }

    private void add() {
        open(-1);
        // statusText holds the start date and titleText the end date, so this budget runs from
        // 2026-01-05 to 2026-02-01, with three of the row 1 item.
        type(v(R.id.subtitleText), R.id.et_input, "旅行", R.id.tv_saveTv);
        date(R.id.statusText, 2026, 1, 5);
        date(R.id.titleText, 2026, 2, 1);
        goods(1, R.id.btn_backBtn, 3);
    }

    @Test
    public void addsBudgetAndListsItFirst() {
        open(-1);
        // Saving without a name only shows the name prompt and leaves the editor open.
        tap(v(R.id.countText));
        assertEquals("请输入计划名称", toast());
        add();
        // gridView picks the budget's kind icon; editsAndDeletesBudget shows that cell 5 gives
        // drawable w20.
        tap(child(v(R.id.gridView), 2, 0));
        // Row 0 opens a dialog for a custom item; the saved summary shows the typed name at row 9.
        type(child(v(R.id.listView), 0, 0), R.id.et_goods_input, "帽子", R.id.tv_titleSaveTv);
        // Lowering a zero count leaves it at 0.
        assertEquals("0", goods(9, R.id.btn_lowerBtn, 1));
        // A hundred increments stop at 99.
        assertEquals("99", goods(9, R.id.btn_backBtn, 100));
        tap(v(R.id.countText));
        // With a name set but searchInput empty, saving asks for the remark instead.
        assertEquals("请输入备注", toast());
        ((TextView) v(R.id.searchInput)).setText("冬装");
        tap(v(R.id.countText));
        assertTrue(a.isFinishing());

        View list = list(), row = child(list.findViewById(R.id.rvBudget), 0, 0);
        assertEquals("旅行", text(row.findViewById(R.id.tvBudgetName)));
        // Only goods with a nonzero count appear, each as name×count, separated by two spaces.
        assertEquals("背心×3  帽子×99", text(row.findViewById(R.id.tvBudgetGoods)));
        assertEquals("计划总数 1", text(list.findViewById(R.id.tvBudgetCount)));
        // The end date counts as overdue only once the real date is past 2026-02-01, so the
        // expected count follows the clock.
        int overdue = LocalDate.now().isAfter(LocalDate.of(2026, 2, 1)) ? 1 : 0;
        assertEquals("已过期 " + overdue, text(list.findViewById(R.id.tvOverdueCount)));
    }

    @Test
    public void editsAndDeletesBudget() {
        add();
        ((TextView) v(R.id.searchInput)).setText("冬装");
        tap(v(R.id.countText));
        open(0);
        assertEquals("旅行", text(v(R.id.subtitleText)));
        tap(child(v(R.id.gridView), 5, 0));
        // Lowers row 1 from the 3 set by add() to 2.
        goods(1, R.id.btn_lowerBtn, 1);
        tap(v(R.id.countText));
        View row = child(list().findViewById(R.id.rvBudget), 0, 0);
        assertEquals("背心×2", text(row.findViewById(R.id.tvBudgetGoods)));
        ImageView kind = row.findViewById(R.id.ivBudgetKind);
        assertEquals(R.drawable.w20, shadowOf(kind.getDrawable()).getCreatedFromResId());

        open(0);
        // The delete button sits in the dialog that avatarImage opens; once the only budget is
        // gone, the empty-list view shows.
        tap(dialog(v(R.id.avatarImage)).findViewById(R.id.tv_deleteBtn));
        assertEquals(View.VISIBLE, list().findViewById(R.id.tvBudgetNoData).getVisibility());
    }

    @Test
    public void refusesStartAfterEnd() {
        open(-1);
        // The end date is set first, so the later start date below breaks the order.
        date(R.id.titleText, 2026, 1, 5);
        date(R.id.statusText, 2026, 1, 6);
        assertEquals("开始时间不能晚于结束时间", toast());
        // The rejected start date is not written, and the field keeps its placeholder.
        assertEquals("开始时间", text(v(R.id.statusText)));
    }

    @Test
    public void februaryDaysFollowLeapYears() {
        open(-1);
        // 2100 is divisible by 100 but not by 400, so it has no 29 February, while 2000 does.
        assertEquals("2024-02-29", february(2024));
        assertEquals("2100-02-28", february(2100));
        assertEquals("2000-02-29", february(2000));
    }

    /** Taps the month wheel from January on to February, picks the last day. */
    private String february(int year) {
        Dialog dlg = dialog(v(R.id.statusText));
        wheel(dlg, R.id.wv_view, year - 1950);
        // Index 0 is set without events, so the wheel starts from January before the touch is
        // dispatched.
        WheelView month = wheel(dlg, R.id.wv_view2, 0);
        // The down and up events share one time and one point (x 10, y 1000 in the wheel's
        // coordinates), which the test relies on to move the wheel to February.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 1000, 0));
        // Index 30 asks for day 31, and the field must show the last day February allows instead,
        // e.g. 2024-02-29.
        wheel(dlg, R.id.wv_view3, 30);
        tap(dlg.findViewById(R.id.btn_titleMakeBtn));
        return text(v(R.id.statusText));
    }
}
