/*
 * Runs a two-level picker: provinces come first, then the cities of the chosen province, both read
 * from CityDbHelper into one shared list. step records the level. It changes only through setStep,
 * which the shown code does not call. Each load posts a LocationLoadedRunnable after 500 ms,
 * carrying 0 after provinces and 1 after cities. Choosing a city saves it under "WEATHER_CITY" and
 * returns it as the "LOCATION_CITY" extra with RESULT_OK. A back press at city level reloads
 * provinces instead of closing the screen.
 */
package flc.ast.activity;

import app.ui.adapter.GoodsListAdapter;
import app.ui.adapter.MultiTypeProvider;

import app.view.binding.ItemHeaderBinding;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class SelLocationActivity extends BaseAc<ItemHeaderBinding> {

    /**
     * One list serves both levels. Each load clears and refills it before handing it to the
     * adapter, so it holds whichever level was loaded last.
     */
    private List<String> listShow = new ArrayList<>();//城市链表

    /**
     * 0 means the province level. Any other value is treated as the city level in
     * onItemClickCallback and onBackPressed.
     */
    private int step = 0;

    private GoodsListAdapter locationAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_item_header;
    }

    @Override
    public void initData() {
        getProvinces();//获取省份
    }

    @Override
    public void initView() {
        mDataBinding.iconImage.setOnClickListener(v -> onBackPressed());
        mDataBinding.itemList.setLayoutManager(new LinearLayoutManager(mContext));
        locationAdapter = new GoodsListAdapter();
        locationAdapter.addItemProvider(new StkSingleSpanProvider<>(50));
        locationAdapter.addItemProvider(new MultiTypeProvider(4));
        mDataBinding.itemList.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(this);
    }

    //获取省份
    private void getProvinces() {
        showDialog(getString(R.string.clip_location_loading));
        listShow.clear();

        List<DbWeatherCity> listTemp = CityDbHelper.getProvinces();//获取所有省份信息

        if (listTemp != null) {
            for (DbWeatherCity city : listTemp) {
                listShow.add(city.province);
            }
        }
        // An empty result, including a null from the database, hides the list instead of showing
        // an empty one.
        if (listShow.size() > 0) {
            locationAdapter.setList(listShow);
            mDataBinding.itemList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.itemList.setVisibility(View.GONE);
        }
        Handler handler = new Handler();
        handler.postDelayed(new LocationLoadedRunnable(this, 0), 500);
    }

    //获取城市
    private void getCity(String province) {
        showDialog(getString(R.string.clip_city_loading));
        listShow.clear();
        List<DbWeatherCity> listTemp = CityDbHelper.getCityInProvince(province);//获取所选省份中的相关信息
        if (listTemp != null) {
            for (DbWeatherCity city : listTemp) {
                listShow.add(city.city);
            }
        }
        if (listShow.size() > 0) {
            locationAdapter.setList(listShow);
            mDataBinding.itemList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.itemList.setVisibility(View.GONE);
        }
        // The caption is set only when cities load. Going back to provinces does not reset it.
        mDataBinding.captionText.setText(R.string.select_location);
        Handler handler = new Handler();
        handler.postDelayed(new LocationLoadedRunnable(this, 1), 500);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps that come too soon after a previous tap are dropped, so a double tap cannot pick a
        // province and then a city at once.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The adapter item is a province name at step 0 and a city name otherwise.
        if (step == 0) {
            //步骤结构，0选择省划分
            getCity(locationAdapter.getItem(position));//获取城市
        } else {
            // The city is both saved, so the weather screen reads it on its next start, and
            // returned to the caller that opened this screen.
            SPUtil.putString(mContext, "WEATHER_CITY", locationAdapter.getItem(position));
            Intent intent = new Intent();
            intent.putExtra("LOCATION_CITY", locationAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // At city level, back returns to the province list instead of closing the screen.
        if (step == 0) {
            finish();
        } else {
            getProvinces();
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public static int getStep(SelLocationActivity activity) {
        return activity.step;
    }

    /**
     * Used with getStep from outside the instance to set the picker's level.
     */
    public static void setStep(SelLocationActivity activity, int step) {
        activity.step = step;
    }

    public static void loadProvinces(SelLocationActivity activity) {
        activity.getProvinces();
    }
}
