/*
 * Binds a driver-details State onto the address screen's views. setState or invalidateAll raises a
 * dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, reads each State getter once, and passes every value to the shared Bindings helpers.
 * Either bit leads to the same full pass, so any change rewrites all five views.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.EditableTextState;
import com.eldevan.databinding.TextState;
import com.eldevan.ground.rental.R;
import com.eldevan.mountainview.views.Cta;

import kotlin.jvm.functions.Function0;

public final class ActivityAddDriverDetailsBindingImpl extends ActivityAddDriverDetailsBinding {

    /**
     * These are indexes 6 to 12 in the array that mapBindings fills. They cover views that have an
     * id but no binding expression, which are located but never kept as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectDriverToolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.streetAddress, 9);
        sViewsWithIds.put(R.id.city, 10);
        sViewsWithIds.put(R.id.country, 11);
        sViewsWithIds.put(R.id.zipCode, 12);
    }

    public ActivityAddDriverDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen slots are index 0 for the root, 1 to 5 for the bound views, and 6 to 12
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAddDriverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the index order: street address 1, city 2, country 3, zip code 4, button
        // 5. Shifting an index would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.cityEditText.setTag(null);
        this.countryTextField.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.selectDriverButton.setTag(null);
        this.streetAddressEditText.setTag(null);
        this.zipCodeEditText.setTag(null);
        // Ties the binding to its root so it can be found from the view, then invalidateAll
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings tests 0x3 and either bit rebinds every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (109 == variableId) {
            setState((com.eldevan.ground.driver.details.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.eldevan.ground.driver.details.State State) {
        // The value is stored before the flag is raised, so the pass the flag triggers reads it. A
        // null value is accepted.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock matters: a setState that arrives during
            // this pass raises a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditableTextState stateCity = null;
        Cta stateCta = null;
        EditableTextState stateStreetAddress = null;
        EditableTextState stateZipCode = null;
        TextState stateCountry = null;
        com.eldevan.ground.driver.details.State state = mState;
        Function0<kotlin.Unit> stateOnCountryTapped = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, the six locals stay null and those nulls are what the
                // Bindings calls below receive.
                if (state != null) {
                    // read state.city
                    stateCity = state.getCity();
                    // read state.country
                    stateCountry = state.getCountry();
                    // read state.cta
                    stateCta = state.getCta();
                    // read state.streetAddress
                    stateStreetAddress = state.getStreetAddress();
                    // read state.onCountryTapped
                    stateOnCountryTapped = state.getOnCountryTapped();
                    // read state.zipCode
                    stateZipCode = state.getZipCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.editText(this.cityEditText, stateCity);
            com.eldevan.databinding.Bindings.onClick(this.countryTextField, stateOnCountryTapped);
            com.eldevan.databinding.Bindings.safeText(this.countryTextField, stateCountry);
            com.eldevan.databinding.Bindings.ctaButton(this.selectDriverButton, stateCta, null);
            com.eldevan.databinding.Bindings.editText(this.streetAddressEditText, stateStreetAddress);
            com.eldevan.databinding.Bindings.editText(this.zipCodeEditText, stateZipCode);
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2
     * before any bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
