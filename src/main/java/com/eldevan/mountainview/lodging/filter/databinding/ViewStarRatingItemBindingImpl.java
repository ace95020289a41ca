/*
 * Connects one star rating choice view to a StarRatingSelectionItem. setItem stores the item and
 * flags the binding dirty. On the next rebind, executeBindings sets the background image, the
 * label text and a click action on the whole frame. A long of dirty flags, guarded by
 * synchronizing on the binding, records what changed: bit 0x1 means a new item and bit 0x2 means a
 * full invalidation.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewStarRatingItemBindingImpl extends ViewStarRatingItemBinding {

    @NonNull
    private final FrameLayout mboundView0;

    public ViewStarRatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes: mapBindings fills four slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewStarRatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the background image, 2 the star image and 3 the label; slot 0 is the
        // root frame.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.starBg.setTag(null);
        this.starImage.setTag(null);
        this.starSelectionItemButtonLabel.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of adding to them; 0x2 still falls inside the 0x3 mask
            // that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((StarRatingSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StarRatingSelectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags of 0 after a rebind become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setItem that arrives during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarRatingSelectionItem item = mItem;
        TextState itemText = null;
        DrawableResource itemBackground = null;
        Function0<Unit> itemOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the text, background and click action all stay null, and those
            // nulls go to the Bindings helpers.
            if (item != null) {
                itemText = item.getTextState();
                itemBackground = item.getBackground();
                itemOnClick = item.getOnClick();
            }
            // Only the background, the label and the click action are set here; the star image
            // keeps its value from the layout.
            Bindings.safeDrawable(this.starBg, itemBackground);
            Bindings.safeText(this.starSelectionItemButtonLabel, itemText);
            // The click action goes on the root frame, so a tap anywhere on the choice triggers
            // it.
            Bindings.onClick(this.mboundView0, itemOnClick);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
