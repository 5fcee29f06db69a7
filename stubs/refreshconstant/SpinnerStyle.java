// Stands in for SmartRefreshLayout's SpinnerStyle, renamed where a minifier merged the library's
// kernel into app.weather.ViewStateHolder: how a header or footer follows the pull distance.
package refreshconstant;

public class SpinnerStyle {
    /** Translate: the view moves with the pull. */
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    /** Fixed behind: the view stays put behind the content, which moves away from it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);

    /** The view is stretched to the pull distance. */
    public final boolean scale;

    public SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
