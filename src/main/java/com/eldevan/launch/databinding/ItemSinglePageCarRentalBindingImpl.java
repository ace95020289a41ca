/*
 * Binds a SinglePageItem.CarRentalItem into a card row with a thumbnail, badge, title, dates and
 * details. setItem or setVariable with id 56 stores the item, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings reads every value from the item and
 * treats a null item or a null illustration as null values for each view.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageCarRentalBindingImpl extends ItemSinglePageCarRentalBinding {
    /**
     * Bits under this object's lock: 1 means an item was set, 2 means a full rebind was requested.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemSinglePageCarRentalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 the image, 2 the badge, 3 the title, 4 the dates and 5
        // the details.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemSinglePageCarRentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 become the superclass fields dates, details and title, in that argument
        // order.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.dates.setTag(null);
        this.details.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SinglePageItem.CarRentalItem carRentalItem = this.mItem;
        // Mask 3 passes after either setItem (1) or invalidateAll (2), so any change rewrites all
        // six views.
        if ((dirtyFlags & 3) != 0) {
            SinglePageItem.CarRentalItem.CarRentalPlaceIllustration illustration =
                carRentalItem == null ? null : carRentalItem.getIllustration();
            android.net.Uri imageUrl = illustration == null ? null : illustration.getImageUrl();
            Integer placeholder = illustration == null ? null : illustration.getPlaceholder();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, carRentalItem == null ? null : carRentalItem.getDates());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, carRentalItem == null ? null : carRentalItem.getDetails());
            Bindings.onClick(this.mboundView0, carRentalItem == null ? null : carRentalItem.getOnClick());
            // The Android Uri is converted to java.net.URI through its string form. The
            // placeholder resource id is resolved to a Drawable with the image view's context, and
            // either value stays null when missing.
            Bindings.thumbnail(this.mboundView1, imageUrl == null ? null : java.net.URI.create(imageUrl.toString()),
                placeholder == null ? null : androidx.core.content.ContextCompat.getDrawable(this.mboundView1.getContext(), placeholder));
            // The badge is plain text here; an empty or missing one hides the view.
            String badge = carRentalItem == null ? null : carRentalItem.getBadge();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, badge);
            Bindings.visibility(this.mboundView2, badge == null || badge.isEmpty() ? null : badge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, carRentalItem == null ? null : carRentalItem.getTitle());
        }
    }

    @Override // com.eldevan.launch.databinding.ItemSinglePageCarRentalBinding
    public final void setItem(SinglePageItem.CarRentalItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies id 56, the same id that setVariable accepts for the item.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setItem((SinglePageItem.CarRentalItem) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }
}
