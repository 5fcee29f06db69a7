// Stand-in for BRVAH's (BaseRecyclerViewAdapterHelper 3.x, not served) multi-type adapter: each
// view type is drawn by the item provider registered for it.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public void addItemProvider(BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no provider registered gives a NullPointerException here; BRVAH's
        // adapter throws IllegalStateException naming the missing provider.
        BaseItemProvider<T> provider = providers.get(viewType);
        provider.context = parent.getContext();
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        providers.get(holder.getItemViewType()).convert(holder, getItem(position));
    }
}
