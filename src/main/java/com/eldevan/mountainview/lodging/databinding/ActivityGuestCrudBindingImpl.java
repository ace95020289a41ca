/*
 * Connects a GuestCrudViewModel.State to the add/edit guest screen: it fills the title, name,
 * birth date and gender fields, shows or hides the error texts and the save and delete buttons,
 * and wires the click callbacks. The public constructor maps the inflated layout into a 26-slot
 * array, hands typed views to the base class and forces a first full bind. setModel and
 * invalidateAll only record dirty bits under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, reads every State getter once, and pushes all
 * values to the views together.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a GuestCrudViewModel.State to the add/edit guest screen. The flag bits are 1 for a new
 * model and 2 for a full invalidation, and any of them rebinds every view.
 */
public final class ActivityGuestCrudBindingImpl extends ActivityGuestCrudBinding {

    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array (13 to 25), after the bound views in slots 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 2. All reads and writes go through synchronized (this), because
     * setters may run on a different thread from executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Title view in slot 1; the base class has no field for it, so it is kept here and is the only
     * view whose text depends on isCreatingNewGuest.
     */
    @NonNull
    public final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterScreenToolbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.close_edit_guest_button, 15);
        sViewsWithIds.put(R.id.edit_guest_inputs_scroll, 16);
        sViewsWithIds.put(R.id.guestCrudLayout, 17);
        sViewsWithIds.put(R.id.booking_for_someone_else_text, 18);
        sViewsWithIds.put(R.id.guest_crud_alert_icon, 19);
        sViewsWithIds.put(R.id.guest_details_title, 20);
        sViewsWithIds.put(R.id.first_name_label, 21);
        sViewsWithIds.put(R.id.middle_name_label, 22);
        sViewsWithIds.put(R.id.last_name_label, 23);
        sViewsWithIds.put(R.id.birth_date_label, 24);
        sViewsWithIds.put(R.id.gender_label, 25);
    }

    /**
     * mapBindings walks the root once and fills a 26-slot array, with id-only views placed by
     * sViewsWithIds.
     */
    public ActivityGuestCrudBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    /**
     * The order of the casts must match the base constructor's parameters; a wrong slot index
     * fails with ClassCastException or binds the wrong view.
     */
    private ActivityGuestCrudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[9],
                (TextView) bindings[8],
                (MaterialButton) bindings[15],
                (MaterialButton) bindings[2],
                (TextView) bindings[4],
                (EditText) bindings[3],
                (TextView) bindings[21],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[17],
                (TextView) bindings[7],
                (EditText) bindings[6],
                (TextView) bindings[23],
                (EditText) bindings[5],
                (TextView) bindings[22],
                (MaterialButton) bindings[12],
                (Toolbar) bindings[14]);
        // Clears the tags that slot mapping relies on, so later tag checks do not see them as
        // unbound views.
        this.birthDateError.setTag(null);
        this.birthDateInput.setTag(null);
        this.deleteGuestButton.setTag(null);
        this.firstNameError.setTag(null);
        this.firstNameInput.setTag(null);
        this.genderError.setTag(null);
        this.genderInput.setTag(null);
        this.lastNameError.setTag(null);
        this.lastNameInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.middleNameInput.setTag(null);
        this.saveGuestButton.setTag(null);
        // Links the root to this binding, so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 2 so the first executeBindings writes every view, even while the model is still
        // null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        String mModelBirthDateString;
        String mModelTitle;
        boolean mModelIsCreatingNewGuest;
        boolean mModelShowSaveGuest;
        boolean mModelShowBirthDateError;
        Function0<Unit> mModelSaveTraveler;
        Function0<Unit> mModelGenderFieldClicked;
        Integer mModelGenderStringRes;
        Function0<Unit> mModelBirthDateFieldClicked;
        Function0<Unit> mModelDeleteTraveler;
        Integer mModelLastNameErrorStringRes;
        String mModelMiddleName;
        String mModelFirstName;
        boolean mModelShowGenderError;
        String mModelLastName;
        Integer mModelFirstNameErrorStringRes;
        // Takes the bits and clears them in one locked step; a setModel call that arrives during
        // the pass sets bit 1 again and causes one more pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the model once, so every getter in this pass comes from the same State even if
        // setModel runs at the same moment.
        GuestCrudViewModel.State mModel = this.mModel;
        boolean modelShowBirthDateError = false;
        boolean modelIsCreatingNewGuest = false;
        boolean modelShowSaveGuest = false;
        String modelFirstName = null;
        String modelLastName = null;
        boolean modelShowGenderError = false;
        Integer modelFirstNameErrorStringRes = null;
        Integer modelGenderStringRes = null;
        Function0<Unit> modelBirthDateFieldClicked = null;
        Integer modelLastNameErrorStringRes = null;
        Function0<Unit> modelSaveTraveler = null;
        Function0<Unit> modelDeleteTraveler = null;
        String modelBirthDateString = null;
        Function0<Unit> modelGenderFieldClicked = null;
        String modelMiddleName = null;
        // Any of bits 1 or 2 means a full read. For example, the constructor leaves 2 and an early
        // setModel ORs in 1, giving 3; 3 & 3 is non-zero, so every getter runs once.
        if ((mDirtyFlags & 3L) != 0) {
            // A null model yields false for every flag and null for every text, resource and
            // callback, so all fields are cleared rather than left stale.
            if (mModel != null) {
                mModelShowBirthDateError = mModel.getShowBirthDateError();
            } else {
                mModelShowBirthDateError = false;
            }
            if (mModel != null) {
                mModelBirthDateFieldClicked = mModel.getBirthDateFieldClicked();
            } else {
                mModelBirthDateFieldClicked = null;
            }
            if (mModel != null) {
                mModelBirthDateString = mModel.getBirthDateString();
            } else {
                mModelBirthDateString = null;
            }
            if (mModel != null) {
                mModelFirstNameErrorStringRes = mModel.getFirstNameErrorStringRes();
            } else {
                mModelFirstNameErrorStringRes = null;
            }
            if (mModel != null) {
                mModelFirstName = mModel.getFirstName();
            } else {
                mModelFirstName = null;
            }
            if (mModel != null) {
                mModelLastName = mModel.getLastName();
            } else {
                mModelLastName = null;
            }
            if (mModel != null) {
                mModelLastNameErrorStringRes = mModel.getLastNameErrorStringRes();
            } else {
                mModelLastNameErrorStringRes = null;
            }
            if (mModel != null) {
                mModelSaveTraveler = mModel.getSaveTraveler();
            } else {
                mModelSaveTraveler = null;
            }
            if (mModel != null) {
                mModelDeleteTraveler = mModel.getDeleteTraveler();
            } else {
                mModelDeleteTraveler = null;
            }
            if (mModel != null) {
                mModelIsCreatingNewGuest = mModel.isCreatingNewGuest();
            } else {
                mModelIsCreatingNewGuest = false;
            }
            if (mModel != null) {
                mModelMiddleName = mModel.getMiddleName();
            } else {
                mModelMiddleName = null;
            }
            if (mModel != null) {
                mModelGenderStringRes = mModel.getGenderStringRes();
            } else {
                mModelGenderStringRes = null;
            }
            if (mModel != null) {
                mModelShowSaveGuest = mModel.getShowSaveGuest();
            } else {
                mModelShowSaveGuest = false;
            }
            if (mModel != null) {
                mModelShowGenderError = mModel.getShowGenderError();
            } else {
                mModelShowGenderError = false;
            }
            if (mModel != null) {
                mModelGenderFieldClicked = mModel.getGenderFieldClicked();
            } else {
                mModelGenderFieldClicked = null;
            }
            if ((mDirtyFlags & 3L) != 0) {
                if (mModelIsCreatingNewGuest) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }
            TextView textView = this.mboundView1;
            // A null model counts as not creating a new guest, so it shows the edit title.
            if (mModelIsCreatingNewGuest) {
                mModelTitle = textView.getResources().getString(R.string.add_guest_title);
            } else {
                mModelTitle = textView.getResources().getString(R.string.edit_guest_title);
            }
            modelShowBirthDateError = mModelShowBirthDateError;
            modelBirthDateFieldClicked = mModelBirthDateFieldClicked;
            modelBirthDateString = mModelBirthDateString;
            modelFirstNameErrorStringRes = mModelFirstNameErrorStringRes;
            modelFirstName = mModelFirstName;
            modelLastName = mModelLastName;
            modelLastNameErrorStringRes = mModelLastNameErrorStringRes;
            modelSaveTraveler = mModelSaveTraveler;
            modelDeleteTraveler = mModelDeleteTraveler;
            // Inverted because this value controls the delete button, which shows only when an
            // existing guest is being edited. A null model therefore leaves delete visible (!false
            // is true).
            modelIsCreatingNewGuest = !mModelIsCreatingNewGuest;
            modelMiddleName = mModelMiddleName;
            modelGenderStringRes = mModelGenderStringRes;
            modelShowSaveGuest = mModelShowSaveGuest;
            modelShowGenderError = mModelShowGenderError;
            modelGenderFieldClicked = mModelGenderFieldClicked;
        } else {
            mModelTitle = null;
            modelShowBirthDateError = false;
            modelBirthDateFieldClicked = null;
            modelBirthDateString = null;
            modelFirstNameErrorStringRes = null;
            modelFirstName = null;
            modelLastNameErrorStringRes = null;
            modelLastName = null;
            modelSaveTraveler = null;
            modelDeleteTraveler = null;
            modelIsCreatingNewGuest = false;
            modelMiddleName = null;
            modelGenderStringRes = null;
            modelShowSaveGuest = false;
            modelShowGenderError = false;
            modelGenderFieldClicked = null;
        }
        // Every view is written on every rebind, with no per-field check, so a view is not skipped
        // because its own value did not change.
        if ((3 & mDirtyFlags) != 0) {
            Bindings.visibility(this.birthDateError, modelShowBirthDateError);
            TextViewBindingAdapter.setText(this.birthDateInput, modelBirthDateString);
            Bindings.onClick(this.birthDateInput, modelBirthDateFieldClicked);
            Bindings.onClick(this.deleteGuestButton, modelDeleteTraveler);
            // Uses the inverted flag: true while editing an existing guest, false while adding a
            // new one.
            Bindings.visibility(this.deleteGuestButton, modelIsCreatingNewGuest);
            Bindings.textOrEmptyRes(this.firstNameError, modelFirstNameErrorStringRes);
            TextViewBindingAdapter.setText(this.firstNameInput, modelFirstName);
            Bindings.visibility(this.genderError, modelShowGenderError);
            Bindings.onClick(this.genderInput, modelGenderFieldClicked);
            // The gender text comes from a resource id that may be null, not from a string.
            Bindings.safeText(this.genderInput, modelGenderStringRes);
            Bindings.textOrEmptyRes(this.lastNameError, modelLastNameErrorStringRes);
            TextViewBindingAdapter.setText(this.lastNameInput, modelLastName);
            TextViewBindingAdapter.setText(this.mboundView1, mModelTitle);
            TextViewBindingAdapter.setText(this.middleNameInput, modelMiddleName);
            Bindings.onClick(this.saveGuestButton, modelSaveTraveler);
            Bindings.visibility(this.saveGuestButton, modelShowSaveGuest);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is due; bits 1 and 2 are the only ones stored in
            // the field.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; this drops a pending bit 1 without loss, because bit 2
            // alone passes the mask-3 check and triggers the same full read.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 64 is accepted; any other id returns false so the caller knows this
        // layout does not hold it.
        if (64 != variableId) {
            variableSet = false;
        } else {
            setModel((GuestCrudViewModel.State) variable);
        }
        return variableSet;
    }

    @Override
    public final void setModel(GuestCrudViewModel.State model) {
            // The field is written before the bit is set, so a pass that sees bit 1 also sees the
            // new model.
            this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding are told the
        // model changed.
        notifyPropertyChanged(64);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a State do nothing until setModel is
        // called again with a new State.
        return false;
    }
}
