/*
 * Multi-provider list adapter over StkResBean items, adding nothing to its parent.
 */
package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public final class RecordListAdapter extends StkProviderMultiAdapter<StkResBean> {
}
