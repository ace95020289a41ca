/*
 * Holds the views and bindable variables for the image gallery screen: a footer list, a toolbar
 * and an included gallery binding that is driven from here. The subclass implements the setters
 * and the rebinding. This class keeps the last values, exposes getters, and offers inflate and
 * bind entry points. These resolve the layout by resource id, using the default binding component
 * unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.imagegallery.ImageGallery;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class FragmentRemoteUiImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footer;

  /**
   * A nested binding for the included item layout rather than a plain view. The subclass forwards
   * the item, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final ItemPrimaryImagegalleryscreenBinding imageGalleryContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected Screen.Footer mFooterComponent;

  @Bindable
  protected Component.Primary.ImageGallery mItem;

  /**
   * Only its text value is read, and that text becomes the toolbar title.
   */
  @Bindable
  protected ImageGallery.ScrollingState mScrollingState;

  /**
   * The subclass passes these views in this order: footer, included container, toolbar. The order
   * must match its casts from the bindings array.
   */
  public FragmentRemoteUiImageGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView footer, ItemPrimaryImagegalleryscreenBinding imageGalleryContainer,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.imageGalleryContainer = imageGalleryContainer;
    this.toolbar = toolbar;
  }

  public abstract void setFooterComponent(@Nullable Screen.Footer footerComponent);

  @Nullable
  public Screen.Footer getFooterComponent() {
    return mFooterComponent;
  }

  /**
   * Abstract so the subclass can flag the change and hand the item to the included container on
   * the next rebind.
   */
  public abstract void setItem(@Nullable Component.Primary.ImageGallery item);

  @Nullable
  public Component.Primary.ImageGallery getItem() {
    return mItem;
  }

  public abstract void setScrollingState(@Nullable ImageGallery.ScrollingState scrollingState);

  @Nullable
  public ImageGallery.ScrollingState getScrollingState() {
    return mScrollingState;
  }

  @NonNull
  public static FragmentRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteUiImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a binding component directly. The plain overloads forward here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteUiImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_image_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteUiImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_image_gallery, null, false, component);
  }

  @Deprecated
  public static FragmentRemoteUiImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be laid out from fragment_remote_ui_image_gallery. This method binds
    // it without inflating anything.
    return (FragmentRemoteUiImageGalleryBinding)bind(component, view, R.layout.fragment_remote_ui_image_gallery);
  }
}
