/*
 * Tests WeatherActivity as reached from the home weather tab. Beijing is shown by default with at
 * least five forecast rows. A city chosen through SelLocationActivity replaces it and is kept for
 * the next start. A saved city the data does not know gives a toast naming it and an empty
 * forecast. openWeather replays the intent that the tab starts. The location flow is driven by
 * hand: the for-result request is captured, the picker is built from it, and its result is fed
 * back with receiveResult.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.ViewStateHolder;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @After
    public void tearDown() {
        ViewStateHolder.cachedInstance = null;
    }

    /** Taps the weather tab of the home activity and starts what it opens. */
    static WeatherActivity openWeather() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llTabWeather).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> temperatures(WeatherActivity activity) {
        // The forecast rows' temperature strings, compared to tell one city's data from another's.
        return WeatherActivity.getWeatherAdapter(activity).getData().stream().map(f -> f.temperature).collect(Collectors.toList());
    }

    @Test
    public void showsBeijingWithForecastFromTheWeatherTab() {
        WeatherActivity activity = openWeather();
        assertEquals("北京", text(activity, R.id.tvCity));
        assertTrue(WeatherActivity.getWeatherAdapter(activity).getItemCount() >= 5);
        RecyclerView list = activity.findViewById(R.id.rvWeather);
        list.measure(0, 0);
        // Measuring and laying out the list gives it a size, so its rows are bound and the holder
        // lookup below does not return null.
        list.layout(0, 0, 1000, 2000);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvForecastDate);
        assertTrue(first.getText().toString().startsWith("今天"));
        // Expects a low~high range with optional minus signs, e.g. -3~5°c.
        assertTrue(text(activity, R.id.tvForecastTemp).matches("-?\\d+~-?\\d+°c"));
    }

    @Test
    public void chosenCityIsShownAndKeptForTheNextStart() {
        WeatherActivity activity = openWeather();
        List<String> beijing = temperatures(activity);
        activity.findViewById(R.id.ivLocation).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, request.requestCode);
        SelLocationActivity sel = Robolectric.buildActivity(SelLocationActivity.class, request.intent).setup().get();
        SelLocationActivityTest.choose(sel, "广东省");
        SelLocationActivityTest.choose(sel, "广州");
        // Hands the picker's result intent back as RESULT_OK, the delivery the framework would do
        // when sel finishes.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州", text(activity, R.id.tvCity));
        // Different temperatures show that the forecast was reloaded for the new city and not just
        // relabelled.
        assertNotEquals(beijing, temperatures(activity));
        // A fresh activity shows Guangzhou with the same forecast, so the choice outlives the
        // first activity.
        WeatherActivity again = openWeather();
        assertEquals("广州", text(again, R.id.tvCity));
        assertEquals(temperatures(activity), temperatures(again));
    }

    @Test
    public void unknownSavedCityGivesFailureToast() {
        // The city is seeded under WEATHER_CITY before the activity starts, so the first load
        // already uses it.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "WEATHER_CITY", "火星");
        WeatherActivity activity = openWeather();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString().contains("火星"));
        assertEquals(0, WeatherActivity.getWeatherAdapter(activity).getItemCount());
    }
}
