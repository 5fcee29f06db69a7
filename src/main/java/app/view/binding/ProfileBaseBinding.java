/*
 * Gives the record calendar page's code typed access to the month navigation buttons, an add
 * button, the calendar and record lists, the date text and an empty-list text. Here the two event
 * containers are plain RelativeLayouts, not the Stk container types the other bindings use.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the record calendar page views as final fields, each assigned once in the constructor.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {

  // views
  public final RelativeLayout event1Container;
  public final RelativeLayout event5Container;
  public final ImageView lastMonthView;
  public final ImageView nextMonthView;
  public final ImageView addRecordView;
  public final StkRecycleView rvCalendar;
  public final StkRecycleView rvRecord;
  public final TextView tvDate;
  public final TextView noDataView;

  /**
   * lastMonthView, nextMonthView and addRecordView are all ImageView and adjacent, as are
   * rvCalendar and rvRecord, so argument order alone keeps them apart.
   */
  public ProfileBaseBinding(View root, RelativeLayout event1Container, RelativeLayout event5Container, ImageView lastMonthView, ImageView nextMonthView, ImageView addRecordView, StkRecycleView rvCalendar, StkRecycleView rvRecord, TextView tvDate, TextView noDataView) {
    // No binding component and zero observed fields.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.lastMonthView = lastMonthView;
    this.nextMonthView = nextMonthView;
    this.addRecordView = addRecordView;
    this.rvCalendar = rvCalendar;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
    this.noDataView = noDataView;
  }

}
