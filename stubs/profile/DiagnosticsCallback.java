// Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback, renamed (and
// reshaped) where a minifier merged it into app.weather.ViewStateHolder.
package profile;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onInstallResult(int code, Serializable data);
}
