/*
 * Implements the room info header binding. setItem, or setVariable with a matching id, stores a
 * RoomInfoRowItem.Header, raises a dirty bit and schedules a pass; executeBindings then takes the
 * bits, reads the header's fields and writes them into the five views that the constructor
 * captured. The constructor clears each view's tag, records the binding on the root and calls
 * invalidateAll, so a first pass runs even if no item is ever set. mDirtyFlags is the state that
 * the setters and the binding pass share, and each change to it after construction happens under
 * the object lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

/**
 * Pending changes are kept as bits: 0x1 after setItem, 0x2 after invalidateAll. Any bit in 0x3
 * rewrites the photo, its click, the name, the capacity and the bed type.
 */
public class ItemRoomInfoHeaderBindingImpl extends ItemRoomInfoHeaderBinding {

    /**
     * Both are null, so mapBindings collects only the five tagged views, with nothing taken from
     * included layouts or from view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemRoomInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 is the root, 1 the photo, 2 the name, 3 the capacity, 4 the
        // bed type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoomInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the Header is observed: only setItem or
        // invalidateAll mark this binding dirty, so a change inside a Header that is already set
        // shows only after one of them is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of building a new one.
        setRootTag(root);
        // Forces a first pass that writes every view, even when the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is folded into 0x2;
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has run, and again after each setItem
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row adapters bind their rows under id 56.
        if (BR.item == variableId || 56 == variableId) {
            // A value of any other type under either id throws ClassCastException here; null
            // passes the cast and clears the item.
            setItem((com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Header) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Header Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the @Bindable item property hear of the change first; requestRebind then
        // schedules the pass that updates the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset in one locked step, so a setItem that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works from one Header even if setItem runs in the
        // meantime.
        com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Header item = mItem;
        java.lang.String itemThumbnailUrl = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnThumbnailClick = null;
        com.eldevan.databinding.TextState itemName = null;
        int itemMaxAdults = 0;
        java.lang.String roomCapacityString = null;
        com.eldevan.databinding.TextState itemBedType = null;

        // Every view depends only on item, so either bit leads to the same full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every local keeps its default: null URL, click, name and bed
                // type, and 0 adults. The capacity text is still built, as room_capacity_short
                // with a count of 0.
                if (item != null) {
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.onThumbnailClick
                    itemOnThumbnailClick = item.getOnThumbnailClick();
                    // read item.name
                    itemName = item.getName();
                    // read item.maxAdults
                    itemMaxAdults = item.getMaxAdults();
                    // read item.bedType
                    itemBedType = item.getBedType();
                }
                // The count both selects the plural form and fills its format argument.
                roomCapacityString = this.mboundView3.getResources().getQuantityString(R.plurals.room_capacity_short, itemMaxAdults, itemMaxAdults);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.setImage(this.mboundView1, itemThumbnailUrl, null, null);
            Bindings.onClick(this.mboundView1, itemOnThumbnailClick);
            Bindings.safeText(this.mboundView2, itemName);
            // The capacity is a plain String and goes through the standard TextView adapter; the
            // name and bed type are TextState values and go through Bindings.safeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomCapacityString);
            Bindings.safeText(this.mboundView4, itemBedType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
