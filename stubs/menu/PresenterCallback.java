// Stands in for appcompat's MenuPresenter.Callback, renamed where a minifier merged it into
// app.weather.ViewStateHolder.
package menu;

public interface PresenterCallback {
    void onMenuStateChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean canSelectItem(MenuBuilder subMenu);
}
