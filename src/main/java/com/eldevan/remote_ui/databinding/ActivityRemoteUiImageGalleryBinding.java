/*
 * Gives typed access to the footer list and toolbar of the activity_remote_ui_image_gallery
 * layout. It holds three bindable values: a gallery item, a scrolling state and a footer. A
 * concrete subclass implements the setters and turns these values into view updates, while the
 * getters return the last stored values. The static inflate and bind methods create or attach a
 * binding for this one layout through ViewDataBinding and return it as this abstract type.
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

public abstract class ActivityRemoteUiImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected Component.Primary.ImageGallery mItem;

  /**
   * In the concrete binding, the toolbar text is taken from this value's text value.
   */
  @Bindable
  protected ImageGallery.ScrollingState mScrollingState;

  @Bindable
  protected Screen.Footer mFooterComponent;

  /**
   * Keeps the two views located in the inflated layout as final fields; _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected ActivityRemoteUiImageGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView footer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.toolbar = toolbar;
  }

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

  public abstract void setFooterComponent(@Nullable Screen.Footer footerComponent);

  @Nullable
  public Screen.Footer getFooterComponent() {
    return mFooterComponent;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the deprecated overload below takes
   * one explicitly.
   */
  @NonNull
  public static ActivityRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteUiImageGalleryBinding>inflateInternal(inflater, R.layout.activity_remote_ui_image_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUiImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteUiImageGalleryBinding>inflateInternal(inflater, R.layout.activity_remote_ui_image_gallery, null, false, component);
  }

  /**
   * Expects a view inflated from activity_remote_ui_image_gallery; the binding found for it is
   * cast to this type.
   */
  public static ActivityRemoteUiImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteUiImageGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRemoteUiImageGalleryBinding)bind(component, view, R.layout.activity_remote_ui_image_gallery);
  }
}
