package com.valtaza.weather.lib.model.constant;

import androidx.annotation.Keep;

/**
 * 天气类型
 */
@Keep
public enum WeatherCategory {
    /*
   00	晴	Sunny
   01	多云	Cloudy
   02	阴	Overcast
   03	阵雨	Shower
   04	雷阵雨	Thundershower
   05	雷阵雨伴有冰雹	Thundershower with Hail
   06	雨夹雪	Sleet
   07	小雨	Light Rain
   08	中雨	Moderate Rain
   09	大雨	Heavy Rain
   10	暴雨	Storm
   11	大暴雨	Heavy Storm
   12	特大暴雨	Severe Storm
   13	阵雪	Snow Flurry
   14	小雪	Light Snow
   15	中雪	Moderate Snow
   16	大雪	Heavy Snow
   17	暴雪	Snowstorm
   18	雾	Foggy
   19	冻雨	Ice Rain
   20	沙尘暴	Duststorm
   21	小到中雨	Light to moderate rain
   22	中到大雨	Moderate to heavy rain
   23	大到暴雨	Heavy rain to storm
   24	暴雨到大暴雨	Storm to heavy storm
   25	大暴雨到特大暴雨 Heavy to severe storm
   26	小到中雪	Light to moderate snow
   27	中到大雪	Moderate to heavy snow
   28	大到暴雪	Heavy snow to snowstorm
   29	浮尘	Dust
   30	扬沙	Sand
   31	强沙尘暴	Sandstorm
   53	霾	Haze
     */

    QING("00", "晴"),
    DUO_YUN("01", "多云"),
    YING("02", "阴"),
    ZHEN_YU("03", "阵雨"),
    LEI_ZHEN_YU("04", "雷阵雨"),
    LEI_ZHEN_YU_BING_BAO("05", "雷阵雨伴有冰雹"),
    YU_JIA_XUE("06", "雨夹雪"),
    XIAO_YU("07", "小雨"),
    ZHONG_YU("08", "中雨"),
    DA_YU("09", "大雨"),
    BAO_YU("10", "暴雨"),
    DA_BAO_YU("11", "大暴雨"),
    TE_DA_BAO_YU("12", "特大暴雨"),
    ZHEN_XUE("13", "阵雪"),
    XIAO_XUE("14", "小雪"),
    ZHONG_XUE("15", "中雪"),
    DA_XUE("16", "大雪"),
    BAO_XUE("17", "暴雪"),
    WU("18", "雾"),
    DONG_YU("19", "冻雨"),
    SHA_CHEN_BAO("20", "沙尘暴"),
    XIAO_DAO_ZHONG_YU("21", "小到中雨"),
    ZHONG_DAO_DA_YU("22", "中到大雨"),
    DA_DAO_BAO_YU("23", "大到暴雨"),
    BAO_YU_DAO_DA_BAO_YU("24", "暴雨到大暴雨"),
    DBY_DAO_TDBY("25", "大暴雨到特大暴雨"),
    XIAO_DAO_ZHONG_XUE("26", "小到中雪"),
    ZHONG_DAO_DA_XUE("27", "中到大雪"),
    DA_DAO_BAO_XUE("28", "大到暴雪"),
    FU_CHEN("29", "浮尘"),
    YANG_SHA("30", "扬沙"),
    QIANG_SHA_CHEN_BAO("31", "强沙尘暴"),
    /**
     * Codes jump from 31 to 53, so ids are not contiguous and must not be derived from the
     * ordinal.
     */
    MAI("53", "霾"),
    ;

    /**
     * Always a two-digit, zero-padded string, e.g. "07", not "7".
     */
    public final String id;
    public final String name;

    WeatherCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matches by exact string equality, so "7" finds nothing while "07" finds XIAO_YU. Returns
     * null for a null or unknown id, so callers must handle null.
     */
    public static WeatherCategory getWeatherCategory(String id) {
        for (WeatherCategory weatherCategory : WeatherCategory.values()) {
            if (weatherCategory.id.equals(id)) {
                return weatherCategory;
            }
        }
        return null;
    }
}
