/*
 * Concrete binding for the homes reservation card. Its constructor maps seven views by their
 * layout tags, and the class keeps a dirty-bit mask under synchronized(this). setItem marks bit
 * 0x1 and requests a rebind. executeBindings takes the mask, clears it and writes dates,
 * neighborhood, id, image, click handler, status badge and title from the item. When the item is
 * null, the text views and click handler receive null.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageHomesReservationBindingImpl extends ItemSinglePageHomesReservationBinding {

  // views
  @NonNull
  public final MaterialCardView mboundView0;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidate; the starting -1 is replaced by 0x2 in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  public ItemSinglePageHomesReservationBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots and no id map, so every view is found by its binding tag: 0 card, 1 image, 2
    // status, 3 id, 4 title, 5 dates, 6 details.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private ItemSinglePageHomesReservationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass expects dates, details, idLabel, image, statusLabel, title, so the slots are
    // passed as 5, 6, 3, 1, 2, 4.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.dates.setTag(null);
    this.details.setTag(null);
    this.idLabel.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.statusLabel.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, so the first binding pass sees all views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A plain assignment; executeBindings checks 0x3, so 0x2 on its own still rebinds every
        // view.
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 56 is handled; anything else returns false.
    if (56 == variableId) {
      setItem((SinglePageItem.HomesReservationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(SinglePageItem.HomesReservationItem Item) {
    this.mItem = Item;
    synchronized(this) {
        // Example: a new binding holds 0x2, and after setItem it holds 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock so a concurrent setItem leaves its own bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    SinglePageItem.HomesReservationItem item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, item == null ? null : item.getDates());
      // The details view shows the item's neighborhood.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, item == null ? null : item.getNeighborhood());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLabel, item == null ? null : item.getId());
      // The placeholder resource is set only when the item supplies one, and it is applied before
      // the Bindings.setImage call below.
      if (item != null && item.getPlaceholder() != null) {
        this.image.setImageResource(item.getPlaceholder());
      }
      com.eldevan.databinding.Bindings.setImage(this.image, item == null ? null : item.getImage().toString(), null, null);
      com.eldevan.databinding.Bindings.onClick(this.mboundView0, item == null ? null : item.getOnClick());
      // The status badge is plain text; an empty or missing one hides the view.
      String badge = item == null ? null : item.getBadge();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, badge);
      // Example: a badge of "" is passed to visibility as null, just like a missing badge.
      com.eldevan.databinding.Bindings.visibility(this.statusLabel, badge == null || badge.isEmpty() ? null : badge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item == null ? null : item.getTitle());
    }
  }
}
