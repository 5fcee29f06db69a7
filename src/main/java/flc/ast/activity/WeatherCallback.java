/*
 * Fills WeatherActivity's text views and forecast list from a weather result. Each view is looked
 * up by id on every call, and the forecast rows go through the activity's adapter.
 */
package flc.ast.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Shows a weather answer on the WeatherActivity: current conditions and the forecast rows; a
 * failure shows its message as a toast.
 */
public class WeatherCallback implements IReqRetCallback {
    public final WeatherActivity activity;

    public WeatherCallback(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object ret) {
        // Returns before the cast, so a failed result never touches ret, which may be null.
        if (!isSuc) {
            ToastUtils.showShort(msg);
            return;
        }
        // A successful result is expected to carry a Weather; any other type throws
        // ClassCastException here.
        Weather weather = (Weather) ret;
        Weather.Realtime realtime = weather.realtime;
        // Values go through format string resources, so the units and labels live in the
        // resources, not here.
        setText(R.id.tvTemperature, activity.getString(R.string.weather_temperature, realtime.temperature));
        setText(R.id.tvInfo, realtime.info);
        setText(R.id.tvHumidity, activity.getString(R.string.weather_humidity, realtime.humidity));
        setText(R.id.tvDirect, activity.getString(R.string.weather_direct, realtime.direct));
        setText(R.id.tvPower, activity.getString(R.string.weather_power, realtime.power));
        // setList replaces the whole forecast list on each answer rather than appending to it.
        WeatherActivity.getWeatherAdapter(activity).setList(weather.future);
    }

    private void setText(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
