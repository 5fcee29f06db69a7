// Stands in for the maker library's "more info" activity (com.valtaza.more), named by
// app.weather.ViewStateHolder's title-bar back handler: a plain Activity.
package com.valtaza.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
