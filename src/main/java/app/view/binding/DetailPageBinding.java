/*
 * Holds the views of a page with an event container, one image, a linear layout, a recycler list
 * and six text views, and passes them in constructor order to DetailBaseBinding. A static table
 * maps eleven view ids to the indices 1 to 11. Runtime state is one long, mDirtyFlags, that is
 * touched only under this object's monitor. invalidateAll sets it to 1 and asks for a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it to 0 without
 * writing to any view.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public final class DetailPageBinding extends DetailBaseBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // Indices follow insertion order from 1, so ivWeatherBack is 1 and event5Container is 11.
    sViewIds.put(R.id.ivWeatherBack, 1);
    sViewIds.put(R.id.ivLocation, 2);
    sViewIds.put(R.id.tvCity, 3);
    sViewIds.put(R.id.event1Container, 4);
    sViewIds.put(R.id.tvHumidity, 5);
    sViewIds.put(R.id.tvInfo, 6);
    sViewIds.put(R.id.tvDirect, 7);
    sViewIds.put(R.id.tvTemperature, 8);
    sViewIds.put(R.id.tvPower, 9);
    sViewIds.put(R.id.rvWeather, 10);
    sViewIds.put(R.id.event5Container, 11);
  }
  // runtime
  public long mDirtyFlags;

  public DetailPageBinding(View root, StkEvent1Container event1Container, ImageView imageView,
      StkLinearLayout linearLayout, StkRecycleView recycleView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    super(root, event1Container, imageView, linearLayout, recycleView, firstText, secondText, thirdText,
        fourthText, fifthText, sixthText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id, and the value passed in is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // This runs after the synchronized block, so the monitor is held only for the flag write and
    // not while the rebind is requested.
    requestRebind();
  }

}
