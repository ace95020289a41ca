/*
 * Shows a FirstPageError as a title, a message and a try-again button wired to the error's click
 * callback. setVariable routes the item through setItem, which stores it, marks bit 0x1 and
 * requests a rebind. executeBindings clears the dirty bits under the lock and copies the three
 * values across. One view is found by its resource ID through sViewsWithIds rather than by a
 * binding tag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.FirstPageError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemImpossiblyFastFirstPageErrorBindingImpl extends ItemImpossiblyFastFirstPageErrorBinding {

    /**
     * Maps a view ID to its slot in the views array, so mapBindings places the view with
     * R.id.sad_bunny_first_page at index 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sad_bunny_first_page, 4);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The field holds -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    private ItemImpossiblyFastFirstPageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots: 0 is the root, 1 the title, 2 the message, 3 the button and 4 the image found by
        // ID. The base constructor takes the message before the title.
        super(root, (TextView) views[2], (TextView) views[1], (MaterialButton) views[3], bindingComponent);
        ImageView downloadSadBunny1 = (ImageView) views[4];

        this.firstPageErrorBtnTryAgain.setTag(null);
        this.firstPageErrorText.setTag(null);
        this.firstPageErrorTitle.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public ItemImpossiblyFastFirstPageErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, with sViewsWithIds supplying the ID-matched slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the generated id of the "item" variable
        if (56 == variableId) {
            // Delegates so the same store, flag, notify and rebind path runs whether the item is
            // set by id or through setItem directly.
            setItem((FirstPageError) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the FirstPageError show only after it is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FirstPageError item = this.mItem;
        // Nonzero when setItem ran (bit 1) or invalidateAll ran (bit 2).
        long dirtyFlagsOrItem = dirtyFlags & 3L;
        TextState content = null;
        Function0<Unit> callback = null;
        TextState title = null;
        if (dirtyFlagsOrItem != 0L) {
            // A null item leaves title, message and callback null, so the views are bound with
            // nulls.
            if (item != null) {
                content = item.getMessage();
                callback = item.getOnClick();
                title = item.getTitle();
            }
        }
        if (dirtyFlagsOrItem != 0L) {
            Bindings.onClick(this.firstPageErrorBtnTryAgain, callback);
            Bindings.safeText(this.firstPageErrorText, content);
            Bindings.safeText(this.firstPageErrorTitle, title);
        }
    }

    @Override
    public void setItem(FirstPageError Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock executeBindings uses when it clears the flags, so this bit is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
