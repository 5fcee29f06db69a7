/*
 * Plain holder of one record. The title, body, date, weekday, time and image path are public and
 * writable, while the id is private with only a getter, so it stays fixed after construction.
 */
package flc.ast.bean;

/**
 * A saved record; the list of them is stored as JSON under "RECORD_DATA".
 */
public class MyRecordBean {

    private String id;

    public String title;

    public String content;

    public String date;

    public String weekday;

    public String time;

    public String imagePath;

    public MyRecordBean(String id, String title, String content, String date, String weekday,
                        String time, String imagePath) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
        this.weekday = weekday;
        this.time = time;
        this.imagePath = imagePath;
    }

    public String getId() {
        return id;
    }
}
