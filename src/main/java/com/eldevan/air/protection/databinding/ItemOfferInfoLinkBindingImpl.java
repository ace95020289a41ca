/*
 * Binds one OfferInfoLink item into a single text view. setItem stores the item, marks a dirty bit
 * and requests a rebind. executeBindings later copies the item's text and tap handler onto the
 * view. Dirty bits are read and cleared under the instance lock, so a change made during a pass
 * sets its bit again for the next pass. Bit 0x1 means the item changed and bit 0x2 means
 * everything is invalid.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.BR;
import com.eldevan.air.protection.offers.fullscreen.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemOfferInfoLinkBindingImpl extends ItemOfferInfoLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final AppCompatTextView mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOfferInfoLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the layout has only its root view, an AppCompatTextView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemOfferInfoLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.mboundView0 = ((AppCompatTextView) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x2 bit alone falls inside the 0x3 mask that
            // executeBindings tests, so a full pass runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((State.OfferInfoLink) variable);
        } else {
            // Unknown variable ids are ignored and reported with false, which leaves the caller to
            // try another binding.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable State.OfferInfoLink Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // A null item leaves title1 and onInfoLinkTapped null, and those nulls are still passed to
        // the view below. Example: the flags are 0x2 after construction, and 0x2 & 0x3 = 2, so the
        // view is bound before any item is set.
        State.OfferInfoLink item = mItem;
        TextState title1 = null;
        Function0<Unit> onInfoLinkTapped = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.onInfoLinkTapped
                    onInfoLinkTapped = item.getOnInfoLinkTapped();
                    // read item.text
                    title1 = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.mboundView0, title1);
            Bindings.onClick(this.mboundView0, onInfoLinkTapped);
        }
    }
}
