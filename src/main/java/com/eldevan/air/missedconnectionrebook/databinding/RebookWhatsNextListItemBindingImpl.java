/*
 * Fills the row layout from a WhatsNextListItem. The constructor maps the layout's three views,
 * clears their tags and marks everything dirty. Pending work is kept in a bit mask: setItem sets
 * bit 0x1 and invalidateAll sets 0x2, and each one then requests a rebind. executeBindings later
 * copies and clears the mask under a lock, reads number and text from the item, and writes them
 * into the two TextViews through Bindings.safeText. Nothing is observed, so the row only changes
 * after an explicit setItem or invalidateAll.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.air.missedconnectionrebook.BR;

public class RebookWhatsNextListItemBindingImpl extends RebookWhatsNextListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RebookWhatsNextListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views: index 0 is the root LinearLayout, and
        // indexes 1 and 2 are the number and text TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RebookWhatsNextListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to find the views during mapping, so they are cleared afterwards.
        this.listItemNumber.setTag(null);
        this.listItemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer, so the dirty mask starts at 0x2 and the first pass
        // writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because the 0x2 bit alone stands for a full
                // rebind; executeBindings tests the mask 0x3, so it fires either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic callers set variables by BR id; any id other than item is ignored and reported
        // with false.
        if (BR.item == variableId) {
            setItem((com.eldevan.air.missedconnectionrebook.book.confirm.WhatsNextListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.air.missedconnectionrebook.book.confirm.WhatsNextListItem Item) {
        // The field is written before the flag bit is set, so a pass that sees the bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of the bindable item that it changed, apart from the view
        // rebind.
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
            // The mask is copied and cleared under the lock, so a setItem that lands mid-pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.missedconnectionrebook.book.confirm.WhatsNextListItem item = mItem;
        com.eldevan.databinding.TextState numberTextState = null;
        com.eldevan.databinding.TextState textTextState = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so
        // both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both TextStates stay null and are still passed on to safeText.
                if (item != null) {
                    // read item.number
                    numberTextState = item.getNumber();
                    // read item.text
                    textTextState = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.listItemNumber, numberTextState);
            com.eldevan.databinding.Bindings.safeText(this.listItemText, textTextState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
