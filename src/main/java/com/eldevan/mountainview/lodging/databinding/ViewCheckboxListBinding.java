/*
 * Declares the data-binding handle for the view_checkbox_list layout: a recycler, a title
 * TextView, an expand button and two bindable variables, a State and a title string. Every inflate
 * and bind factory delegates to ViewDataBinding with a binding component, the default one when
 * none is passed, and the library returns the concrete subclass for this layout. That subclass
 * implements the setters, which store the value and schedule a rebind; the getters here only read
 * the stored fields.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State;

public abstract class ViewCheckboxListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkboxListOptionsRecycler;

  @NonNull
  public final TextView checkboxListTitle;

  @NonNull
  public final TextView expandButton;

  /**
   * Last value given to setState; null until set, and read during each rebind to fill the list and
   * the expand button.
   */
  @Bindable
  protected State mState;

  /**
   * Last value given to setTitle; shown in checkboxListTitle on the next rebind.
   */
  @Bindable
  protected String mTitle;

  protected ViewCheckboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checkboxListOptionsRecycler, TextView checkboxListTitle, TextView expandButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxListOptionsRecycler = checkboxListOptionsRecycler;
    this.checkboxListTitle = checkboxListTitle;
    this.expandButton = expandButton;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
   * rather than updating views at once.
   */
  public abstract void setState(@Nullable State state);

  @Nullable
  public State getState() {
    return mState;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewCheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckboxListBinding>inflateInternal(inflater, R.layout.view_checkbox_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCheckboxListBinding>inflateInternal(inflater, R.layout.view_checkbox_list, null, false, component);
  }

  public static ViewCheckboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckboxListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCheckboxListBinding)bind(component, view, R.layout.view_checkbox_list);
  }
}
