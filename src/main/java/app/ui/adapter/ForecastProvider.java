/*
 * Binds one Weather.Future day into a forecast row. The first adapter position is labelled as
 * today; later rows get a Chinese-locale weekday name taken from the parsed date, followed by the
 * date itself. The row also gets the weather text, a temperature range and the day icon chosen by
 * WeatherUtils.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.apis.base.Weather;

import flc.ast.R;

public final class ForecastProvider extends BaseItemProvider {
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Weather.Future futureBean = (Weather.Future) item;
        if (holder.getAdapterPosition() == 0) {
            holder.setText(R.id.tvForecastDate, getContext().getString(R.string.today) + "  " + futureBean.date);
        } else {
            StringBuilder builder = new StringBuilder();
            // The date string must match yyyy-MM-dd for the weekday lookup below.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormat.parse(futureBean.date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Pattern E gives the short weekday name, in Chinese here.
            builder.append(new SimpleDateFormat("E", Locale.CHINA).format(date));
            builder.append("  ");
            builder.append(futureBean.date);
            holder.setText(R.id.tvForecastDate, builder.toString());
        }
        holder.setText(R.id.tvForecastWeather, futureBean.weather);
        String temperature = util.WeatherUtils.getTemperature(futureBean.temperature, true) + util.WeatherUtils.getTemperature(futureBean.temperature, false);
        // Drops the last character of the joined temperature string and appends °c, so the shown
        // text always ends in that unit.
        holder.setText(R.id.tvForecastTemp, temperature.substring(0, temperature.length() - 1) + "°c");
        holder.setImageResource(R.id.ivForecast, util.WeatherUtils.getWeatherIcon(futureBean.wid.day));
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_forecast;
    }
}
