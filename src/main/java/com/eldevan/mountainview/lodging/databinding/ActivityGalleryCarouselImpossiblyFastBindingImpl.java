/*
 * Binds a title TextState and a CarouselGalleryModel to the carousel screen's title text and image
 * gallery. Each setter stores its value, sets its own dirty bit (0x1 for the title, 0x2 for the
 * item) and requests a rebind. invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock, then updates only the views whose inputs changed: the title under mask 0x5 and
 * the gallery under mask 0x6.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.R;

@SuppressWarnings("unused")
public final class ActivityGalleryCarouselImpossiblyFastBindingImpl extends ActivityGalleryCarouselImpossiblyFastBinding {

  /**
   * Maps view ids to slots 3 through 7; this layout has no included layouts, so the constructor
   * passes null for includes.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbarLayout, 4);
    sViewsWithIds.put(R.id.carouselBackButton, 5);
    sViewsWithIds.put(R.id.footer, 6);
    sViewsWithIds.put(R.id.viewRoomsView, 7);
  }

  public ActivityGalleryCarouselImpossiblyFastBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-element array from the root view; slots 1 and 2 (title and gallery)
    // come from tags in the layout rather than from this id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }


  private ActivityGalleryCarouselImpossiblyFastBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices used: 5 back button, 1 title, 2 gallery, 3 toolbar, 7 rooms view; slot 0 is the
    // root ConstraintLayout.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (android.widget.TextView) bindings[1], (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[2],
        (androidx.appcompat.widget.Toolbar) bindings[3],
        (com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView) bindings[7]);
    this.carouselTitle.setTag(null);
    this.lodgingGallery.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate bit; it falls within both the 0x5 and 0x6 masks, so both the title
      // and the gallery are rebound.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 15 is the id of "carouselTitleText", 56 the id of "item"
    if (15 == variableId) {
      setCarouselTitleText((com.eldevan.databinding.TextState) variable);
    }
    else if (56 == variableId) {
      setItem((com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.CarouselGalleryModel) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller that the id matched neither 15 nor 56.
    return variableSet;
  }

  @Override
  public final void setCarouselTitleText(@Nullable com.eldevan.databinding.TextState CarouselTitleText) {
    this.mCarouselTitleText = CarouselTitleText;
    synchronized(this) {
      // OR keeps a pending item bit if both setters run before the next bind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public final void setItem(
      @Nullable com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.CarouselGalleryModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called during binding marks
      // the next pass instead of this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.databinding.TextState carouselTitleText = mCarouselTitleText;
    com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.CarouselGalleryModel item = mItem;
    int itemStartingPosition = 0;
    java.util.List<java.lang.String> itemImageUrls = null;
    com.eldevan.databinding.DrawableResource itemGalleryPlaceholder = null;

    // 0x6 is the item bit or the invalidate bit; the inner check repeats the same test.
    if ((dirtyFlags & 0x6L) != 0) {



      if ((dirtyFlags & 0x6L) != 0) {
        // With a null item the starting position stays 0 and the URL list and placeholder stay
        // null, and these defaults are what reach the gallery.
        if(item != null) {
          // read item.startingPosition
          itemStartingPosition = item.getStartingPosition();
          // read item.imageUrls
          itemImageUrls = item.getImageUrls();
          // read item.galleryPlaceholder
          itemGalleryPlaceholder = item.getGalleryPlaceholder();
        }
      }
    }
    // 0x5 is the title bit or the invalidate bit. After only setCarouselTitleText the flags are
    // 0x1, so 0x1 & 0x5 = 1 rebinds the title, while 0x1 & 0x6 = 0 leaves the gallery untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      com.eldevan.databinding.Bindings.safeText(this.carouselTitle, carouselTitleText);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The URL list, starting position and placeholder are passed together, and the four trailing
      // parameters are always given null.
      com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, itemImageUrls, itemStartingPosition, itemGalleryPlaceholder, null, null, null, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): carouselTitleText
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
