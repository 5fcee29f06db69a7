/*
 * Builds a concrete photo-card binding on ItemCardBinding. It forwards its two event containers
 * and two images unchanged, keeps a four-entry id table, and tracks pending rebinds in one long
 * guarded by this object's monitor. invalidateAll sets that long to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public final class ItemPhotoBinding extends ItemCardBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // Indices run from 1 to 4 in insertion order, so ivPhotoLogo is 1 and event5Container is 4.
    sViewIds.put(R.id.ivPhotoLogo, 1);
    sViewIds.put(R.id.event1Container, 2);
    sViewIds.put(R.id.ivPhotoBg, 3);
    sViewIds.put(R.id.event5Container, 4);
  }
  // runtime
  public long mDirtyFlags;

  public ItemPhotoBinding(View root, StkEvent1Container headerBar, StkEvent5Container footerBar,
      ImageView logoImage, ImageView backgroundImage) {
    super(root, headerBar, footerBar, logoImage, backgroundImage);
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
    // Any variable id is reported as set, and the value is discarded.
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
