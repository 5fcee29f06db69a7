// Stands in for SmartRefreshLayout's RefreshState, renamed where a minifier merged the library's
// kernel into app.weather.ViewStateHolder. d: a drag is going on, e: a refresh or load runs,
// f: one is finishing; header tells the header side from the footer side.
package refreshconstant;

public enum RefreshState {
    None(0, 0), PullDownToRefresh(1, 1), PullUpToLoad(2, 1), PullDownCanceled(1, 0), PullUpCanceled(2, 0),
    ReleaseToRefresh(1, 1), ReleaseToLoad(2, 1), ReleaseToTwoLevel(1, 1), TwoLevelReleased(1, 0),
    RefreshReleased(1, 0), LoadReleased(2, 0), Refreshing(1, 2), Loading(2, 2), TwoLevel(1, 2),
    RefreshFinish(1, 3), LoadFinish(2, 3), TwoLevelFinish(1, 3);

    public final boolean header;
    public final boolean d;
    public final boolean e;
    public final boolean f;

    RefreshState(int side, int phase) {
        header = side == 1;
        d = phase == 1;
        e = phase == 2;
        f = phase == 3;
    }
}
