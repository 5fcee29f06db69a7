// Stands in for SmartRefreshLayout's RefreshState, renamed where a minifier merged the library's
// kernel into app.weather.ViewStateHolder: isDragging while a drag goes on, isOpening while a
// refresh or load runs, isFinishing while one finishes; isHeader tells the header side apart.
package refreshconstant;

public enum RefreshState {
    None(0, 0), PullDownToRefresh(1, 1), PullUpToLoad(2, 1), PullDownCanceled(1, 0), PullUpCanceled(2, 0),
    ReleaseToRefresh(1, 1), ReleaseToLoad(2, 1), ReleaseToTwoLevel(1, 1), TwoLevelReleased(1, 0),
    RefreshReleased(1, 0), LoadReleased(2, 0), Refreshing(1, 2), Loading(2, 2), TwoLevel(1, 2),
    RefreshFinish(1, 3), LoadFinish(2, 3), TwoLevelFinish(1, 3);

    public final boolean isHeader;
    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshState(int side, int phase) {
        isHeader = side == 1;
        isDragging = phase == 1;
        isOpening = phase == 2;
        isFinishing = phase == 3;
    }
}
