/*
 * Concrete binding for the list next-page error row. It is normally built through the two-argument
 * constructor, which maps a five-slot view array, hands the views to the public view constructor,
 * clears the tags and schedules the first bind. setVariable stores a FetchMoreError and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under a lock and writes the
 * title, message and click handler when either bit was set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public final class ItemImpossiblyFastNextPageErrorBindingImpl extends ItemImpossiblyFastNextPageErrorBinding  {

    /**
     * Lists views that have an id but no binding expression. The alert icon gets slot 4 so
     * mapBindings can locate it, which is why five slots are requested while only slots 0 to 3
     * become fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_icon_next_fetch, 4);
    }

    /**
     * Only stores the given views. It does not clear tags, set the root tag or invalidate, so
     * hasPendingBindings returns false until setVariable or invalidateAll runs.
     */
    public ItemImpossiblyFastNextPageErrorBindingImpl(View root, TextView nextPageErrorIssuesText, TextView nextPageErrorIssuesTitle, ConstraintLayout nextPageErrorView, MaterialButton nextPageErrorBtnTryAgain, Object bindingComponent) {
        super(root, nextPageErrorIssuesText, nextPageErrorIssuesTitle, nextPageErrorView, nextPageErrorBtnTryAgain, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings checks it together with the
                // item bit 0x1.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (ListViewItem.FetchMoreError) variable;
            synchronized(this) {
                // OR keeps any pending 0x2 bit in place.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a change arriving after this point
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem.FetchMoreError item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextState itemMessage = null;
        com.eldevan.databinding.TextState itemTitle = null;

        // Example: a fresh invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the item's getters are
        // read if the item is non-null and the block below sets the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values from a null item are still passed, so the helpers decide how the views
            // look when there is no item.
            com.eldevan.databinding.Bindings.onClick(this.nextPageErrorBtnTryAgain, itemOnClick);
            com.eldevan.databinding.Bindings.safeText(this.nextPageErrorIssuesText, itemMessage);
            com.eldevan.databinding.Bindings.safeText(this.nextPageErrorIssuesTitle, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public ItemImpossiblyFastNextPageErrorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the title, 2 the message, 3 the button and
        // 4 the alert icon from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemImpossiblyFastNextPageErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the view constructor, passing slot 2 as the message text, slot 1 as the
        // title and slot 0 as the root layout field.
        this(root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.button.MaterialButton) bindings[3], bindingComponent);
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        ((android.view.View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
