/*
 * Binds a page with two event containers, an image, a banner, a pull-to-refresh layout, a relative
 * layout, a recycler list and five text views, all forwarded unchanged to HomeBaseBinding. A
 * static SparseIntArray gives thirteen view ids the indices 1 to 13. The only mutable state is
 * mDirtyFlags, which is guarded by synchronized(this). invalidateAll sets it to 1 and then calls
 * requestRebind, executeBindings clears it, and hasPendingBindings returns true exactly while it
 * is nonzero.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public final class HomePageBinding extends HomeBaseBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // The four tvKind labels take indices 3 to 6, and llHomeKind follows them at 7.
    sViewIds.put(R.id.event1Container, 1);
    sViewIds.put(R.id.banner, 2);
    sViewIds.put(R.id.tvKind1, 3);
    sViewIds.put(R.id.tvKind2, 4);
    sViewIds.put(R.id.tvKind3, 5);
    sViewIds.put(R.id.tvKind4, 6);
    sViewIds.put(R.id.llHomeKind, 7);
    sViewIds.put(R.id.rlHomeList, 8);
    sViewIds.put(R.id.ivHome, 9);
    sViewIds.put(R.id.tvHomeMore, 10);
    sViewIds.put(R.id.event5Container, 11);
    sViewIds.put(R.id.refreshHome, 12);
    sViewIds.put(R.id.rvHome, 13);
  }
  // runtime
  public long mDirtyFlags;

  public HomePageBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView imageView, Banner banner, SmartRefreshLayout refreshLayout, StkRelativeLayout relativeLayout,
      StkRecycleView recycleView, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(root, event1Container, event5Container, imageView, banner, refreshLayout, relativeLayout, recycleView,
        firstText, secondText, thirdText, fourthText, fifthText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared and no view is written, so hasPendingBindings returns false from
      // here until the next invalidateAll.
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
    // Always returns false, so no change to an observed field ever marks this binding dirty.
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
