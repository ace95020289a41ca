/*
 * Declares the bindable section state and the inflate and bind entry points for the item_section
 * layout, exposing its single view as sectionContent. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each path inflates or binds R.layout.item_section, and
 * the concrete subclass implements setItem.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.list.SectionState;

public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final UntouchableRecyclerView sectionContent;

  /**
   * Read by the subclass's executeBindings; null until setItem runs.
   */
  @Bindable
  protected SectionState mItem;

  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UntouchableRecyclerView sectionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContent = sectionContent;
  }

  public abstract void setItem(@Nullable SectionState item);

  @Nullable
  public SectionState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_section.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
