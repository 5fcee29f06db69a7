/*
 * Holds eight view references for a four-entry tab bar, one ImageView and one TextView per entry,
 * and GridPageBinding extends it.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The four tabs of activity_home, an icon and a label each, as final fields assigned once.
 */
public abstract class GridItemBinding extends ViewDataBinding {

  // views
  public final android.widget.ImageView ivTabHome;
  public final android.widget.ImageView ivTabRecord;
  public final android.widget.ImageView ivTabBudget;
  public final android.widget.ImageView ivTabWeather;
  public final android.widget.TextView tvTabHome;
  public final android.widget.TextView tvTabRecord;
  public final android.widget.TextView tvTabBudget;
  public final android.widget.TextView tvTabWeather;

  public GridItemBinding(View root, ImageView ivTabHome, ImageView ivTabRecord,
      ImageView ivTabBudget, ImageView ivTabWeather, TextView tvTabHome, TextView tvTabRecord,
      TextView tvTabBudget, TextView tvTabWeather) {
    // Passes a null binding component and zero as the count of locally observed fields, so this
    // class tracks no observable fields of its own.
    super(null, root, 0);
    // Parameter order and assignment order match, so two same-typed arguments given in the wrong
    // order swap the tabs silently.
    this.ivTabHome = ivTabHome;
    this.ivTabRecord = ivTabRecord;
    this.ivTabBudget = ivTabBudget;
    this.ivTabWeather = ivTabWeather;
    this.tvTabHome = tvTabHome;
    this.tvTabRecord = tvTabRecord;
    this.tvTabBudget = tvTabBudget;
    this.tvTabWeather = tvTabWeather;
  }

}
