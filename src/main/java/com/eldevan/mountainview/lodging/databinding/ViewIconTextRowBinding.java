package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.cfar.info.model.IconTextRow;

/**
 * Data-binding base for view_icon_text_row. It exposes the bound IconTextRow and the text view,
 * and the subclass decides how setItem reaches the views.
 */
abstract public class ViewIconTextRowBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected IconTextRow mItem;
  /**
   * The implementation stores the item and schedules a rebind instead of touching views at once.
   * null is accepted.
   */
  public abstract void setItem(@Nullable IconTextRow item)  ;
  @Nullable
  public IconTextRow getItem()  {
    // Returns whatever setItem last stored, even before a pending rebind has run.
    return mItem;
  }

  @NonNull
  public final TextView text;

  protected ViewIconTextRowBinding(Object bindingComponent, View root,
      int localFieldCount, TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewIconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component. Supplying one per call is possible only through the
    // deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIconTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and use
   *             DataBindingUtil.setDefaultComponent(DataBindingComponent) to provide a default
   *             binding component which is used by this method.
   */
  @Deprecated
  @NonNull
  public static ViewIconTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal both inflates and binds, so the returned object already holds the text
    // reference.
    return ViewDataBinding.<ViewIconTextRowBinding>inflateInternal(inflater, R.layout.view_icon_text_row, root, attachToParent, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead and use
   *             DataBindingUtil.setDefaultComponent(DataBindingComponent) to provide a default
   *             binding component which is used by this method.
   */
  @Deprecated
  @NonNull
  public static ViewIconTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIconTextRowBinding>inflateInternal(inflater, R.layout.view_icon_text_row, null, false, component);
  }

  @NonNull
  public static ViewIconTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead and use
   *             DataBindingUtil.setDefaultComponent(DataBindingComponent) to provide a default
   *             binding component which is used by this method.
   */
  @Deprecated
  @NonNull
  public static ViewIconTextRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is keyed by this layout id, so the cast holds only for a view inflated from
    // view_icon_text_row.
    return (ViewIconTextRowBinding) bind(component, view, R.layout.view_icon_text_row);
  }

}
