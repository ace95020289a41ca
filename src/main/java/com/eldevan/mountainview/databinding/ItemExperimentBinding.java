/*
 * Binds the three text views of the item_experiment layout (title, variable, variant) to a
 * ViewExperimentsItem through the data binding library. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with the item_experiment layout id, and the overloads
 * without a component pass DataBindingUtil's default. A concrete subclass receives the mapped
 * views and implements setItem, writing the shared mItem field that getItem reads back.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.debug.ViewExperimentsItem;

public abstract class ItemExperimentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView variable;

  @NonNull
  public final AppCompatTextView variant;

  /**
   * Holds the last item given to setItem and stays null until one is set; the subclass writes it
   * and getItem returns it unchanged.
   */
  @Bindable
  protected ViewExperimentsItem mItem;

  protected ItemExperimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView variable, AppCompatTextView variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.variable = variable;
    this.variant = variant;
  }

  /**
   * The subclass stores the item and marks the binding dirty, so the views update on the next
   * binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable ViewExperimentsItem item);

  @Nullable
  public ViewExperimentsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExperimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Produces the same result as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperimentBinding>inflateInternal(inflater, R.layout.item_experiment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExperimentBinding>inflateInternal(inflater, R.layout.item_experiment, null, false, component);
  }

  public static ItemExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperimentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_experiment; the layout id tells the library
    // which binding class to build for it.
    return (ItemExperimentBinding)bind(component, view, R.layout.item_experiment);
  }
}
