// Stands in for a library Handler.Callback that a minifier merged into app.weather.ViewStateHolder
// (mode 4); it handles no message itself, so the Handler's own handling runs.
package messaging;

import android.os.Handler;
import android.os.Message;

import app.weather.ViewStateHolder;

public class MessageCallback implements Handler.Callback {
    public final ViewStateHolder owner;

    public MessageCallback(ViewStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
