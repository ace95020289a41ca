/*
 * Abstract data-binding holder for the gallery carousel screen. It exposes the layout's views as
 * final fields and keeps the bound CarouselGalleryModel in mItem, which concrete subclasses set
 * through setItem and read when they rebind. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so
 * callers normally never supply one.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.CarouselGalleryModel;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView;

public abstract class ActivityGalleryCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView carouselBackButton;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final Guideline guildeline;

  @NonNull
  public final LodgingGallery lodgingGallery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ViewRoomsView viewRoomsView;

  @Bindable
  protected CarouselGalleryModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; both
   * subclasses in this package pass 0, so no model field triggers a rebind by itself.
   */
  protected ActivityGalleryCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView carouselBackButton, TextView carouselTitle,
      Guideline guildeline, LodgingGallery lodgingGallery, Toolbar toolbar,
      ConstraintLayout toolbarLayout, ViewRoomsView viewRoomsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselBackButton = carouselBackButton;
    this.carouselTitle = carouselTitle;
    this.guildeline = guildeline;
    this.lodgingGallery = lodgingGallery;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewRoomsView = viewRoomsView;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind, so views change on the
   * next binding pass and not during this call.
   */
  public abstract void setItem(@Nullable CarouselGalleryModel item);

  @Nullable
  public CarouselGalleryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters supplied through a component are not
    // used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_gallery_carousel and returns the matching binding; when
    // attachToRoot is true the root view is added to root.
    return ViewDataBinding.<ActivityGalleryCarouselBinding>inflateInternal(inflater, R.layout.activity_gallery_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<ActivityGalleryCarouselBinding>inflateInternal(inflater, R.layout.activity_gallery_carousel, null, false, component);
  }

  public static ActivityGalleryCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the view must
    // be the root of this layout.
    return (ActivityGalleryCarouselBinding)bind(component, view, R.layout.activity_gallery_carousel);
  }
}
