/*
 * Checks the record tab's month calendar on a 360x800 dp screen. The tab starts with no records,
 * and month paging is held inside the current year. Twelve sl_last clicks from any month land on
 * January, twelve sl_next clicks walk to December, and a thirteenth stays there. For each month,
 * all 42 cells are checked for the day number (or blank), the lunar day from ChineseCalendar via
 * RecordFragment.getChinaDayString, and today's mark. The static controller and helpers are public
 * for other tests.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.icu.util.ChineseCalendar;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecordFragmentTest {

    /**
     * Public and static so other test classes can reach the controller once openRecordTab has run.
     */
    public static ActivityController<HomeActivity> home;

    /** Opens the record tab of the home activity; returns the page's view. */
    public static View openRecordTab() {
        Utils.init(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.llTabRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The root view of the fragment now in the container, not of the whole activity.
        return home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
    }

    /** The calendar cell at pos, or the first record row when pos is -1. */
    public static View row(View page, int pos) {
        RecyclerView rv = page.findViewById(pos < 0 ? R.id.rvRecord : R.id.rvCalendar);
        // Math.max turns -1 into position 0 of the record list.
        return rv.findViewHolderForAdapterPosition(Math.max(pos, 0)).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void monthsStayInsideTheYearWithLunarDaysAndTodayMarked() {
        View page = openRecordTab();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvRecordNoData).getVisibility());
        LocalDate today = LocalDate.now();
        // Twelve clicks are enough to reach January from December.
        for (int i = 0; i < 12; i++) page.findViewById(R.id.sl_last).performClick();
        for (int m = 1; m <= 13; m++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Math.min keeps the thirteenth pass on December, which checks that the last sl_next
            // click did not leave the year.
            LocalDate day1 = today.withDayOfMonth(1).withMonth(Math.min(m, 12));
            assertEquals(day1.getYear() + "年" + day1.getMonthValue() + "月", text(page, R.id.tvDate));
            // Sunday-first columns: day 1 sits at its weekday (Monday 1 .. Sunday 7), the rest follow.
            for (int cell = 0; cell < 42; cell++) {
                // Day 1 sits in the cell equal to its weekday value. If day 1 is a Wednesday (3),
                // cell 3 holds day 1 and cell 0 is three days earlier; a month starting on Sunday
                // (7) leaves the first row blank.
                LocalDate day = day1.plusDays(cell - day1.getDayOfWeek().getValue());
                boolean in = day.getMonth() == day1.getMonth();
                assertEquals(in ? day.getDayOfMonth() + "" : "", text(row(page, cell), R.id.tvCalendarDay));
                if (in) {
                    // The lunar value is computed at local midnight of that day, matching the
                    // system zone the fragment runs in.
                    Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    assertEquals(RecordFragment.getChinaDayString(new ChineseCalendar(date).get(Calendar.DAY_OF_MONTH)),
                            text(row(page, cell), R.id.tvCalendarLunar));
                    // Only today's cell shows the mark; the other in-month cells keep it
                    // INVISIBLE.
                    assertEquals(day.equals(today) ? View.VISIBLE : View.INVISIBLE,
                            row(page, cell).findViewById(R.id.tvCalendarMark).getVisibility());
                }
            }
            page.findViewById(R.id.sl_next).performClick();
        }
    }
}
