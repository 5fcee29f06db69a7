/*
 * Multi-provider list adapter over plain String items, adding nothing to its parent.
 */
package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class GoodsListAdapter extends StkProviderMultiAdapter<String> {
}
