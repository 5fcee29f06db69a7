// Stands in for SmartRefreshLayout's RefreshInternal (header/footer contract), renamed where a
// minifier merged the library's kernel into app.weather.ViewStateHolder.
package refreshapi;

import android.view.View;

import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

public interface RefreshInternal {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** The layout's state changed. */
    void onStateChanged(RefreshState state);

    /** Whether the view follows horizontal finger moves (then b is called). */
    boolean g();

    /** The pull moved: offset of height, percent = offset / height. */
    void f(boolean dragging, float percent, int offset, int height, int maxDragHeight);

    /** Horizontal finger position while dragging. */
    void b(int x, float percentX, int width);
}
