// Stands in for appcompat's ActionMenuPresenter, renamed where a minifier merged it into
// app.weather.ViewStateHolder: its root menu and the callback it reports to.
package widget;

import menu.MenuBuilder;
import menu.PresenterCallback;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public PresenterCallback callback;
}
