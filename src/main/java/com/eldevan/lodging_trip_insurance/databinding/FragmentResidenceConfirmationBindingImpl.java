/*
 * Binds the residence confirmation layout: a root FrameLayout and five child views, with one
 * variable, the view model's State. Its continue and cancel handlers become the click actions of
 * the confirm and cancel buttons. A setState call sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits under a lock, and reapplies both handlers when
 * either bit is set.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.lodging_trip_insurance.BR;
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentResidenceConfirmationBindingImpl extends FragmentResidenceConfirmationBinding {

    @NonNull
    private final FrameLayout mboundView0;

    public FragmentResidenceConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is how many views the array holds: index 0 is the root, and indexes 1 to 5 are
        // passed to the superclass in the order shown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentResidenceConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.doYouLiveInTheUS.setTag(null);
        this.image.setTag(null);
        this.youMustBeUSResident.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings wires the buttons even if no State has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned here, not ORed. Any pending 0x1 bit is dropped, but 0x2 alone
            // still passes the 0x3 mask, so both handlers are rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((ResidenceConfirmationViewModel.State) variable);
        }
        else {
            // Any id other than BR.state is refused, and setVariable returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ResidenceConfirmationViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // This is the same monitor that executeBindings takes to read and clear the flags, so
            // a bit set during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResidenceConfirmationViewModel.State state = mState;
        Function0<Unit> stateContinueClicked = null;
        Function0<Unit> stateCancelClicked = null;
        // For example, after setState the flags are 0x1, and 0x1 & 0x3 = 1, which is not zero, so
        // the buttons are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                stateContinueClicked = state.getContinueClicked();
                stateCancelClicked = state.getCancelClicked();
            }
            // A null state leaves both handlers null, and those nulls are passed on to
            // Bindings.onClick.
            Bindings.onClick(this.confirm, stateContinueClicked);
            Bindings.onClick(this.cancel, stateCancelClicked);
        }
    }
    /**
     * The field initializer runs before the constructor body, so the all-ones value is always
     * replaced by 0x2 before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
