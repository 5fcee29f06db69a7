// Stands in for androidx.core's AccessibilityNodeInfoCompat, renamed where a minifier merged it
// into app.weather.ViewStateHolder; used there only as a return type.
package accessibility;

public class NodeInfo {
}
