package util;

import android.content.res.Resources;

import com.valtaza.weather.lib.model.constant.WeatherCategory;

import flc.ast.R;

/**
 * Text and icons of the forecast rows.
 */
public class WeatherUtils {

    /**
     * Splits a "low/high" text such as "1/7℃": low gives "1~", high gives "7℃". Without a "/"
     * the whole text is the high part and low is empty.
     */
    public static String getTemperature(String text, boolean low) {
        int slash = text.indexOf('/');
        if (low) {
            return slash < 0 ? "" : text.substring(0, slash) + "~";
        }
        return text.substring(slash + 1);
    }

    /**
     * The icon of a WeatherCategory id, one per group of kindred weathers; 0 (no image) for an
     * unknown id.
     */
    public static int getWeatherIcon(String wid) {
        WeatherCategory category = WeatherCategory.getWeatherCategory(wid);
        if (category == null) {
            return Resources.ID_NULL;
        }
        switch (category) {
            case QING:
                return R.drawable.weather_sunny;
            case DUO_YUN:
                return R.drawable.weather_cloudy;
            case YING:
                return R.drawable.weather_overcast;
            case LEI_ZHEN_YU:
            case LEI_ZHEN_YU_BING_BAO:
                return R.drawable.weather_thunder;
            case YU_JIA_XUE:
            case ZHEN_XUE:
            case XIAO_XUE:
            case ZHONG_XUE:
            case DA_XUE:
            case BAO_XUE:
            case XIAO_DAO_ZHONG_XUE:
            case ZHONG_DAO_DA_XUE:
            case DA_DAO_BAO_XUE:
                return R.drawable.weather_snow;
            case WU:
            case MAI:
                return R.drawable.weather_fog;
            case SHA_CHEN_BAO:
            case FU_CHEN:
            case YANG_SHA:
            case QIANG_SHA_CHEN_BAO:
                return R.drawable.weather_dust;
            default:
                return R.drawable.weather_rain;
        }
    }
}
