/*
 * Declares the four views of a checkbox list row and the CheckboxListOption it shows, leaving all
 * binding logic to the subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption;

public abstract class ItemCheckboxListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox optionCheckbox;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final TextView optionSubtitle;

  /**
   * Current option, set through variable id 56 in the subclass and read on each bind.
   */
  public CheckboxListOption mItem;

  public ItemCheckboxListBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, CheckBox optionCheckbox, TextView optionLabel,
      TextView optionSubtitle) {
    // The 0 tells ViewDataBinding that no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.optionCheckbox = optionCheckbox;
    this.optionLabel = optionLabel;
    this.optionSubtitle = optionSubtitle;
  }
}
