// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding is not served):
// inflates a layout and hands the view to the app's mapper, which builds the concrete binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.DataBinderMapperImpl;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return (T) DataBinderMapperImpl.getDataBinder(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root,
                layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeAllViews();
        return inflate(activity.getLayoutInflater(), layoutId, content, true);
    }
}
