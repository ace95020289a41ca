/*
 * Declares the public surface of the binding for the gallery_overlay layout: two view fields, the
 * bindable isPositive and overlayAlpha values with their getters, and abstract setters left to the
 * concrete binding. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.gallery_overlay, and the shorter ones fill
 * in DataBindingUtil's default component.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.onboarding.R;

public abstract class GalleryOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout galleryOverlay;

  @NonNull
  public final AppCompatImageView galleryOverlayIcon;

  @Bindable
  protected Boolean mIsPositive;

  @Bindable
  protected Float mOverlayAlpha;

  /**
   * The subclass locates the views and passes them in; the base only stores them as final fields.
   */
  protected GalleryOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout galleryOverlay, AppCompatImageView galleryOverlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryOverlay = galleryOverlay;
    this.galleryOverlayIcon = galleryOverlayIcon;
  }

  /**
   * Subclasses decide whether storing a value also schedules a rebind; the getters only return the
   * last stored value.
   */
  public abstract void setIsPositive(@Nullable Boolean isPositive);

  @Nullable
  public Boolean getIsPositive() {
    return mIsPositive;
  }

  public abstract void setOverlayAlpha(@Nullable Float overlayAlpha);

  @Nullable
  public Float getOverlayAlpha() {
    return mOverlayAlpha;
  }

  /**
   * Inflates with the default binding component; attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static GalleryOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryOverlayBinding>inflateInternal(inflater, R.layout.gallery_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<GalleryOverlayBinding>inflateInternal(inflater, R.layout.gallery_overlay, null, false, component);
  }

  @NonNull
  public static GalleryOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a gallery_overlay layout, since bind resolves the
    // binding class from that layout id.
    return (GalleryOverlayBinding)bind(component, view, R.layout.gallery_overlay);
  }
}
