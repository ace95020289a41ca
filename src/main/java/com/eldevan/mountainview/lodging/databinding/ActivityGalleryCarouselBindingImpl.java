/*
 * Concrete carousel binding for the layout variant where the gallery and the view-rooms view carry
 * binding expressions. setItem and invalidateAll only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes a copy of the flags, clears them under the lock, then
 * pushes the model's image URLs, starting position and placeholder into the gallery. It also sets
 * the view-rooms visibility from the discount. Bit 0 marks an item change and bit 1 marks a full
 * invalidate; either bit causes both views to be rebound.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ActivityGalleryCarouselBindingImpl extends ActivityGalleryCarouselBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are found by id and placed in array slots 3 to 7; slots 0
    // to 2 (root, gallery, view-rooms) are found by their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbarLayout, 4);
    sViewsWithIds.put(R.id.carouselBackButton, 5);
    sViewsWithIds.put(R.id.guildeline, 6);
    sViewsWithIds.put(R.id.carouselTitle, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGalleryCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, one slot for each of indices 0 through 7 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityGalleryCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.eldevan.mountainview.lodging.views.room.ViewRoomsView) bindings[2]
        );
    // Clears the binding tag once the view has been found, so the tag no longer holds the layout's
    // binding marker.
    this.lodgingGallery.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewRoomsView.setTag(null);
    setRootTag(root);
    // Forces a first binding pass even if setItem is never called, which pushes the null/zero
    // defaults into the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because executeBindings tests the mask 0x3, so bit 1 alone
        // already covers a pending item bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setItem or invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false, and a non-CarouselGalleryModel value
    // for BR.item throws ClassCastException at the cast.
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
        // Every read and write of mDirtyFlags happens inside synchronized(this), which keeps this
        // bit from being lost against the copy-and-clear in executeBindings.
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
      // Clearing inside the lock means a setItem that arrives during binding sets a new bit and
      // schedules a further pass.
      mDirtyFlags = 0;
    }
    com.eldevan.databinding.DrawableResource itemGalleryPlaceholder = null;
    com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.CarouselGalleryModel item = mItem;
    int itemStartingPosition = 0;
    java.util.List<java.lang.String> itemImageUrls = null;
    com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount itemDiscount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the locals keep their defaults (null URLs, position 0, null
        // placeholder, null discount), and these are still passed on, so the views are reset.
        if (item != null) {
          // read item.galleryPlaceholder
          itemGalleryPlaceholder = item.getGalleryPlaceholder();
          // read item.discount
          itemDiscount = item.getDiscount();
          // read item.startingPosition
          itemStartingPosition = item.getStartingPosition();
          // read item.imageUrls
          itemImageUrls = item.getImageUrls();
        }
    }
    // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 = 1, which is nonzero, so both
    // setters run; after invalidateAll, 0x2 & 0x3 = 2 also passes.
    if ((dirtyFlags & 0x3L) != 0) {

        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, itemImageUrls, (itemStartingPosition), itemGalleryPlaceholder, (com.eldevan.mountainview.imagegallery.BitmapModifier) null, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null);
        // The view-rooms visibility depends only on the discount, so a null item or a null
        // discount goes through the same path.
        com.eldevan.databinding.Bindings.visibility(this.viewRoomsView, itemDiscount);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2 before
   * any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
