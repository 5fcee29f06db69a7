// Stand-in for the maker's base library (stark.common, not served): the top slot for the maker's ad and stat views. Nothing fills it here.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkEvent1Container extends RelativeLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
