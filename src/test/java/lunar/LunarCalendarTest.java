/*
 * Checks LunarCalendar's tables by recomputing the lunar month, day and leap flag for Gregorian
 * dates. lunarNewYears packs each lunar year's first day as year<<9 | month<<5 | day. In
 * monthInfos, the bit at 12 - m marks a 30-day month m, and bits 13 and up hold the leap month
 * number, 0 for none. The cases cover new year's eve and day, leap months and both ends of the
 * table.
 */
package lunar;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class LunarCalendarTest {

    /** Mirrors RecordFragment.setDay's steps: {lunar month, day, leap flag}. */
    private static int[] lunar(int year, int month, int day) {
        int[] newYears = LunarCalendar.lunarNewYears;
        int index = year - newYears[0];
        // A date before that year's new year belongs to the previous lunar year; 2026-02-16 packs
        // below 2026-02-17, so the index steps back.
        if (newYears[index] > (year << 9 | month << 5 | day)) {
            index--;
        }
        int ny = newYears[index];
        // The +1 makes new year's day lunar day 1.
        long lunarDay = LunarCalendar.toDayCount(year, month, day) - LunarCalendar.toDayCount(
                LunarCalendar.getBits(ny, 12, 9), LunarCalendar.getBits(ny, 4, 5),
                LunarCalendar.getBits(ny, 5, 0)) + 1;
        int info = LunarCalendar.monthInfos[index];
        int leap = LunarCalendar.getBits(info, 4, 13);
        int lunarMonth = 1;
        for (int m = 0; m < 13; m++) {
            // Months are walked in order, taking away each month's length until the remaining day
            // fits.
            int monthDays = LunarCalendar.getBits(info, 1, 12 - m) == 1 ? 30 : 29;
            if (lunarDay <= monthDays) {
                break;
            }
            lunarMonth++;
            lunarDay -= monthDays;
        }
        // Months after the leap month are numbered one lower. The month right after month number
        // leap is the leap month itself: in 2023, with leap 2, counted month 3 returns {2, day,
        // 1}.
        boolean shifted = leap != 0 && lunarMonth > leap;
        return new int[]{shifted ? lunarMonth - 1 : lunarMonth, (int) lunarDay,
                shifted && lunarMonth == leap + 1 ? 1 : 0};
    }

    @Test
    public void newYearDays() {
        assertArrayEquals(new int[]{1, 1, 0}, lunar(2026, 2, 17));
        assertArrayEquals(new int[]{12, 29, 0}, lunar(2026, 2, 16));
        assertArrayEquals(new int[]{1, 1, 0}, lunar(2100, 2, 9));
    }

    @Test
    public void leapMonths() {
        assertArrayEquals(new int[]{2, 1, 1}, lunar(2023, 3, 22));
        assertArrayEquals(new int[]{3, 1, 0}, lunar(2023, 4, 20));
        assertArrayEquals(new int[]{6, 1, 1}, lunar(2025, 7, 25));
    }

    @Test
    public void tableEdges() {
        // 1950-01-01 still lies in lunar year 1949 (11th month, day 13).
        assertArrayEquals(new int[]{11, 13, 0}, lunar(1950, 1, 1));
        assertArrayEquals(new int[]{12, 1, 0}, lunar(2100, 12, 31));
    }
}
