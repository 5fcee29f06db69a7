// Stands in for SmartRefreshLayout's RefreshHeader, renamed where a minifier merged the library's
// kernel into app.weather.ViewStateHolder.
package refreshapi;

public interface RefreshHeader extends RefreshInternal {
}
