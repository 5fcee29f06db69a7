/*
 * Gives the category list page's code typed access to its back button, its title and the list
 * inside a SmartRefreshLayout. The constructor only stores what it is given.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the category list page views as final fields, each assigned once in the constructor.
 */
public abstract class HomeKindBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container event1Container;
  public final StkEvent5Container event5Container;
  public final ImageView ivBack;
  public final SmartRefreshLayout refreshLayout;
  public final StkRecycleView rvKind;
  public final TextView tvTitle;

  /**
   * Six views follow root. refreshLayout and rvKind are separate fields, so refresh handling and
   * list updates go through different references.
   */
  public HomeKindBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivBack, SmartRefreshLayout refreshLayout, StkRecycleView rvKind, TextView tvTitle) {
    // No binding component and zero observed fields.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvKind = rvKind;
    this.tvTitle = tvTitle;
  }

}
