/*
 * Maps the three bound views once, then pushes the RoomMediaUrlInfo url, placeholder and tag into
 * them whenever a change is pending. setItem and invalidateAll each set a bit in mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits under the instance lock. If
 * any bit is set, it hands the url and placeholder to LodgingBindingUtil.setImageUrl and the tag
 * to Bindings.safeText. After construction, mDirtyFlags is only read or written inside
 * synchronized(this) blocks.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ItemRoomMediaInterleavedBindingImpl extends ItemRoomMediaInterleavedBinding  {

    /**
     * Both are null because the layout has no included bindings and no views found only by id, so
     * mapBindings locates every bound view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRoomMediaInterleavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, which the private constructor reads as: 0 the root
        // ConstraintLayout, 1 the TouchImageView, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoomMediaInterleavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ortiz.touchview.TouchImageView) bindings[1]
            );
        // Clears the tags mapBindings matched on. setRootTag then links the root to this binding,
        // and invalidateAll queues the first full bind.
        this.hotelImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh; it lies inside the 0x3 mask, so the next pass
                // runs the setters even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setItem or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id leaves state unchanged and returns false; a value
        // of the wrong type for BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.room.media.RoomMediaUrlInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.media.RoomMediaUrlInfo Item) {
        // The field is assigned before bit 0 (0x1) is set, so the pass that sees the bit reads the
        // new value. Observers of this binding are notified before the rebind is scheduled.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base was given a count of 0, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags in one locked step. A setItem that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.room.media.RoomMediaUrlInfo item = mItem;
        com.eldevan.databinding.TextState itemTag = null;
        com.eldevan.databinding.DrawableResource itemPlaceholder = null;
        java.lang.String itemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, url, placeholder and tag stay null and are still pushed to the
                // views. For example, setItem(null) gives dirtyFlags 0x1, and 0x1 & 0x3 = 1, so
                // the setters below run with all three values null.
                if (item != null) {
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The BitmapModifier and the last argument are always null here, so only the url and
            // placeholder vary per item.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrl(this.hotelImage, itemUrl, itemPlaceholder, (com.eldevan.mountainview.imagegallery.BitmapModifier) null, null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView2, itemTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
