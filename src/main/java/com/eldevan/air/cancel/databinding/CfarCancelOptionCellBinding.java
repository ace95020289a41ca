/*
 * Declares the views and the single item variable for a cancellation option cell; the subclass
 * binds the item's fields to these views.
 */
package com.eldevan.air.cancel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.cancel.cfar.option.CfarCancellationOption;

public abstract class CfarCancelOptionCellBinding extends ViewDataBinding {

  @NonNull public final TextView cancelOptionCtaButton;
  @NonNull public final TextView cancelOptionTitle;
  @NonNull public final LinearLayout itemList;
  @NonNull public final TextView optionBadge;

  public CfarCancellationOption mItem;

  public CfarCancelOptionCellBinding(Object _bindingComponent, View _root,
      TextView cancelOptionCtaButton, TextView cancelOptionTitle, LinearLayout itemList,
      TextView optionBadge) {
    // The 0 means no observed slots: changes inside the item reach the views only when it is set
    // again.
    super(_bindingComponent, _root, 0);
    this.cancelOptionCtaButton = cancelOptionCtaButton;
    this.cancelOptionTitle = cancelOptionTitle;
    this.itemList = itemList;
    this.optionBadge = optionBadge;
  }
}
