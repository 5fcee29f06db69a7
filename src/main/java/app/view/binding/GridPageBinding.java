/*
 * Builds a concrete tab-bar binding on GridItemBinding. Its id table lists thirteen views,
 * including fragmentContainer and the four llTab rows, while the constructor forwards only the
 * four icons and the four labels. The only state is a dirty-flag long guarded by this object's
 * lock. invalidateAll raises it to 1 and requests a rebind, executeBindings lowers it to 0, and
 * hasPendingBindings reads it.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

public final class GridPageBinding extends GridItemBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // Each tab takes three consecutive indices in row, icon, label order: Home uses 2 to 4, and
    // Weather uses 11 to 13.
    sViewIds.put(R.id.fragmentContainer, 1);
    sViewIds.put(R.id.llTabHome, 2);
    sViewIds.put(R.id.ivTabHome, 3);
    sViewIds.put(R.id.tvTabHome, 4);
    sViewIds.put(R.id.llTabRecord, 5);
    sViewIds.put(R.id.ivTabRecord, 6);
    sViewIds.put(R.id.tvTabRecord, 7);
    sViewIds.put(R.id.llTabBudget, 8);
    sViewIds.put(R.id.ivTabBudget, 9);
    sViewIds.put(R.id.tvTabBudget, 10);
    sViewIds.put(R.id.llTabWeather, 11);
    sViewIds.put(R.id.ivTabWeather, 12);
    sViewIds.put(R.id.tvTabWeather, 13);
  }
  // runtime
  public long mDirtyFlags;

  public GridPageBinding(View root, ImageView ivTabHome, ImageView ivTabRecord,
      ImageView ivTabBudget, ImageView ivTabWeather, TextView tvTabHome, TextView tvTabRecord,
      TextView tvTabBudget, TextView tvTabWeather) {
    super(root, ivTabHome, ivTabRecord, ivTabBudget, ivTabWeather, tvTabHome, tvTabRecord,
        tvTabBudget, tvTabWeather);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flag is read under the same lock as the writers, so a 1 written by invalidateAll on
    // another thread is seen here.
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
