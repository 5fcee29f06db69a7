// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo, renamed where a minifier merged
// it into app.weather.ViewStateHolder: one showing menu of a cascade.
package menu;

public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
