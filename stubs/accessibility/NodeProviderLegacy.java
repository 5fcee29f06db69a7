// Stands in for androidx.core's pre-API-26 AccessibilityNodeProviderCompat provider, renamed where
// a minifier merged it into app.weather.ViewStateHolder: a platform provider for the holder.
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

import app.weather.ViewStateHolder;

public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final ViewStateHolder compat;

    public NodeProviderLegacy(ViewStateHolder compat) {
        this.compat = compat;
    }
}
