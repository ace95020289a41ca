/*
 * Typed handle for the item_group layout. Its parts are a TrimmedConstraintLayout background
 * holder, three ImageViews for the background and its top and bottom areas, a FrameLayout overlay
 * and an UntouchableRecyclerView for nested content. It carries two bindable values: a
 * GenericComponentContainer wrapping a Component.Group, and a LayoutContext. The static factories
 * inflate or bind R.layout.item_group, and the component-less overloads use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements the setters and turns
 * the group, its margin and the context into view state.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.trim.TrimmedConstraintLayout;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TrimmedConstraintLayout bgContainer;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBottomArea;

  @NonNull
  public final ImageView imageTopArea;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Holds the nested content. The concrete binding fills it from the item, margin and context, and
   * pads it according to the group.
   */
  @NonNull
  public final UntouchableRecyclerView untouchableRecyclerView;

  /**
   * Wraps the group together with its margin and identity; it is null until setItem is called.
   */
  @Bindable
  protected GenericComponentContainer<Component.Group> mItem;

  /**
   * Used together with the margin when styling the card and filling the nested list; it is null
   * until setContext is called.
   */
  @Bindable
  protected LayoutContext mContext;

  /**
   * The subclass passes views resolved from the inflated tree. The root card is not exposed
   * through this class.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrimmedConstraintLayout bgContainer, ImageView imageBg, ImageView imageBottomArea,
      ImageView imageTopArea, FrameLayout overlay,
      UntouchableRecyclerView untouchableRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.imageBg = imageBg;
    this.imageBottomArea = imageBottomArea;
    this.imageTopArea = imageTopArea;
    this.overlay = overlay;
    this.untouchableRecyclerView = untouchableRecyclerView;
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Group> item);

  @Nullable
  public GenericComponentContainer<Component.Group> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must supply RemoteUiBindings, which ItemGroupBindingImpl checks at
    // construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller receives a detached root.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_group layout for this cast to hold.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
