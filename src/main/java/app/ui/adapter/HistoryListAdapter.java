/*
 * Multi-provider list adapter over Weather.Future items, adding nothing to its parent.
 */
package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.apis.base.Weather;

public final class HistoryListAdapter extends StkProviderMultiAdapter<Weather.Future> {
}
