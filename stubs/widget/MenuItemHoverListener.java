// Stands in for appcompat's MenuItemHoverListener, renamed where a minifier merged it into
// app.weather.ViewStateHolder.
package widget;

import menu.MenuBuilder;
import menu.MenuItemImpl;

public interface MenuItemHoverListener {
    void cancelPendingCallbacks(MenuBuilder menu, MenuItemImpl item);

    void postDelayedStep(MenuBuilder menu, MenuItemImpl item);
}
