// Stand-in for the maker's base library (stark.common, not served): the multi-type adapter that the
// app's lists build on. Every item is a data item of view type 1; no other rows are inserted here.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /** The data items, without rows the library inserts itself (none in this stand-in). */
    public List<T> getValidData() {
        return getData();
    }
}
