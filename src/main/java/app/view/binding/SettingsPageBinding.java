/*
 * Binds a page with top and bottom event containers, one linear layout, a recycler list and three
 * text views, forwarded in order to SettingsBaseBinding. Its static table maps seven ids, among
 * them tvBudgetCount, tvOverdueCount, cl_add_budget, rvBudget and tvBudgetNoData, to the indices 1
 * to 7. Pending rebinds are kept in one long guarded by synchronized(this). invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings checks it for
 * nonzero.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public final class SettingsPageBinding extends SettingsBaseBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.event1Container, 1);
    sViewIds.put(R.id.tvBudgetCount, 2);
    sViewIds.put(R.id.tvOverdueCount, 3);
    sViewIds.put(R.id.cl_add_budget, 4);
    sViewIds.put(R.id.rvBudget, 5);
    sViewIds.put(R.id.tvBudgetNoData, 6);
    sViewIds.put(R.id.event5Container, 7);
  }
  // runtime
  public long mDirtyFlags;

  public SettingsPageBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container,
      StkLinearLayout linearLayout, StkRecycleView recycleView, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(root, event1Container, event5Container, linearLayout, recycleView, firstText, secondText, thirdText);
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
    // Returns true for every variable id, and the value passed in is not stored.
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
    // Called after the lock is released, so the monitor covers only the flag write.
    requestRebind();
  }

}
