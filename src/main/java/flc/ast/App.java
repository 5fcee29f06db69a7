package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valtaza.weather.lib.WeatherManager;

/**
 * Inits utilcode and, on the first start, fills the city database.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        WeatherManager.init(this);
    }
}
