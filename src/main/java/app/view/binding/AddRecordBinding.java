/*
 * Gives the add-record page's code typed access to its views. A caller constructs it with an
 * already inflated root and the views found under it. The constructor only stores them, so each
 * field is exactly what was passed, null included.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the add-record page views as final fields, each assigned once in the constructor.
 */
public abstract class AddRecordBinding extends ViewDataBinding {

  // views
  public final StkEvent1Container event1Container;
  public final StkEvent5Container event5Container;
  public final EditText etContent;
  public final EditText etTitle;
  public final ImageView ivBack;
  public final ImageView ivAdd;
  public final RoundImageView ivPic;
  public final StkRelativeLayout rlDelete;
  public final TextView tvRelease;

  /**
   * Arguments are taken by position. etContent and etTitle are both EditText, so swapping them
   * still compiles and binds each text box to the other field.
   */
  public AddRecordBinding(View root, StkEvent1Container event1Container, StkEvent5Container event5Container, EditText etContent, EditText etTitle, ImageView ivBack, ImageView ivAdd, RoundImageView ivPic, StkRelativeLayout rlDelete, TextView tvRelease) {
    // Passes no binding component and zero local fields to observe, so nothing here re-binds by
    // itself when data changes.
    super(null, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.rlDelete = rlDelete;
    this.tvRelease = tvRelease;
  }

}
