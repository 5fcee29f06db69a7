// Stands in for SmartRefreshLayout's content wrapper, renamed where a minifier merged the
// library's kernel into app.weather.ViewStateHolder: moves the content and tells whether it can
// still scroll.
package refreshimpl;

import android.view.View;
import android.view.ViewGroup;

public class RefreshContent {
    public final View view;

    public RefreshContent(View view) {
        this.view = view;
    }

    /** Moves the content by the pull distance; a nonzero id moves only that child on its side. */
    public void moveSpinner(int spinner, int headerMoveId, int footerMoveId) {
        int id = spinner > 0 ? headerMoveId : footerMoveId;
        View moved = id != 0 ? view.findViewById(id) : null;
        (moved != null ? moved : view).setTranslationY(spinner);
    }

    public boolean canRefresh() {
        return !canScroll(view, -1);
    }

    public boolean canLoadMore() {
        return !canScroll(view, 1);
    }

    private static boolean canScroll(View v, int direction) {
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }
}
