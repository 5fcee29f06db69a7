/*
 * Gives the home page's code typed access to a banner, a pull-to-refresh layout around a list,
 * four category text views and a more link. The constructor stores each view it is passed, so a
 * null argument becomes a null field.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the home page views as final fields, each assigned once in the constructor.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container event1Container;
  public final StkEvent5Container event5Container;
  public final ImageView ivHome;
  public final Banner banner;
  public final SmartRefreshLayout refreshHome;
  public final StkRelativeLayout rlHomeList;
  public final StkRecycleView rvHome;
  /**
   * tvKind1 to tvKind4 are four separate fields, not an array, so code that treats them alike must
   * name each one.
   */
  public final TextView tvKind1;
  public final TextView tvKind2;
  public final TextView tvKind3;
  public final TextView tvKind4;
  public final TextView tvHomeMore;

  /**
   * Twelve views follow root in a fixed order. The last five are all TextView (tvKind1 to tvKind4,
   * then tvHomeMore), so two of them can be swapped without a compile error.
   */
  public HomeBaseBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivHome, Banner banner, SmartRefreshLayout refreshHome, StkRelativeLayout rlHomeList, StkRecycleView rvHome, TextView tvKind1, TextView tvKind2, TextView tvKind3, TextView tvKind4, TextView tvHomeMore) {
    // No binding component and zero observed fields; the views are driven by hand.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivHome = ivHome;
    this.banner = banner;
    this.refreshHome = refreshHome;
    this.rlHomeList = rlHomeList;
    this.rvHome = rvHome;
    this.tvKind1 = tvKind1;
    this.tvKind2 = tvKind2;
    this.tvKind3 = tvKind3;
    this.tvKind4 = tvKind4;
    this.tvHomeMore = tvHomeMore;
  }

}
