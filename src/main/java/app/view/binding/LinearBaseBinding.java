/*
 * Gives code typed access to five StkLinearLayout sections, first to fifth, plus two event
 * containers. The constructor stores each argument unchanged.
 */
package app.view.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds five linear containers between a top and a bottom container as final fields.
 */
public abstract class LinearBaseBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container event1Container;
  public final StkEvent5Container event5Container;
  public final StkLinearLayout firstLayout;
  public final StkLinearLayout secondLayout;
  public final StkLinearLayout thirdLayout;
  public final StkLinearLayout fourthLayout;
  public final StkLinearLayout fifthLayout;

  /**
   * The five layout parameters share one type, so only their position decides which section
   * becomes firstLayout through fifthLayout. Reordering them at a call site compiles silently.
   */
  public LinearBaseBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container, StkLinearLayout firstLayout, StkLinearLayout secondLayout, StkLinearLayout thirdLayout, StkLinearLayout fourthLayout, StkLinearLayout fifthLayout) {
    // No binding component and zero observed fields.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
  }

}
