// Stand-in for the maker's weather bean (stark.common.apis.base.Weather, not served): a city's
// current conditions and its forecast days, as the weather service answers them.
package stark.common.apis.base;

import java.util.List;

public class Weather {
    public String city;
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime {
        public String temperature;
        public String humidity;
        public String info;
        public String direct;
        public String power;
    }

    public static class Future {
        /** yyyy-MM-dd */
        public String date;
        /** low/high, e.g. "1/7℃" */
        public String temperature;
        public String weather;
        public Wid wid;
        public String direct;
    }

    /** WeatherCategory ids of the day and the night. */
    public static class Wid {
        public String day;
        public String night;
    }
}
