/*
 * Tests CityDbHelper against the city table that app start fills from assets/city.json (117 rows).
 * Each test runs on a fresh app, because TestApp drops the database singleton. rowCount reads the
 * table through ViewStateHolder.cachedInstance to check that inserts and repeated init neither add
 * nor lose rows.
 */
package com.valtaza.weather.lib.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import app.weather.ViewStateHolder;

import com.valtaza.weather.lib.WeatherManager;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import dao.CityDao_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schema.ValidationResult;

import sqlite.SupportDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityDbHelperTest {
    /** Rows in assets/city.json. */
    private static final int ROWS = 117;

    /**
     * Reaches the DAO through the cached WeatherDatabase, so the count bypasses CityDbHelper's own
     * queries.
     */
    private static int rowCount() {
        return ((CityDao_Impl) ((WeatherDatabase) ViewStateHolder.cachedInstance.target).getCityDao()).loadAllCities().size();
    }

    /**
     * field 0 picks province, 1 picks city, and any other value picks district.
     */
    private static List<String> names(List<DbWeatherCity> rows, int field) {
        List<String> result = new ArrayList<>();
        for (DbWeatherCity row : rows) {
            result.add(field == 0 ? row.province : field == 1 ? row.city : row.district);
        }
        return result;
    }

    private static DbWeatherCity row(String province, String city, String district) {
        DbWeatherCity row = new DbWeatherCity();
        row.province = province;
        row.city = city;
        row.district = district;
        return row;
    }

    @Test
    public void appStartFillsTableOnce() {
        assertTrue(CityDbHelper.hasCityData());
        assertEquals(ROWS, rowCount());
        WeatherManager.init(RuntimeEnvironment.getApplication());
        assertEquals(ROWS, rowCount());
    }

    @Test
    public void provincesOnceEachInLoadOrder() {
        List<String> provinces = names(CityDbHelper.getProvinces(), 0);
        assertEquals(34, provinces.size());
        assertEquals(34, provinces.stream().distinct().count());
        assertEquals("北京市", provinces.get(0));
        assertEquals("广东省", provinces.get(18));
        assertEquals("澳门特别行政区", provinces.get(33));
    }

    @Test
    public void citiesAndDistrictsOnceEach() {
        assertEquals(Arrays.asList("广州", "深圳", "珠海"), names(CityDbHelper.getCityInProvince("广东省"), 1));
        CityDbHelper.insertCity(Arrays.asList(row("广东省", "深圳", "福田区")));
        assertEquals(Arrays.asList("福田区", "南山区"), names(CityDbHelper.getDistrictInCity("深圳"), 2));
        assertEquals(Arrays.asList("东城区", "海淀区", "朝阳区"), names(CityDbHelper.getDistrictInCity("北京"), 2));
    }

    @Test
    public void allCitiesCollapseSameName() {
        List<String> before = names(CityDbHelper.getAllCity(), 1);
        assertEquals(before.size(), before.stream().distinct().count());
        CityDbHelper.insertCity(Arrays.asList(row("测试省", "广州", "测试区")));
        List<DbWeatherCity> after = CityDbHelper.getAllCity();
        assertEquals(before, names(after, 1));
        assertEquals("广东省", after.get(before.indexOf("广州")).province);
    }

    @Test
    public void nullNameAndEmptyInsertGiveNothing() {
        assertTrue(CityDbHelper.getCityInProvince(null).isEmpty());
        assertTrue(CityDbHelper.getDistrictInCity(null).isEmpty());
        CityDbHelper.insertCity(null);
        CityDbHelper.insertCity(new ArrayList<>());
        assertEquals(ROWS, rowCount());
    }

    @Test
    public void wrongCityTableFailsValidation() {
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        raw.execSQL("CREATE TABLE city (_id INTEGER PRIMARY KEY, id TEXT, province TEXT, city TEXT)");
        ValidationResult result = ViewStateHolder.validateCityTable(new SupportDatabase(raw));
        raw.close();
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.matches("(?s).*Expected:.*district.*Found:.*"));
    }
}
