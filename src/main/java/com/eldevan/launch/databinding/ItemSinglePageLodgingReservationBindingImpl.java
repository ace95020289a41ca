/*
 * Binds one lodging reservation item onto a card layout: its status tag, destination, name, travel
 * dates, image and click action. setItem stores the item, sets dirty flag 0 and requests a rebind.
 * executeBindings later copies and clears the flags under the object lock, and if either flag was
 * set it pushes every value into the views in one pass. invalidateAll uses flag 1 to force that
 * pass, and the constructor calls it so the first pass runs even before an item is set.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.TextState;
import com.eldevan.launch.R;

public final class ItemSinglePageLodgingReservationBindingImpl extends ItemSinglePageLodgingReservationBinding {

    /**
     * Views the layout finds only by id, in slots 9 to 13 of the bindings array; executeBindings
     * never writes to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        
        sViewsWithIds.put(R.id.pending_status_tag, 9);
        sViewsWithIds.put(R.id.modified_status_tag, 10);
        sViewsWithIds.put(R.id.canceled_status_tag, 11);
        sViewsWithIds.put(R.id.tags_barrier, 12);
        sViewsWithIds.put(R.id.top_line_barrier, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemSinglePageLodgingReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the tagged views 0 to 8 plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemSinglePageLodgingReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.confirmedStatusTag.setTag(null);
        this.destination.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.teamBuyCountdown.setTag(null);
        this.teamBuyStatus.setTag(null);
        this.travelDates.setTag(null);
        this.tripTypeOrigin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 replaces any pending flags instead of adding to them; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change inside the item never triggers a rebind on
        // its own.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the item variable id, the same id setItem reports, and any other id returns false;
        // a value of the wrong type fails the cast with a ClassCastException.
        if (56 == variableId) {
            setItem((com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingReservation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setItem during this pass sets fresh flags
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingReservation item = mItem;

        // 0x3 covers both flags: after setItem alone the flags are 0x1, after invalidateAll they
        // are 0x2, and either makes this block run. A null item sends null text, image and click
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmedStatusTag, item == null ? null : item.getConfirmedStatus());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, item == null ? null : item.getDestination());
            com.eldevan.databinding.Bindings.onClick(this.mboundView1, item == null ? null : item.getOnClick());
            android.net.Uri imageUrl = item == null ? null : item.getImageUrl();
            com.eldevan.databinding.Bindings.setImage(this.mboundView2, imageUrl == null ? null : imageUrl.toString(), null, null);
            // Both team-buy views get a null TextState on every pass through this block.
            com.eldevan.databinding.Bindings.safeText(this.teamBuyCountdown, (TextState) null);
            com.eldevan.databinding.Bindings.safeText(this.teamBuyStatus, (TextState) null);
            com.eldevan.launch.singlePageLaunch.Bindings.travelDates(travelDates);
            // With a null item the travel dates text is left as it was.
            if (item != null) {
                this.travelDates.setText(item.getTravelDates());
            }
            this.tripTypeOrigin.setText(item == null ? null : item.getName());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
