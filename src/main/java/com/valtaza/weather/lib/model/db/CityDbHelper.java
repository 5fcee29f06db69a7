/*
 * Reads and writes the city table of the WeatherDatabase shared through dao(), which every method
 * calls before touching the database. Counts and inserts go through that database directly, and
 * the insert runs as one transaction. The list methods load rows and collapse them by province,
 * city or district name, keeping the first row for each name in the order the rows arrive. Each
 * hand-written query closes its cursor and releases its SqlQuery in a finally block, so a failed
 * read leaks neither.
 */
package com.valtaza.weather.lib.model.db;

import persistence.SqlQuery;

import sqlite.WritableDatabase;

import weather.CityDao;
import app.weather.ViewStateHolder;

import dao.CityDao_Impl;

import util.CursorHelper;

import android.database.Cursor;

import androidx.annotation.Keep;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public class CityDbHelper {
    /**
     * Returns true once the city table holds at least one row. The main-thread and transaction
     * checks run inside database.query.
     */
    public static boolean hasCityData() {
        CityDao_Impl cityDao = (CityDao_Impl) dao();
        SqlQuery query = SqlQuery.obtain(0, "select count(_id) from city");
        WeatherDatabase database = cityDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        int count;
        try {
            // A count without GROUP BY yields one row, but moveToFirst still guards an empty
            // cursor by falling back to 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing the cursor and releasing the query here frees both even if getInt throws.
            cursor.close();
            query.release();
        }
        return count > 0;
    }

    /**
     * Lazily creates the shared ViewStateHolder under the class lock, so every caller reaches the
     * same WeatherDatabase through holder.target.
     */
    private static CityDao dao() {
        // 单例持有数据库
        ViewStateHolder holder;
        synchronized (ViewStateHolder.class) {
            if (ViewStateHolder.cachedInstance == null) {
                ViewStateHolder.cachedInstance = new ViewStateHolder(0);
            }
            holder = ViewStateHolder.cachedInstance;
        }
        // holder.target must be a WeatherDatabase for this cast to hold; getCityDao then hands
        // back that database's single cached CityDao_Impl, which the callers' CityDao_Impl casts
        // depend on.
        return ((WeatherDatabase) holder.target).getCityDao();
    }

    /**
     * Inserts every given row inside one transaction. A null or empty list returns before the
     * database is touched. Fails off-limits on the main thread unless the database allows
     * main-thread queries.
     */
    public static void insertCity(List<DbWeatherCity> cityList) {
        if (cityList == null || cityList.size() == 0) {
            return;
        }
        CityDao_Impl cityDao = (CityDao_Impl) dao();
        WeatherDatabase database = cityDao.database;
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.assertNotMainThread();
        // 在事务中批量插入
        WritableDatabase writableDatabase = database.openHelper.getWritableDatabase();
        database.invalidationTracker.syncTriggers(writableDatabase);
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
        try {
            cityDao.cityInserter.insertAll(cityList);
            // The transaction is marked successful only after insertAll returns without throwing.
            database.openHelper.getWritableDatabase().setTransactionSuccessful();
        } finally {
            // endTransaction runs whether or not the insert failed, and once the outermost
            // transaction has ended it schedules one change-tracker refresh.
            database.endTransaction();
        }
    }

    /**
     * Returns one row per distinct province, in first-seen order; an empty table gives an empty
     * list. For rows (P1, C1), (P1, C2), (P2, C3) the result is the (P1, C1) and (P2, C3) rows.
     */
    public static List<DbWeatherCity> getProvinces() {
        List<DbWeatherCity> result = new ArrayList<>();
        List<DbWeatherCity> cityList = dao().loadAllCities();
        if (cityList.size() == 0) {
            return result;
        }
        // 去重
        Map<String, DbWeatherCity> tmpCities = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so output follows row order; all rows with a null
        // province share the single null key and collapse into one entry.
        for (DbWeatherCity city : cityList) {
            if (tmpCities.containsKey(city.province)) {
                continue;
            }
            tmpCities.put(city.province, city);
        }
        Set<String> keys = tmpCities.keySet();
        for (String key : keys) {
            result.add(tmpCities.get(key));
        }
        return result;
    }

    /**
     * Returns one row per distinct city name among rows whose province equals provinceName. A null
     * name binds SQL NULL, and since province = NULL matches no row, the result is then empty.
     */
    public static List<DbWeatherCity> getCityInProvince(String provinceName) {
        List<DbWeatherCity> result = new ArrayList<>();
        CityDao_Impl cityDao = (CityDao_Impl) dao();
        SqlQuery query = SqlQuery.obtain(1, "select * from city where province = ?");
        if (provinceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, provinceName);
        }
        WeatherDatabase database = cityDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        List<DbWeatherCity> cityList;
        try {
            // Indexes are looked up once by column name, so the mapping does not depend on the
            // column order that select * returns.
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "_id");
            int cityIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int provinceColumn = CursorHelper.getColumnIndexOrThrow(cursor, "province");
            int cityColumn = CursorHelper.getColumnIndexOrThrow(cursor, "city");
            int districtColumn = CursorHelper.getColumnIndexOrThrow(cursor, "district");
            cityList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity city = new DbWeatherCity();
                city._id = cursor.getInt(idColumn);
                // A SQL NULL in any text column leaves the matching bean field null instead of
                // reading it as a string.
                if (cursor.isNull(cityIdColumn)) {
                    city.id = null;
                } else {
                    city.id = cursor.getString(cityIdColumn);
                }
                if (cursor.isNull(provinceColumn)) {
                    city.province = null;
                } else {
                    city.province = cursor.getString(provinceColumn);
                }
                if (cursor.isNull(cityColumn)) {
                    city.city = null;
                } else {
                    city.city = cursor.getString(cityColumn);
                }
                if (cursor.isNull(districtColumn)) {
                    city.district = null;
                } else {
                    city.district = cursor.getString(districtColumn);
                }
                cityList.add(city);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // No matching rows returns the empty result without building the map.
        if (cityList.size() == 0) {
            return result;
        }
        // 去重
        Map<String, DbWeatherCity> tmpCities = new LinkedHashMap<>();
        // Deduplicates on city, so several district rows of one city yield only the first.
        // Example: (P, C1, D1), (P, C1, D2), (P, C2, D3) gives the D1 and D3 rows.
        for (DbWeatherCity city : cityList) {
            if (tmpCities.containsKey(city.city)) {
                continue;
            }
            tmpCities.put(city.city, city);
        }
        Set<String> keys = tmpCities.keySet();
        for (String key : keys) {
            result.add(tmpCities.get(key));
        }
        return result;
    }

    /**
     * Same steps as getCityInProvince, but filters on city and collapses rows by district name; a
     * null cityName likewise yields an empty list.
     */
    public static List<DbWeatherCity> getDistrictInCity(String cityName) {
        List<DbWeatherCity> result = new ArrayList<>();
        CityDao_Impl cityDao = (CityDao_Impl) dao();
        SqlQuery query = SqlQuery.obtain(1, "select * from city where city = ?");
        if (cityName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, cityName);
        }
        WeatherDatabase database = cityDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        List<DbWeatherCity> districtList;
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "_id");
            int cityIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int provinceColumn = CursorHelper.getColumnIndexOrThrow(cursor, "province");
            int cityColumn = CursorHelper.getColumnIndexOrThrow(cursor, "city");
            int districtColumn = CursorHelper.getColumnIndexOrThrow(cursor, "district");
            districtList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity district = new DbWeatherCity();
                district._id = cursor.getInt(idColumn);
                if (cursor.isNull(cityIdColumn)) {
                    district.id = null;
                } else {
                    district.id = cursor.getString(cityIdColumn);
                }
                if (cursor.isNull(provinceColumn)) {
                    district.province = null;
                } else {
                    district.province = cursor.getString(provinceColumn);
                }
                if (cursor.isNull(cityColumn)) {
                    district.city = null;
                } else {
                    district.city = cursor.getString(cityColumn);
                }
                if (cursor.isNull(districtColumn)) {
                    district.district = null;
                } else {
                    district.district = cursor.getString(districtColumn);
                }
                districtList.add(district);
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (districtList.size() == 0) {
            return result;
        }
        // 去重
        Map<String, DbWeatherCity> tmpCities = new LinkedHashMap<>();
        // Rows with the same district name under this city keep only the first, and rows with a
        // null district collapse into one entry.
        for (DbWeatherCity district : districtList) {
            if (tmpCities.containsKey(district.district)) {
                continue;
            }
            tmpCities.put(district.district, district);
        }
        Set<String> keys = tmpCities.keySet();
        for (String key : keys) {
            result.add(tmpCities.get(key));
        }
        return result;
    }


    /**
     * Keeps the first row per distinct city name across all provinces, so a city name shared by
     * two provinces gives one entry. An empty table needs no special case: the loop is skipped and
     * the empty list is returned.
     */
    public static List<DbWeatherCity> getAllCity() {
        List<DbWeatherCity> result = new ArrayList<>();
        List<DbWeatherCity> cityList = dao().loadAllCities();
        // 去重
        Map<String, DbWeatherCity> tmpCities = new LinkedHashMap<>();
        for (DbWeatherCity city : cityList) {
            if (tmpCities.containsKey(city.city)) {
                continue;
            }
            tmpCities.put(city.city, city);
        }
        Set<String> keys = tmpCities.keySet();
        for (String key : keys) {
            result.add(tmpCities.get(key));
        }
        return result;
    }
}
