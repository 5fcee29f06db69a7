/*
 * Abstract card binding with four final view references: a header event container, a footer event
 * container, a logo image and a background image, each set once in the constructor;
 * ItemPhotoBinding extends it.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ItemCardBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container headerBar;
  public final StkEvent5Container footerBar;
  public final android.widget.ImageView logoImage;
  public final android.widget.ImageView backgroundImage;

  public ItemCardBinding(View root, StkEvent1Container headerBar, StkEvent5Container footerBar,
      ImageView logoImage, ImageView backgroundImage) {
    // Uses a null binding component and no locally observed fields.
    super(null, root, 0);
    this.headerBar = headerBar;
    this.footerBar = footerBar;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
  }

}
