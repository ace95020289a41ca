/*
 * Holds the views of layout list_item_product_group as final fields, plus two bindable values: an
 * item and a position. Callers get an instance from inflate, which inflates that layout, or from
 * bind, which wraps a view already inflated from it. Each short form passes DataBindingUtil's
 * default component to the deprecated form that takes one explicitly. The setters are abstract, so
 * a subclass decides how a new item or position reaches the views. The getters only read back the
 * protected fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.adapter.SelectRoomProductGroup;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;

/**
 * Binding for one room row of the room list, fed by a SelectRoomProductGroup; position is the
 * thumbnail ticker's current string.
 */
public abstract class ListItemProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amenitiesGroup;

  @NonNull
  public final Barrier barrierBelowAmenities;

  @NonNull
  public final Barrier barrierBelowDisplayname;

  @NonNull
  public final TextView extraAmenitiesCount;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView infoIcon;

  @NonNull
  public final AppCompatImageView infoIconChevron;

  @NonNull
  public final TextView roomBedsCount;

  @NonNull
  public final ImageView roomBedsCountIcon;

  @NonNull
  public final TextView roomGuestCount;

  @NonNull
  public final ImageView roomGuestIcon;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RecyclerView roomRecycler;

  @NonNull
  public final LodgingGallery roomThumbnail;

  @NonNull
  public final View separator;

  /**
   * Null until a subclass's setItem stores a value; getItem returns whatever is held here.
   */
  @Bindable
  protected SelectRoomProductGroup mItem;

  /**
   * Boxed so it can be null. Unboxing getPosition() into an int before any position is set throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Several parameters share a type: two Barriers, several TextViews and several ImageView-typed
   * views. Arguments passed in the wrong order would still compile. Each argument is stored
   * unchanged in the field of the same name.
   */
  protected ListItemProductGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amenitiesGroup, Barrier barrierBelowAmenities, Barrier barrierBelowDisplayname,
      TextView extraAmenitiesCount, ConstraintLayout header, TextView infoIcon,
      AppCompatImageView infoIconChevron, TextView roomBedsCount, ImageView roomBedsCountIcon,
      TextView roomGuestCount, ImageView roomGuestIcon, TextView roomName,
      RecyclerView roomRecycler, LodgingGallery roomThumbnail, View separator) {
    // ViewDataBinding sizes its tracking of observable local values from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesGroup = amenitiesGroup;
    this.barrierBelowAmenities = barrierBelowAmenities;
    this.barrierBelowDisplayname = barrierBelowDisplayname;
    this.extraAmenitiesCount = extraAmenitiesCount;
    this.header = header;
    this.infoIcon = infoIcon;
    this.infoIconChevron = infoIconChevron;
    this.roomBedsCount = roomBedsCount;
    this.roomBedsCountIcon = roomBedsCountIcon;
    this.roomGuestCount = roomGuestCount;
    this.roomGuestIcon = roomGuestIcon;
    this.roomName = roomName;
    this.roomRecycler = roomRecycler;
    this.roomThumbnail = roomThumbnail;
    this.separator = separator;
  }

  public abstract void setItem(@Nullable SelectRoomProductGroup item);

  @Nullable
  public SelectRoomProductGroup getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root, if
    // given, only supplies layout parameters and the caller must add the returned root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component argument is handed to
    // ViewDataBinding unchanged.
    return ViewDataBinding.<ListItemProductGroupBinding>inflateInternal(inflater, R.layout.list_item_product_group, root, attachToRoot, component);
  }

  public static ListItemProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_item_product_group inflation.
    return (ListItemProductGroupBinding)bind(component, view, R.layout.list_item_product_group);
  }
}
