/*
 * Binds a search field and a search button to a query state and a submit callback. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock and redoes only the bindings whose mask matches: the query goes to the
 * text field and the callback to the button's click.
 */
package com.eldevan.helpcenter.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.eldevan.databinding.EditableTextState;
import com.eldevan.helpcenter.views.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchHelpViewBindingImpl extends SearchHelpViewBinding {

    /**
     * Maps the searchField view id to slot 3, so mapBindings can place that view by its id; this
     * class reads only slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.eldevan.helpcenter.views.R.id.searchField, 3);
    }
    @NonNull
    public final TextInputEditText mboundView1;
    /**
     * Bits: 0x1 is the submit callback, 0x4 the search query and 0x8 invalidate everything. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public SearchHelpViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchHelpViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the search button, which the superclass stores. Slot 1 is the text field bound
        // to the query.
        super(bindingComponent, root, (MaterialButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        mboundView1.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 110 and 93 route to the two setters. Only unmatched ids return false, so id 109
        // reports success without marking anything dirty.
        if (110 == variableId) {
            setSubmitCallback((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (109 == variableId) {
            // the state variable is accepted but not bound in this layout
            State.Loaded state = (State.Loaded) variable;
        }
        else if (93 == variableId) {
            setSearchQuery((com.eldevan.databinding.EditableTextState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubmitCallback(@Nullable Function0<Unit> SubmitCallback) {
        this.mSubmitCallback = SubmitCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setSearchQuery(@Nullable EditableTextState SearchQuery) {
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running mid-bind re-marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // submitCallback
        kotlin.jvm.functions.Function0<kotlin.Unit> submitCallback = mSubmitCallback;
        // searchQuery
        com.eldevan.databinding.EditableTextState searchQuery = mSearchQuery;

        // 0xc is the query bit plus the invalidate bit. After setSearchQuery alone the flags are
        // 0x4, so 0x4 & 0xc rebinds the text field, while 0x4 & 0x9 is 0 and the click handler is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            com.eldevan.databinding.Bindings.editText(this.mboundView1, searchQuery);
        }
        // 0x9 is the callback bit plus the invalidate bit, so a full invalidate (0x8) rebinds both
        // views.
        if ((dirtyFlags & 0x9L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.searchButton, submitCallback);
        }
    }
}
