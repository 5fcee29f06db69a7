/*
 * Binds a page with a back image, a title label, a pull-to-refresh layout and a recycler list
 * between top and bottom event containers, all forwarded to HomeKindBinding. A static table gives
 * six view ids the indices 1 to 6. One long flag, guarded by this object's monitor, records
 * pending work. invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it back
 * to 0.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public final class RefreshListBinding extends HomeKindBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.ivKindBack, 1);
    sViewIds.put(R.id.tvTitle, 2);
    sViewIds.put(R.id.event1Container, 3);
    // refreshLayout takes index 4 and rvKind takes 5, between the top container at 3 and the
    // bottom container at 6.
    sViewIds.put(R.id.refreshLayout, 4);
    sViewIds.put(R.id.rvKind, 5);
    sViewIds.put(R.id.event5Container, 6);
  }
  // runtime
  public long mDirtyFlags;

  public RefreshListBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView imageView, SmartRefreshLayout refreshLayout, StkRecycleView recycleView, TextView textView) {
    super(root, event1Container, event5Container, imageView, refreshLayout, recycleView, textView);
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
    // Always returns false, so an observed field change never schedules a rebind here.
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
