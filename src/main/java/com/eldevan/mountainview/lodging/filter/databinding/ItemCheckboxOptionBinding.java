/*
 * Holds typed references to the views of one checkbox option row and the CheckboxOption shown in
 * it. Callers get an instance through inflate or bind, usually once per row, and a concrete
 * subclass implements setItem to store the option and refresh the row from it.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.eldevan.mountainview.lodging.filter.CheckboxOption;
import com.eldevan.mountainview.lodging.filter.R;

/** One checkbox row of a filter list: the option's icon, label and checked state. */
public abstract class ItemCheckboxOptionBinding extends ViewDataBinding {
  /**
   * Layout guideline that the row's views are positioned against.
   */
  @NonNull
  public final Guideline checkboxGuideline;

  /**
   * Constraint layout that holds the row's views.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Checkbox view of the row.
   */
  @NonNull
  public final CheckBox optionCheckbox;

  /**
   * Icon view of the option.
   */
  @NonNull
  public final ImageView optionIcon;

  /**
   * Label text view of the option.
   */
  @NonNull
  public final TextView optionLabel;

  /**
   * Last option given to setItem, or null until one is set; getItem returns this value.
   */
  @Bindable
  protected CheckboxOption mItem;

  /**
   * Receives views that the subclass has already found in the layout; _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected ItemCheckboxOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline checkboxGuideline, ConstraintLayout container, CheckBox optionCheckbox, ImageView optionIcon, TextView optionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxGuideline = checkboxGuideline;
    this.container = container;
    this.optionCheckbox = optionCheckbox;
    this.optionIcon = optionIcon;
    this.optionLabel = optionLabel;
  }

  /**
   * The subclass stores the option and marks the binding for rebinding.
   */
  public abstract void setItem(@Nullable CheckboxOption item);

  @Nullable
  public CheckboxOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_checkbox_option and returns the binding that the library creates for
    // that layout.
    return ViewDataBinding.<ItemCheckboxOptionBinding>inflateInternal(inflater, R.layout.item_checkbox_option, root, attachToRoot, component);
  }

  public static ItemCheckboxOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view that was already inflated from item_checkbox_option instead of inflating a
    // new one.
    return (ItemCheckboxOptionBinding)bind(component, view, R.layout.item_checkbox_option);
  }
}
