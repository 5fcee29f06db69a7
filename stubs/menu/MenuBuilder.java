// Stands in for appcompat's MenuBuilder, renamed where a minifier merged it into
// app.weather.ViewStateHolder.
package menu;

public class MenuBuilder {
    /** Told when this menu closes. */
    public PresenterCallback callback;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onMenuStateChanged(this, allMenusAreClosing);
        }
    }
}
