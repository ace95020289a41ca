/*
 * Declares the base type for the gallery carousel screen: final references to five views (back
 * button, title, gallery, toolbar and rooms view) plus two bindable variables, a title TextState
 * and a CarouselGalleryModel item. The two setters are abstract and left to a concrete binding,
 * which decides how each value reaches the views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.CarouselGalleryModel;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;

@SuppressWarnings("unused")
public abstract class ActivityGalleryCarouselImpossiblyFastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView carouselBackButton;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final LodgingGallery lodgingGallery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewRoomsView viewRoomsView;

  /**
   * Holds the last title passed to setCarouselTitleText; it is null until that call.
   */
  public TextState mCarouselTitleText;

  /**
   * Holds the last model passed to setItem; it may be null.
   */
  public CarouselGalleryModel mItem;

  public ActivityGalleryCarouselImpossiblyFastBinding(Object _bindingComponent, View _root,
      AppCompatImageView carouselBackButton, TextView carouselTitle,
      LodgingGallery lodgingGallery, Toolbar toolbar, ViewRoomsView viewRoomsView) {
    // The 0 means no observable fields are registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.carouselBackButton = carouselBackButton;
    this.carouselTitle = carouselTitle;
    this.lodgingGallery = lodgingGallery;
    this.toolbar = toolbar;
    this.viewRoomsView = viewRoomsView;
  }

  public abstract void setCarouselTitleText(@Nullable TextState carouselTitleText);

  public abstract void setItem(@Nullable CarouselGalleryModel item);
}
