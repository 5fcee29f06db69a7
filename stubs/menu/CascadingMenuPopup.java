// Stands in for appcompat's CascadingMenuPopup, renamed where a minifier merged it into
// app.weather.ViewStateHolder: the showing menus and the handler for hover steps.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();
}
