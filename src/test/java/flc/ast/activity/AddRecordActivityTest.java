/*
 * Drives AddRecordActivity from the record tab that RecordFragmentTest opens on the home screen.
 * Each step taps a view, builds the activity from the intent the home activity started, acts on it
 * and then returns home so the record list and calendar show the change. The first test covers the
 * empty-title check, release, edit and delete of today's record, and the calendar dot. The second
 * picks an image through a faked content resolver.
 */
package flc.ast.activity;

import static flc.ast.fragment.RecordFragmentTest.home;
import static flc.ast.fragment.RecordFragmentTest.row;
import static flc.ast.fragment.RecordFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.R;
import flc.ast.fragment.RecordFragmentTest;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AddRecordActivityTest {

    /**
     * The record tab's root view, opened anew for each test.
     */
    private View page;

    @Before
    public void setUp() {
        page = RecordFragmentTest.openRecordTab();
    }

    /** Taps a view of the record page (0: the first record) and opens what it starts. */
    private AddRecordActivity open(int id) {
        (id == 0 ? row(page, -1) : page.findViewById(id)).performClick();
        // The tap makes the home activity start the editor, and that intent is what builds it
        // here.
        return Robolectric.buildActivity(AddRecordActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * After the click, the main looper runs 600 ms of posted and delayed work, so delayed actions
     * finish before assertions.
     */
    private void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Fills the title, taps release, and expects the editor to finish.
     */
    private void release(AddRecordActivity a, String title) {
        ((EditText) a.findViewById(R.id.etTitle)).setText(title);
        tap(a.findViewById(R.id.tvRelease));
        backHome(a);
    }

    /**
     * Pausing and resuming home runs its resume path, so the record page reloads before it is
     * checked.
     */
    private void backHome(Activity a) {
        assertTrue(a.isFinishing());
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Cell index is the day minus 1 plus the ISO weekday (Mon=1..Sun=7) of the month's first day.
     * For a month starting on a Wednesday (3), day 10 gives cell 9 + 3 = 12.
     */
    private int todaysDot() {
        LocalDate t = LocalDate.now();
        int cell = t.getDayOfMonth() - 1 + t.withDayOfMonth(1).getDayOfWeek().getValue();
        return row(page, cell).findViewById(R.id.tvCalendarDot).getVisibility();
    }

    @Test
    public void todaysRecordIsAddedEditedAndDeleted() {
        AddRecordActivity a = open(R.id.cl_main_add);
        // Releasing with no title shows the toast "请填写标题" and keeps the editor open.
        tap(a.findViewById(R.id.tvRelease));
        assertEquals("请填写标题", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        // Back opens a confirm dialog; cancel keeps the editor open.
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.etContent)).setText("面条");
        release(a, "午饭");
        // The row's date text must contain the Chinese short weekday, a dash and today's day of
        // month.
        String week = new SimpleDateFormat("E", Locale.CHINA).format(new Date()) + "-" + LocalDate.now().getDayOfMonth();
        assertTrue(text(row(page, -1), R.id.tvRecordDate).contains(" " + week + " "));
        assertEquals(View.VISIBLE, todaysDot());
        // In January the page steps forward first, so the round trip stays within the current
        // year; the other month shows no data.
        boolean jan = LocalDate.now().getMonthValue() == 1;
        page.findViewById(jan ? R.id.sl_next : R.id.sl_last).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvRecordNoData).getVisibility());
        page.findViewById(jan ? R.id.sl_last : R.id.sl_next).performClick();
        // Idles after returning so the calendar redraws before today's dot is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, todaysDot());

        // Reopening the first record shows its saved content; releasing with a new title updates
        // the row in place.
        a = open(0);
        assertEquals("面条", ((EditText) a.findViewById(R.id.etContent)).getText().toString());
        release(a, "晚饭");
        assertEquals("晚饭", text(row(page, -1), R.id.tvRecordTitle));

        // Deleting through the dialog empties the list and hides today's dot.
        a = open(0);
        a.findViewById(R.id.rlDelete).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        backHome(a);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvRecordNoData).getVisibility());
        assertEquals(View.INVISIBLE, todaysDot());
    }

    @Test
    public void grantedPermissionPicksAnImageThatShows() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AddRecordActivity a = open(R.id.cl_main_add);
        a.findViewById(R.id.ivAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1001, pick.requestCode);
        Uri uri = Uri.parse("content://pics/7");
        // The faked cursor returns a file path for the picked URI; a RESULT_OK answer must then
        // make ivPic visible.
        shadowOf(a.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return "/sdcard/DCIM/7.jpg"; }
            @Override public void close() { }
        });
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivPic).getVisibility());
        // Back after picking shows a dialog whose exit button finishes the editor.
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        assertTrue(a.isFinishing());
    }
}
