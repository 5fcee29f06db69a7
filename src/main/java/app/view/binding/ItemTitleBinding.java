/*
 * Builds a concrete title-row binding on ItemHeaderBinding that forwards an icon, a recycler list
 * and a caption, and maps three view ids to the indices 1 to 3. Pending work is one long kept
 * under synchronized(this): invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings returns whether it is nonzero.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public final class ItemTitleBinding extends ItemHeaderBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.iconImage, 1);
    sViewIds.put(R.id.captionText, 2);
    sViewIds.put(R.id.itemList, 3);
  }
  // runtime
  public long mDirtyFlags;

  /**
   * The arguments come in icon, list, caption order, while the table lists icon, caption, list.
   */
  public ItemTitleBinding(View root, ImageView iconImage, StkRecycleView itemList, TextView captionText) {
    super(root, iconImage, itemList, captionText);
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
