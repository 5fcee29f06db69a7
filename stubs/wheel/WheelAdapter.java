// Stands in for the wheel picker's (com.contrarywind) WheelAdapter, renamed where a minifier merged
// it into app.weather.ViewStateHolder: the item shown at a wheel position.
package wheel;

public interface WheelAdapter {
    Object getListItem(int position);
}
