// Stands in for appcompat's ActionMenuView.OnMenuItemClickListener, renamed where a minifier merged
// it into app.weather.ViewStateHolder (which implements it).
package widget;

public interface MenuItemClickListener {
}
