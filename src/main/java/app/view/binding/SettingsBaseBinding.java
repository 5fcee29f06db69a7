/*
 * Gives the budget list page's code typed access to an add-budget container, the budget list, two
 * count texts and an empty-list text. The constructor only stores the views it is given.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the budget list page views as final fields, each assigned once in the constructor.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container event1Container;
  public final StkEvent5Container event5Container;
  public final StkLinearLayout addBudgetView;
  public final StkRecycleView rvBudget;
  public final TextView tvBudgetCount;
  public final TextView tvOverdueCount;
  public final TextView noDataView;

  /**
   * The three trailing TextView parameters (budget count, overdue count, no-data text) are told
   * apart only by position.
   */
  public SettingsBaseBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container, StkLinearLayout addBudgetView, StkRecycleView rvBudget, TextView tvBudgetCount, TextView tvOverdueCount, TextView noDataView) {
    // No binding component and zero observed fields.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.addBudgetView = addBudgetView;
    this.rvBudget = rvBudget;
    this.tvBudgetCount = tvBudgetCount;
    this.tvOverdueCount = tvOverdueCount;
    this.noDataView = noDataView;
  }

}
