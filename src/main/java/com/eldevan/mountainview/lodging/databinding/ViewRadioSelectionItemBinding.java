/*
 * Declares the binding for a radio option row: a name text and a radio button, plus a slot that
 * holds the RadioOptionsView.RadioOptionRow item. It tracks no local fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.RadioOptionsView;

public abstract class ViewRadioSelectionItemBinding extends ViewDataBinding {
  public RadioOptionsView.RadioOptionRow mItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  public ViewRadioSelectionItemBinding(Object _bindingComponent, View _root,
      TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.name = name;
    this.radioButton = radioButton;
  }
}
