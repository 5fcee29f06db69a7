// Stands in for appcompat's CascadingMenuPopup hover step, renamed where a minifier merged it into
// app.weather.ViewStateHolder: closes the menu shown after the hovered one.
package menu;

import app.weather.ViewStateHolder;

public class HoverRunnable implements Runnable {
    private final CascadingMenuInfo next;

    public HoverRunnable(ViewStateHolder owner, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
