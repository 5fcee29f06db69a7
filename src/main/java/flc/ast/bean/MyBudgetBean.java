package flc.ast.bean;

import java.util.List;

/**
 * One budget as stored under "BUDGET_RECORD": kind is an index into the 14 kind icons, the times
 * are "yyyy-MM-dd" strings.
 */
public class MyBudgetBean {

    private String id;
    public String name;
    public int kind;
    public String startTime;
    public String endTime;
    public String note;
    public List<MyBudgetGoodsBean> goodsList;

    public MyBudgetBean(String id, String name, int kind, String startTime, String endTime, String note,
                        List<MyBudgetGoodsBean> goodsList) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.note = note;
        this.goodsList = goodsList;
    }

    public String getId() {
        return id;
    }
}
