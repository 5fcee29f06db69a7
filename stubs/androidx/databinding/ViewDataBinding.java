// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding is not served):
// holds the bound layout's root view and lets a concrete binding rebind itself.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract void invalidateAll();

    /** Runs the pending bindings on the view's next frame, as the runtime does. */
    protected void requestRebind() {
        mRoot.post(this::executeBindings);
    }
}
