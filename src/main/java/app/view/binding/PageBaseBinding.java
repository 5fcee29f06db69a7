/*
 * Abstract page binding that stores eleven final view references: a title and a bottom event
 * container, a search field, cover and avatar images, grid and list recyclers, and four text
 * views. The constructor assigns each one once, and PageListBinding extends the class with an id
 * table and a rebind flag.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class PageBaseBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container titleBar;
  public final StkEvent5Container bottomBar;
  public final android.widget.EditText searchInput;
  public final android.widget.ImageView coverImage;
  public final android.widget.ImageView avatarImage;
  public final StkRecycleView gridView;
  public final StkRecycleView listView;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView countText;
  public final android.widget.TextView statusText;

  public PageBaseBinding(View root, StkEvent1Container titleBar, StkEvent5Container bottomBar, EditText searchInput,
      ImageView coverImage, ImageView avatarImage, StkRecycleView gridView, StkRecycleView listView,
      TextView titleText, TextView subtitleText, TextView countText, TextView statusText) {
    // A null binding component and a local field count of 0 mean this class tracks no observable
    // fields.
    super(null, root, 0);
    // Assignment follows parameter order, so swapping two same-typed arguments, such as gridView
    // and listView, swaps the fields without any error.
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.searchInput = searchInput;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.gridView = gridView;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
  }

}
