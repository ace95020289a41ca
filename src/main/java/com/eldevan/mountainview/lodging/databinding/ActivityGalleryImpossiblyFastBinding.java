/*
 * Declares the base type for the cover gallery screen: final references to a gallery RecyclerView,
 * a toolbar, a rooms view and a watch button, plus one bindable CoverGalleryActivityView.State
 * item. setItem is abstract, so a concrete binding decides how the state reaches the views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityView;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

@SuppressWarnings("unused")
public abstract class ActivityGalleryImpossiblyFastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewRoomsView viewRoomsView;

  @NonNull
  public final WatchButtonView watchButton;

  /**
   * Holds the state passed to setItem; it is null before the first call.
   */
  public CoverGalleryActivityView.State mItem;

  public ActivityGalleryImpossiblyFastBinding(Object _bindingComponent, View _root,
      RecyclerView galleryRecycler, Toolbar toolbar,
      ViewRoomsView viewRoomsView, WatchButtonView watchButton) {
    // The 0 means the binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.galleryRecycler = galleryRecycler;
    this.toolbar = toolbar;
    this.viewRoomsView = viewRoomsView;
    this.watchButton = watchButton;
  }

  public abstract void setItem(@Nullable CoverGalleryActivityView.State item);
}
