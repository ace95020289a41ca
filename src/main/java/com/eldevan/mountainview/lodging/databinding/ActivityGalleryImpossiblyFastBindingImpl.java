/*
 * Binds a CoverGalleryActivityView.State to the cover gallery screen, setting the toolbar title
 * from the hotel name and driving the watch button from a watch model. setItem stores the state,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock, reads both values only if the item is non-null, and applies
 * them when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.R;

@SuppressWarnings("unused")
public final class ActivityGalleryImpossiblyFastBindingImpl extends ActivityGalleryImpossiblyFastBinding {

  /**
   * Maps the gallery recycler, footer and rooms view ids to slots 3, 4 and 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.galleryRecycler, 3);
    sViewsWithIds.put(R.id.footer, 4);
    sViewsWithIds.put(R.id.viewRoomsView, 5);
  }

  public ActivityGalleryImpossiblyFastBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-element array; the toolbar (slot 1) and watch button (slot 2) come
    // from layout tags, not from this id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }


  private ActivityGalleryImpossiblyFastBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices used: 3 recycler, 1 toolbar, 5 rooms view, 2 watch button; slot 0 is the root
    // ConstraintLayout.
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView) bindings[5],
        (com.eldevan.mountainview.lodging.views.watch.WatchButtonView) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.watchButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A plain assignment: 0x2 is the invalidate bit, and it meets the 0x3 mask, so everything is
      // rebound.
      mDirtyFlags = 0x2L;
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
    // 56 is the id of the "item" variable
    if (56 == variableId) {
      setItem((com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityView.State) variable);
    }
    else {
      // Any id other than 56 returns false, meaning the variable was not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(
      @Nullable com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityView.State Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps the invalidate bit if it is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so setItem calls made during binding are
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityView.State item = mItem;
    java.lang.String itemHotelName = null;
    com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel itemWatchModel = null;

    // 0x3 is the item bit or the invalidate bit; the inner check repeats the same test.
    if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the hotel name and watch model null, and those nulls are what the
        // views receive.
        if(item != null) {
          // read item.hotelName
          itemHotelName = item.getHotelName();
          // read item.watchModel
          itemWatchModel = item.getWatchModel();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item the toolbar title is set to null.
      this.toolbar.setTitle(itemHotelName);
      // The same watch model sets the button's visibility and its watch state, and the button
      // style is always RoundedCover.
      com.eldevan.databinding.Bindings.visibility(this.watchButton, itemWatchModel);
      com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setWatchState(this.watchButton, itemWatchModel, com.eldevan.mountainview.lodging.views.watch.WatchButtonView.WatchButtonStyle.RoundedCover);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
