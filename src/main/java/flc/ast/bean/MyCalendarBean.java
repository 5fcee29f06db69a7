package flc.ast.bean;

/**
 * One cell of the month grid: the day of the month (empty outside the month) and its lunar day
 * name, with the selected, today and has-record flags the calendar row shows.
 */
public class MyCalendarBean {

    private String day;

    public String label;

    public boolean selected;

    public boolean isToday;

    public boolean hasRecord;

    public MyCalendarBean(String day, String label) {
        this.day = day;
        this.label = label;
    }

    public String getDay() {
        return day;
    }
}
