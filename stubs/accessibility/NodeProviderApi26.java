// Stands in for androidx.core's API-26 AccessibilityNodeProviderCompat provider, renamed where a
// minifier merged it into app.weather.ViewStateHolder.
package accessibility;

import app.weather.ViewStateHolder;

public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(ViewStateHolder compat) {
        super(compat);
    }
}
