// Stand-in for the maker's weather service call (stark.common.apis, not served): answers for any
// city of the city database with today and the next four days, the values derived from the city
// name and the date; an empty or unknown city fails with a message. The answer is posted to the
// main thread and dropped once the owner is destroyed.
package stark.common.apis.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.constant.WeatherCategory;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import stark.common.basic.retrofit.IReqRetCallback;

public class WeatherApi {
    private static final String[] DIRECTS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    public static void getWeather(LifecycleOwner owner, String city, IReqRetCallback callback) {
        Weather weather = isKnown(city) ? forecast(city) : null;
        String msg = weather != null ? "" : TextUtils.isEmpty(city) ? "城市名为空" : "未找到该城市的天气：" + city;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(weather != null, msg, weather);
            }
        });
    }

    private static boolean isKnown(String city) {
        if (!TextUtils.isEmpty(city)) {
            for (DbWeatherCity row : CityDbHelper.getAllCity()) {
                if (city.equals(row.city)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Weather forecast(String city) {
        WeatherCategory[] categories = WeatherCategory.values();
        Weather weather = new Weather();
        weather.city = city;
        weather.future = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 5; i++) {
            Weather.Future future = new Weather.Future();
            future.date = format.format(day.getTime());
            int h = ((city + future.date).hashCode() * 0x9E3779B1) & 0x7fffffff;
            int low = h % 30 - 10;
            future.temperature = low + "/" + (low + 2 + h / 30 % 10) + "℃";
            future.wid = new Weather.Wid();
            WeatherCategory dayCategory = categories[h / 300 % categories.length];
            WeatherCategory nightCategory = categories[h / 10000 % categories.length];
            future.wid.day = dayCategory.id;
            future.wid.night = nightCategory.id;
            future.weather = dayCategory == nightCategory ? dayCategory.name : dayCategory.name + "转" + nightCategory.name;
            future.direct = DIRECTS[h / 1000000 % DIRECTS.length];
            weather.future.add(future);
            if (i == 0) {
                weather.realtime = new Weather.Realtime();
                weather.realtime.temperature = String.valueOf(low + 1 + h / 30 % 10 / 2);
                weather.realtime.humidity = String.valueOf(20 + h % 71);
                weather.realtime.info = dayCategory.name;
                weather.realtime.direct = future.direct;
                weather.realtime.power = (1 + h % 6) + "级";
            }
            day.add(Calendar.DATE, 1);
        }
        return weather;
    }
}
