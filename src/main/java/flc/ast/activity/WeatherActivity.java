/*
 * Shows the weather forecast for one city in a list. On start it uses the city saved under
 * "WEATHER_CITY", or the beijing_city string when none is saved. The location icon opens
 * SelLocationActivity with request code 1002, and a non-empty "LOCATION_CITY" result replaces the
 * shown city and fetches again. WeatherManager.getWeather delivers results to a WeatherCallback,
 * which reaches the adapter through the static getWeatherAdapter.
 */
package flc.ast.activity;

import app.ui.adapter.ForecastProvider;
import app.ui.adapter.HistoryListAdapter;

import app.view.binding.DetailBaseBinding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.weather.lib.WeatherManager;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class WeatherActivity extends BaseAc<DetailBaseBinding> {

    private HistoryListAdapter weatherAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_detail_base;
    }

    @Override
    public void initData() {
        // The picker writes this same key, so the last city chosen there is shown the next time
        // the screen opens.
        String city = SPUtil.getString(mContext, "WEATHER_CITY", getString(R.string.beijing_city));
        mDataBinding.tvCity.setText(city);
        getWeather(city);//获取天气情况
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivLocation.setOnClickListener(this);
        mDataBinding.rvWeather.setLayoutManager(new LinearLayoutManager(mContext));
        weatherAdapter = new HistoryListAdapter();
        weatherAdapter.addItemProvider(new StkSingleSpanProvider<>(95));
        weatherAdapter.addItemProvider(new ForecastProvider());
        mDataBinding.rvWeather.setAdapter(weatherAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1002 获取定位地址
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // The extra is read only for request 1002 with RESULT_OK, which is when
            // SelLocationActivity sets it.
            String proCity = data.getStringExtra("LOCATION_CITY");
            //定位城市
            if (!TextUtils.isEmpty(proCity)) {
                mDataBinding.tvCity.setText(proCity);
                // The city name from the picker is not saved here; the picker has already stored
                // it under "WEATHER_CITY".
                getWeather(proCity);//获取天气情况
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivLocation) {
            startActivityForResult(new Intent(mContext, SelLocationActivity.class), 1002);
        }
    }

    //获取定位城市天气情况
    private void getWeather(String city) {
        // Each call creates its own WeatherCallback bound to this activity to receive the
        // forecast.
        WeatherManager.getWeather(this, city, new WeatherCallback(this));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Exposes the private adapter so the weather callback can put forecast data into the list.
     */
    public static HistoryListAdapter getWeatherAdapter(WeatherActivity activity) {
        return activity.weatherAdapter;
    }
}
