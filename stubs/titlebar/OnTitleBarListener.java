// Stands in for the TitleBar library's OnTitleBarListener, renamed where a minifier merged it into
// app.weather.ViewStateHolder.
package titlebar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
