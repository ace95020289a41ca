/*
 * Binds a LiveData of ContactInfoForm to the contact form's views: one text for the selected
 * country's label and four EditTexts for phone number, email address, first name and last name.
 * setState and changes of the observed LiveData set dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the flags under the lock and passes each value to the shared Bindings
 * helpers. The five TextInputLayout wrappers are only looked up by id and handed to the base
 * class.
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
import com.eldevan.user.registration.ContactInfoForm;

/**
 * Shows the contact form: the selected country's label and the four editable fields, each with its
 * error and update callback.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 6 to 10 follow the base constructor's parameter order: country code, phone
        // number, email address, first name, last name.
        sViewsWithIds.put(R.id.phoneCountryCode, 6);
        sViewsWithIds.put(R.id.phoneNumber, 7);
        sViewsWithIds.put(R.id.emailAddress, 8);
        sViewsWithIds.put(R.id.firstName, 9);
        sViewsWithIds.put(R.id.lastName, 10);
    }

    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * All bits set until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the five bound EditTexts at 1 to 5 and the five id views at
        // 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Indexes 1 to 5 are the bound views, in the order executeBindings fills them.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings rather than running it here.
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
        // Only state (106) is accepted; any other id returns false.
        if (BR.state == variableId) {
            setState((LiveData<ContactInfoForm>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable LiveData<ContactInfoForm> state) {
        // Slot 0 is the only observed field; passing null stops observing the previous LiveData.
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
        // Only a whole-value change of slot 0 counts, and true requests a rebind.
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
            mDirtyFlags = 0;
        }
        // Either bit means all five views are rewritten; no single field is tracked on its own.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // With no LiveData or no value, state is null and every view gets null.
        ContactInfoForm state = mState != null ? mState.getValue() : null;
        // Unlike the four views below, this one gets only a label string through safeText, so no
        // update callback is attached to it here.
        Bindings.safeText(this.mboundView1, state != null ? state.getCountry().getLabel() : null);
        // Each field value is passed whole to Bindings.editText, which applies it to the view.
        Bindings.editText(this.mboundView2, state != null ? state.getPhoneNumber() : null);
        Bindings.editText(this.mboundView3, state != null ? state.getEmailAddress() : null);
        Bindings.editText(this.mboundView4, state != null ? state.getFirstName() : null);
        Bindings.editText(this.mboundView5, state != null ? state.getLastName() : null);
    }
}
