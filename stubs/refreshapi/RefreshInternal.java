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

    /** Whether the view follows horizontal finger moves (then onHorizontalDrag is called). */
    boolean isSupportHorizontalDrag();

    /** The pull moved: offset of height, percent = offset / height. */
    void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight);

    /** Horizontal finger position while dragging. */
    void onHorizontalDrag(int x, float percentX, int width);
}
