/*
 * Binds a page with two relative layouts, three images, two recycler lists and two text views, and
 * passes them in order to ProfileBaseBinding. Nine view ids, among them tvDate, rvCalendar,
 * rvRecord and tvRecordNoData, get the indices 1 to 9. The single mDirtyFlags long is used only
 * inside synchronized(this). invalidateAll sets it to 1 before it requests a rebind, and
 * executeBindings clears it.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public final class ProfilePageBinding extends ProfileBaseBinding {

  // view id -> binding index
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    // sl_last and sl_next sit on either side of tvDate at indices 1 and 3, and rvCalendar follows
    // at 4.
    sViewIds.put(R.id.sl_last, 1);
    sViewIds.put(R.id.tvDate, 2);
    sViewIds.put(R.id.sl_next, 3);
    sViewIds.put(R.id.rvCalendar, 4);
    sViewIds.put(R.id.event1Container, 5);
    sViewIds.put(R.id.rvRecord, 6);
    sViewIds.put(R.id.tvRecordNoData, 7);
    sViewIds.put(R.id.cl_main_add, 8);
    sViewIds.put(R.id.event5Container, 9);
  }
  // runtime
  public long mDirtyFlags;

  public ProfilePageBinding(View root, RelativeLayout firstLayout, RelativeLayout secondLayout,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, StkRecycleView firstList,
      StkRecycleView secondList, TextView firstText, TextView secondText) {
    super(root, firstLayout, secondLayout, firstImage, secondImage, thirdImage, firstList, secondList, firstText,
        secondText);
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
    // Returns true for any id, and the value passed in is not kept.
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
