// Stands in for SmartRefreshLayout's RefreshFooter, renamed where a minifier merged the library's
// kernel into app.weather.ViewStateHolder.
package refreshapi;

public interface RefreshFooter extends RefreshInternal {
    void setNoMoreData(boolean noMoreData);
}
