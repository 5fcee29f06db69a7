/*
 * Binds a page made of an event container at the top and bottom plus five linear layouts, and
 * passes them to LinearBaseBinding in constructor order. The static table maps seven view ids to
 * the indices 1 to 7. One dirty-flag long, read and written only inside synchronized(this), drives
 * the rebind cycle. invalidateAll sets it to 1 and then requests a rebind, executeBindings clears
 * it to 0, and hasPendingBindings tests it for nonzero.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public final class LinearPageBinding extends LinearBaseBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.event1Container, 1);
    // The layouts are listed as llLinear5, 4, 3, 1 and then 2, so llLinear5 gets index 2 and
    // llLinear2 gets 6; the indices do not follow the numbers in the names.
    sViewIds.put(R.id.llLinear5, 2);
    sViewIds.put(R.id.llLinear4, 3);
    sViewIds.put(R.id.llLinear3, 4);
    sViewIds.put(R.id.llLinear1, 5);
    sViewIds.put(R.id.llLinear2, 6);
    sViewIds.put(R.id.event5Container, 7);
  }
  // runtime
  public long mDirtyFlags;

  public LinearPageBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container,
      StkLinearLayout firstLayout, StkLinearLayout secondLayout, StkLinearLayout thirdLayout,
      StkLinearLayout fourthLayout, StkLinearLayout fifthLayout) {
    super(root, event1Container, event5Container, firstLayout, secondLayout, thirdLayout, fourthLayout,
        fifthLayout);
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
    requestRebind();
  }

}
