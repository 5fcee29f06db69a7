/*
 * Gives each activity a fixed start-up order: the layout id from the subclass's no-argument
 * onCreate() is bound with DataBindingUtil, then initView runs, then initData. The activity acts
 * as its own click, item-click and item-child-click listener, and each of these funnels into an
 * overridable callback. A loading dialog is created on first use and reused.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's activities: binds the layout that onCreate() names, then calls initView and
 * initData, and routes view, item and child clicks to the callbacks.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    /**
     * Returns the layout resource id. It is called once, from onCreate(Bundle), before any view
     * exists.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding happens before initView, so subclasses can use mDataBinding there. Moving
        // initView above this line would leave mDataBinding null.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Child clicks reach the same callback as item clicks, so a subclass tells them apart by
        // the view passed in.
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // One dialog per activity, created on first use. Later calls only change its message and
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
