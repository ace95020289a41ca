/*
 * Binds a LiveData of ContactInfoForm to the country list. setState and changes of the observed
 * LiveData set dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears the flags under
 * the lock, reads the form's select-country overlay and passes its countries, or null, to
 * CountrySelectionFragment.setCountries. The toolbar is only looked up by id and handed to the
 * base class.
 */
package com.eldevan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.user.BR;
import com.eldevan.user.R;
import com.eldevan.user.registration.CountrySelectionFragment;
import com.eldevan.user.registration.ContactInfoForm;

/**
 * Shows the countries of the form's overlay in the list; with no overlay the list is emptied.
 */
public class FragmentCountrySelectionBindingImpl extends FragmentCountrySelectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array; the list sits at index 1 and the root at 0.
        sViewsWithIds.put(R.id.toolbar, 2);
    }


    private long mDirtyFlags = -1L;

    public FragmentCountrySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCountrySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Only the list's tag is cleared, since it is the view bound by expression; the toolbar's
        // tag is left as it is.
        this.phoneCountryList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so a full refresh replaces a pending 0x1; executeBindings
            // handles both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only state (106) is handled; any other id returns false.
        if (BR.state == variableId) {
            setState((LiveData<ContactInfoForm>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable LiveData<ContactInfoForm> state) {
        // Moves observation in slot 0 to the new LiveData; null drops it.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of slot 0 marks the binding dirty, and true asks for a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so updates arriving during binding set fresh bits and are
            // not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // Each missing link gives null countries: no LiveData, no value or no overlay; e.g. a form
        // whose getOverlay is null passes null to setCountries.
        ContactInfoForm state = mState != null ? mState.getValue() : null;
        ContactInfoForm.SelectCountryOverlay overlay = state != null ? state.getOverlay() : null;
        CountrySelectionFragment.setCountries(this.phoneCountryList, overlay != null ? overlay.getCountries() : null);
    }
}
