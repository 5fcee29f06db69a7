package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four image views and four text views as final fields, assigned once and exposed directly.
 */
public abstract class GridItemBinding extends ViewDataBinding {

  // views
  public final android.widget.ImageView topIcon;
  public final android.widget.ImageView leftIcon;
  public final android.widget.ImageView rightIcon;
  public final android.widget.ImageView bottomIcon;
  public final android.widget.TextView nameText;
  public final android.widget.TextView priceText;
  public final android.widget.TextView dateText;
  public final android.widget.TextView infoText;

  public GridItemBinding(View root, ImageView topIcon, ImageView leftIcon, ImageView rightIcon,
      ImageView bottomIcon, TextView nameText, TextView priceText, TextView dateText,
      TextView infoText) {
    // Passes no binding component and zero observable local fields, so no field listeners are set
    // up.
    super(null, root, 0);
    this.topIcon = topIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.bottomIcon = bottomIcon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.infoText = infoText;
  }

}
