/*
 * Reads the whole city table into DbWeatherCity objects. A query with no arguments is obtained and
 * run on the database, and each cursor row is copied column by column into a new object. The
 * cursor and the query are released in a finally block, whether the read ends normally or throws.
 */
package dao;

import android.database.Cursor;

import app.weather.CityInserter;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.WeatherDatabase;
import com.valtaza.weather.lib.model.db.WeatherDatabase_Impl;

import persistence.SqlQuery;

import util.CursorHelper;

import weather.CityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * CityDao over WeatherDatabase: rows are read in table order and written through CityInserter.
 */
public final class CityDao_Impl implements CityDao {
    public final WeatherDatabase database;
    public final CityInserter cityInserter;

    public CityDao_Impl(WeatherDatabase_Impl database) {
        this.database = database;
        this.cityInserter = new CityInserter(database);
    }

    @Override
    public List<DbWeatherCity> loadAllCities() {
        // Zero bind arguments, since the statement has no placeholders.
        SqlQuery query = SqlQuery.obtain(0, "select * from city");
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // Column indexes are looked up once, by name, before the loop, so the table's column
            // order does not matter.
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "_id");
            int cityIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int provinceColumn = CursorHelper.getColumnIndexOrThrow(cursor, "province");
            int cityColumn = CursorHelper.getColumnIndexOrThrow(cursor, "city");
            int districtColumn = CursorHelper.getColumnIndexOrThrow(cursor, "district");
            // Sized to the row count. An empty table yields an empty list, never null.
            List<DbWeatherCity> cityList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbWeatherCity city = new DbWeatherCity();
                // getString gives null for SQL NULL
                city._id = cursor.getInt(idColumn);
                city.id = cursor.getString(cityIdColumn);
                city.province = cursor.getString(provinceColumn);
                city.city = cursor.getString(cityColumn);
                city.district = cursor.getString(districtColumn);
                cityList.add(city);
            }
            return cityList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
