package weather;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;

import java.util.List;

/**
 * Access to the `city` table of WeatherDatabase.
 */
public interface CityDao {
    List<DbWeatherCity> loadAllCities();
}
