/*
 * Binds the ground-rental fragment's layout to a LiveData of rental state and to a close listener:
 * the continue button runs the state's search callback and the toolbar's navigation icon runs the
 * close listener. setVariable stores either value and sets its own dirty bit. It also registers
 * the LiveData as local field 0, so each emitted value reaches onFieldChange and marks the state
 * bit again. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed. invalidateAll sets a third bit that both view updates include, which
 * forces a full pass.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.rental.R;
import com.eldevan.ground.rental.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentGroundRentalBindingImpl extends FragmentGroundRentalBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.car_rental_header, 4);
        sViewsWithIds.put(R.id.car_rental_details_header, 5);
    }

    /**
     * Only passes the views to the superclass. Unlike the mapBindings path it clears no tags and
     * does not call invalidateAll, so the flags stay zero until a setter or invalidateAll runs.
     */
    public FragmentGroundRentalBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button,
            ConstraintLayout layout, MaterialToolbar toolbar) {
        super(bindingComponent, root, button, layout, toolbar);
    }

    public FragmentGroundRentalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentGroundRentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[2], (ConstraintLayout) bindings[0],
                (MaterialToolbar) bindings[1]);
        carRentalInfoContinue.setTag(null);
        rentalInfoContents.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (68 == variableId) {
            this.mOnClose = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }
        else if (106 == variableId) {
            LiveData<State> state = (LiveData<State>) variable;
            // Registration makes the binding observe this LiveData under local id 0, which
            // onFieldChange routes to onChangeState.
            updateLiveDataRegistration(0, state);
            this.mState = state;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(106);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<State> state, int fieldId) {
        // Only field id 0 marks the state dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClose = mOnClose;
        LiveData<State> state = mState;
        Function0<Unit> stateGetValueSearch = null;
        State stateGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setting only onClose leaves dirty at 0x2, so 0x2 & 0x5 is zero and the
            // LiveData is not read, while 0x2 & 0x6 is non-zero and the toolbar listener is reset.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (state != null) {
                        // read state.getValue()
                        stateGetValue1 = state.getValue();
                    }

                    // A null LiveData, or one with no value yet, leaves the search callback null,
                    // and the continue button is then bound with that null.
                    if (stateGetValue1 != null) {
                        // read com.eldevan.ground.rental.State.getValue().search
                        stateGetValueSearch = stateGetValue1.getSearch();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.carRentalInfoContinue, stateGetValueSearch);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setNavigationOnClickListener(onClose);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): onClose
        flag 2 (0x4L): null
    flag mapping end*/
}
