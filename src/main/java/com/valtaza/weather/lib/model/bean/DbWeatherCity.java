/*
 * One row of the city table: a row key _id plus a city id and the province, city and district
 * names it belongs to.
 */
package com.valtaza.weather.lib.model.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class DbWeatherCity extends SelBean {
    public int _id;

    /**
     * 城市id
     */
    public String id;

    /**
     * 省
     */
    public String province;

    /**
     * 市
     */
    public String city;

    /**
     * 县区
     */
    public String district;
}
