// Stands in for androidx.transition's GhostView, renamed where a minifier merged it into
// app.weather.ViewStateHolder.
package transition;

import android.view.View;
import android.view.ViewGroup;

public interface GhostView {
    void setVisibility(int visibility);

    void reserveEndViewTransition(ViewGroup viewGroup, View view);
}
