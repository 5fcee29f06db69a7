/*
 * Gives the weather page's code typed access to the back button, the location control, the
 * forecast list and the city and current-condition text views. The constructor only stores the
 * views it receives from a caller that has already inflated root.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the weather page views as final fields, each assigned once in the constructor.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container event1Container;
  public final ImageView ivBack;
  /**
   * ivLocation is typed as a StkLinearLayout container, not an ImageView, so code that reaches it
   * gets a layout.
   */
  public final StkLinearLayout ivLocation;
  public final StkRecycleView rvWeather;
  public final TextView tvCity;
  public final TextView tvTemperature;
  public final TextView tvInfo;
  public final TextView tvHumidity;
  public final TextView tvDirect;
  public final TextView tvPower;

  public DetailBaseBinding(View root, StkEvent1Container event1Container, ImageView ivBack, StkLinearLayout ivLocation, StkRecycleView rvWeather, TextView tvCity, TextView tvTemperature, TextView tvInfo, TextView tvHumidity, TextView tvDirect, TextView tvPower) {
    // Passes no binding component and zero local fields, so values are pushed into these views by
    // hand.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.rvWeather = rvWeather;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.tvInfo = tvInfo;
    this.tvHumidity = tvHumidity;
    this.tvDirect = tvDirect;
    this.tvPower = tvPower;
  }

}
