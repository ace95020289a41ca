/*
 * Pushes a HotelFavorites item's title, saved-hotels text, destinations text and click handler
 * onto a row's views. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites every bound view
 * when either bit is set.
 */
package com.eldevan.launch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.launch.R;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSinglePageHotelFavoritesBindingImpl extends ItemSinglePageHotelFavoritesBinding {
    /**
     * Maps ids of views that have no binding expressions to slots 4 to 8 of the bindings array;
     * slots 0 to 3 hold the root and the three bound text views.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; starting at -1 sets every
     * bit, so a new instance counts as pending.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_frame, 4);
        sViewsWithIds.put(R.id.heart, 5);
        sViewsWithIds.put(R.id.heart_shadow, 6);
        sViewsWithIds.put(R.id.icon_frame_barrier, 7);
        sViewsWithIds.put(R.id.chevron, 8);
    }

    public ItemSinglePageHotelFavoritesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the five ids above plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemSinglePageHotelFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.destinations.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.savedHotels.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 56 is handled, by routing it to setItem; other ids return false so the
        // caller knows the variable was not consumed.
        if (56 != variableId) {
            return false;
        }
        setItem((SinglePageItem.HotelFavorites) variable);
        return true;
    }

    @Override
    public final void setItem(@Nullable SinglePageItem.HotelFavorites Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setItem that arrives afterwards sets its
            // bit again and requests another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SinglePageItem.HotelFavorites item = this.mItem;
        TextState.Value itemDestinations = null;
        TextState.Value itemTitle = null;
        Function0<Unit> itemOnClick = null;
        TextState.Value itemSavedHotels = null;
        // Mask 3 covers both bits: after only setItem the flags are 1, after invalidateAll they
        // are 2, and either value ANDed with 3 is non-zero, so all four bindings run.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemDestinations = item.getDestinations();
                itemTitle = item.getTitle();
                itemOnClick = item.getOnClick();
                itemSavedHotels = item.getSavedHotels();
            }
            // When item is null, the nulls are still passed to Bindings rather than skipping the
            // update.
            Bindings.safeText(this.destinations, itemDestinations);
            Bindings.onClick(this.mboundView0, itemOnClick);
            Bindings.safeText(this.savedHotels, itemSavedHotels);
            Bindings.safeText(this.title, itemTitle);
        }
    }
}
