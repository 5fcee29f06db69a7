/*
 * Holds one budget goods entry: a name read through getName and a publicly writable integer
 * amount.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyBudgetGoodsBean {

    @Keep
    private String name;

    public int amount;

    public MyBudgetGoodsBean(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public final String getName() {
        return name;
    }
}
