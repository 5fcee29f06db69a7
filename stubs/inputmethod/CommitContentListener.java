// Stands in for androidx.core's InputConnectionCompat.OnCommitContentListener, renamed where a
// minifier merged it into app.weather.ViewStateHolder (which implements it).
package inputmethod;

public interface CommitContentListener {
}
