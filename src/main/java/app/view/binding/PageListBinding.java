/*
 * Builds a concrete list-page binding on PageBaseBinding. The constructor forwards eleven views
 * unchanged, and a static table gives the indices 1 to 12 to twelve view ids, one more than the
 * views it receives. Rebind bookkeeping is a single long guarded by synchronized(this).
 * invalidateAll sets it to 1 and calls requestRebind, executeBindings clears it to 0, and
 * hasPendingBindings returns true only while it is nonzero.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public final class PageListBinding extends PageBaseBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.event1Container, 1);
    sViewIds.put(R.id.coverImage, 2);
    // tvPageTitle and titleText are separate ids with their own indices, 3 and 8.
    sViewIds.put(R.id.tvPageTitle, 3);
    sViewIds.put(R.id.avatarImage, 4);
    sViewIds.put(R.id.subtitleText, 5);
    sViewIds.put(R.id.listView, 6);
    sViewIds.put(R.id.statusText, 7);
    sViewIds.put(R.id.titleText, 8);
    sViewIds.put(R.id.searchInput, 9);
    sViewIds.put(R.id.gridView, 10);
    sViewIds.put(R.id.event5Container, 11);
    sViewIds.put(R.id.countText, 12);
  }
  // runtime
  public long mDirtyFlags;

  public PageListBinding(View root, StkEvent1Container titleBar, StkEvent5Container bottomBar, EditText searchInput,
      ImageView coverImage, ImageView avatarImage, StkRecycleView gridView, StkRecycleView listView,
      TextView titleText, TextView subtitleText, TextView countText, TextView statusText) {
    super(root, titleBar, bottomBar, searchInput, coverImage, avatarImage, gridView, listView, titleText,
        subtitleText, countText, statusText);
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
        // 1 is the only value written here, though any nonzero value would count as pending.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
