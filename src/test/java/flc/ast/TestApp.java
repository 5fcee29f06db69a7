package flc.ast;

import app.weather.ViewStateHolder;

import com.valtaza.weather.lib.model.db.WeatherDatabase;

/**
 * Robolectric starts this in place of App for every test: each test is a fresh app start, so the
 * database singleton a previous test opened is dropped before App fills the city table again.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        if (ViewStateHolder.cachedInstance != null) {
            ((WeatherDatabase) ViewStateHolder.cachedInstance.target).openHelper.getWritableDatabase().delegate.close();
            ViewStateHolder.cachedInstance = null;
        }
        super.onCreate();
    }
}
