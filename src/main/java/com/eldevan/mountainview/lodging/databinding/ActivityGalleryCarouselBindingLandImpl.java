/*
 * Carousel binding for the layout variant where only the gallery has a binding expression. It
 * works like the other concrete carousel binding: setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes a copy of the flags, clears them,
 * then feeds image URLs, starting position and placeholder to the gallery. Here viewRoomsView is
 * looked up by id rather than by tag, and its visibility is never set from the model, so the
 * discount is not read.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ActivityGalleryCarouselBindingLandImpl extends ActivityGalleryCarouselBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbarLayout, 3);
    sViewsWithIds.put(R.id.carouselBackButton, 4);
    sViewsWithIds.put(R.id.guildeline, 5);
    sViewsWithIds.put(R.id.carouselTitle, 6);
    // viewRoomsView is listed with the id-only views in this variant and takes slot 7, so only
    // slots 0 and 1 are found through binding tags.
    sViewsWithIds.put(R.id.viewRoomsView, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGalleryCarouselBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityGalleryCarouselBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices differ from the other variant, so the shared base-class fields point to
    // whichever view this layout placed in each slot.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.eldevan.mountainview.lodging.views.room.ViewRoomsView) bindings[7]
        );
    this.lodgingGallery.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // No setTag call for viewRoomsView, because in this variant it is found by id and carries no
    // binding tag to clear.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 1 is enough, because executeBindings tests 0x3, which covers both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work until executeBindings clears mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.item is the only variable; any other id returns false without changing state.
    if (BR.item == variableId) {
      setItem((com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.CarouselGalleryModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.CarouselGalleryModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // Sets bit 0 under the same lock that executeBindings uses to copy and clear the flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing together means changes that arrive during the pass set new bits and
      // lead to another pass.
      mDirtyFlags = 0;
    }
    com.eldevan.databinding.DrawableResource itemGalleryPlaceholder = null;
    com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.CarouselGalleryModel item = mItem;
    int itemStartingPosition = 0;
    java.util.List<java.lang.String> itemImageUrls = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves null URLs, position 0 and a null placeholder, which are still passed
        // to the gallery.
        if (item != null) {
          // read item.galleryPlaceholder
          itemGalleryPlaceholder = item.getGalleryPlaceholder();
          // read item.startingPosition
          itemStartingPosition = item.getStartingPosition();
          // read item.imageUrls
          itemImageUrls = item.getImageUrls();
        }
    }
    // Any set bit (0x1 from setItem, 0x2 from invalidateAll) rebinds the gallery; this variant has
    // no other binding target.
    if ((dirtyFlags & 0x3L) != 0) {

        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, itemImageUrls, (itemStartingPosition), itemGalleryPlaceholder, (com.eldevan.mountainview.imagegallery.BitmapModifier) null, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null);
    }
  }
  /**
   * Replaced with 0x2 by the constructor's invalidateAll before the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
