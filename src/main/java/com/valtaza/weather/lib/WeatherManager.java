package com.valtaza.weather.lib;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import stark.common.apis.base.WeatherApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class WeatherManager {
    /**
     * Fills the city table from assets/city.json on the first start; later starts find the rows
     * and import nothing.
     */
    public static void init(Context context) {
        if (CityDbHelper.hasCityData()) {
            return;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            CityDbHelper.insertCity(Arrays.asList(new Gson().fromJson(reader, DbWeatherCity[].class)));
        } catch (IOException e) {
            throw new IllegalStateException("city.json is unreadable", e);
        }
    }

    /**
     * Asks the weather service for the city; the answer (a Weather on success, else a message)
     * reaches the callback on the main thread while the owner is alive.
     */
    public static void getWeather(LifecycleOwner owner, String city, IReqRetCallback callback) {
        WeatherApi.getWeather(owner, city, callback);
    }
}
