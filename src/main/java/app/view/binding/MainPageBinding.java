/*
 * Binds a page with top and bottom event containers, two edit fields, two images, a rounded image,
 * a relative layout and a text view, forwarded in the same order to AddRecordBinding. A nine-entry
 * static table maps view ids to the indices 1 to 9. Rebind state is one long held under this
 * object's monitor. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to
 * 0 without writing to any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public final class MainPageBinding extends AddRecordBinding {

    // view id -> binding index
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // ivBack and ivAdd come first, with event1Container at 3. The two edit fields, rlDelete
        // and ivPic follow, and event5Container and tvRelease close the table at 8 and 9.
        sViewIds.put(R.id.ivBack, 1);
        sViewIds.put(R.id.ivAdd, 2);
        sViewIds.put(R.id.event1Container, 3);
        sViewIds.put(R.id.etTitle, 4);
        sViewIds.put(R.id.etContent, 5);
        sViewIds.put(R.id.rlDelete, 6);
        sViewIds.put(R.id.ivPic, 7);
        sViewIds.put(R.id.event5Container, 8);
        sViewIds.put(R.id.tvRelease, 9);
    }
    // runtime
    public long mDirtyFlags;

    public MainPageBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container,
            EditText firstEdit, EditText secondEdit, ImageView firstImage, ImageView secondImage,
            RoundImageView roundImage, StkRelativeLayout relativeLayout, TextView textView) {
        super(root, event1Container, event5Container, firstEdit, secondEdit, firstImage, secondImage, roundImage,
                relativeLayout, textView);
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
                // 1 is the only nonzero value ever written, and hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
