package app.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.apis.base.Weather;

/**
 * Binds one Weather.Future row with a date label, weather text, a temperature range and the day
 * icon.
 */
public final class ForecastProvider extends BaseItemProvider {
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        Weather.Future futureBean = (Weather.Future) item;
        // The first row puts a fixed string resource before the date instead of a weekday.
        if (holder.getAdapterPosition() == 0) {
            holder.setText(2131296894, getContext().getString(2131755371) + "  " + futureBean.date);
        } else {
            StringBuilder builder = new StringBuilder();
            String date = futureBean.date;
            // futureBean.date is expected in yyyy-MM-dd form.
            SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date weekDate = null;
            try {
                weekDate = weekFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The weekday uses the Chinese locale whatever the device language.
            builder.append(new SimpleDateFormat("E", Locale.CHINA).format(weekDate));
            builder.append("  ");
            builder.append(futureBean.date);
            holder.setText(2131296894, builder.toString());
        }
        holder.setText(2131296896, futureBean.weather);
        String temperature = util.WeatherUtils.getTemperature(futureBean.temperature, true) + util.WeatherUtils.getTemperature(futureBean.temperature, false);
        // Drops the last character of the combined temperature text before appending °c.
        holder.setText(2131296895, temperature.substring(0, temperature.length() - 1) + "°c");
        holder.setImageResource(2131296530, util.WeatherUtils.getWeatherIcon(futureBean.wid.day));
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return 2131493103;
    }
}
