// Stands in for appcompat's MenuItemImpl, renamed where a minifier merged it into
// app.weather.ViewStateHolder; used there only as a parameter type.
package menu;

public class MenuItemImpl {
}
