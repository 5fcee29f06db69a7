// Stands in for appcompat's MenuBuilder.Callback, renamed where a minifier merged it into
// app.weather.ViewStateHolder (which implements it).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void hideMenu(MenuBuilder menu);
}
