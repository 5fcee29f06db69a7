/*
 * Holds a budget kind's image value, read through getImg, and a public selection flag that starts
 * false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyBudgetKindBean {

    @Keep
    private int img;

    public boolean selected;

    public MyBudgetKindBean(int img) {
        this.img = img;
        this.selected = false;
    }

    public final int getImg() {
        return img;
    }
}
