/*
 * Binds the add-frequent-flyer form to a LiveData of State.Loaded. setState registers the LiveData
 * and marks it dirty, and onChangeState does the same each time the LiveData emits.
 * executeBindings later reads the current value once and pushes its fields into the membership
 * number field, the program name field and the save button. Bit 0x1 of mDirtyFlags means the state
 * changed and bit 0x2 means a full rebind from invalidateAll. Every read and write of those flags
 * happens under the object's lock.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.EditableTextState;
import com.eldevan.ground.api.R;
import com.eldevan.mountainview.booking.passengers.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingAddFrequentFlyerFormBindingImpl extends BookingAddFrequentFlyerFormBinding  {

    /**
     * Maps view ids to their slots in the bindings array for views that carry an id but no binding
     * expression; slots 5 to 7 are found this way and are not kept as fields here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.membershipAirlineCodeTextView, 6);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.membershipNumberErrorIndicatingInputField, 7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BookingAddFrequentFlyerFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 8 slots, with the root layout at
        // index 0; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BookingAddFrequentFlyerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.velvanex.inputfields.InputFieldEditText) bindings[3]
            , (com.eldevan.mountainview.views.ErrorIndicatingInputField) bindings[1]
            , (com.velvanex.inputfields.InputFieldEditText) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag free for other use.
        this.membershipNumberField.setTag(null);
        this.programNameErrorIndicatingInputField.setTag(null);
        this.programNameTextHelperField.setTag(null);
        this.saveCtaButton.setTag(null);
        setRootTag(root);
        // Without this call the views would keep their layout defaults until a variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending state bit does not matter here because 0x2
                // alone already passes every check in executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (109 == variableId) {
            setState((LiveData<State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setState(LiveData<State.Loaded> State) {
        // Slot 0 ties the LiveData to case 0 of onFieldChange; once a lifecycle owner is set,
        // later emissions mark the state dirty without another setState call.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<State.Loaded> StateObj, int fieldId) {
        // only a change of the whole object (BR._all) marks the state dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change landing while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<State.Loaded> state = mState;
        String stateProgramName = null;
        Function0<Unit> stateSaveButtonAction = null;
        Function0<Unit> stateProgramDropdownClicked = null;
        State.Loaded stateValue;
        boolean stateEditMode = false;
        boolean saveRequirementsSatisfied = false;
        int saveButtonVisibility = 0;
        boolean programDropdownEnabled = false;
        EditableTextState stateMembershipNumber = null;

        // 0x3 covers both a state change (0x1) and a full rebind (0x2); either one alone passes,
        // e.g. flags 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no LiveData, or one that has not emitted yet, everything stays at the
                // defaults above: the save button is hidden, the dropdown is enabled, and text and
                // click actions are null.
                if (state != null) {
                    stateValue = state.getValue();
                }
                else {
                    stateValue = null;
                }

                if (stateValue != null) {
                    stateProgramName = stateValue.getProgramName();
                    stateSaveButtonAction = stateValue.getSaveButtonAction();
                    stateProgramDropdownClicked = stateValue.getProgramDropdownClicked();
                    saveRequirementsSatisfied = stateValue.getSaveRequirementsSatisfied();
                    stateMembershipNumber = stateValue.getMembershipNumber();
                    stateEditMode = stateValue.getEditMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(saveRequirementsSatisfied) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the save button only shows once the form can be saved
                saveButtonVisibility = ((saveRequirementsSatisfied) ? (View.VISIBLE) : (View.GONE));
                // the program dropdown is only active outside edit mode
                programDropdownEnabled = !stateEditMode;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Each widget receives whatever was read on this pass, including null when there
                // is no state.
                Bindings.editText(this.membershipNumberField, stateMembershipNumber);
                // One flag drives both the chevron and clickability, so in edit mode the program
                // cannot be chosen again through this field.
                this.programNameErrorIndicatingInputField.setShowDropdownChevron(programDropdownEnabled);
                this.programNameTextHelperField.setClickable(programDropdownEnabled);
                TextViewBindingAdapter.setText(this.programNameTextHelperField, stateProgramName);
                Bindings.onClick(this.programNameTextHelperField, stateProgramDropdownClicked);
                this.saveCtaButton.setVisibility(saveButtonVisibility);
                Bindings.onClick(this.saveCtaButton, stateSaveButtonAction);
        }
    }
}
