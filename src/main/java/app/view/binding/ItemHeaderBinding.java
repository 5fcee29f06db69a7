/*
 * Abstract header binding that keeps an icon, a recycler list and a caption as final fields, each
 * filled once by the constructor; ItemTitleBinding extends it.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  // views
  public final android.widget.ImageView iconImage;
  public final StkRecycleView itemList;
  public final android.widget.TextView captionText;

  public ItemHeaderBinding(View root, ImageView iconImage, StkRecycleView itemList, TextView captionText) {
    super(null, root, 0);
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.captionText = captionText;
  }

}
