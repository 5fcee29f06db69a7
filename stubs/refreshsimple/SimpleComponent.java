// Stands in for SmartRefreshLayout's SimpleComponent, renamed where a minifier merged the
// library's kernel into app.weather.ViewStateHolder: a header or footer showing one line of
// text, moved with the pull and faded in as it is pulled out.
package refreshsimple;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import refreshapi.RefreshInternal;
import refreshconstant.SpinnerStyle;

public abstract class SimpleComponent extends TextView implements RefreshInternal {
    protected SimpleComponent(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight) {
        setAlpha(Math.min(1f, percent));
    }

    @Override
    public void onHorizontalDrag(int x, float percentX, int width) {
    }
}
