/*
 * Binds the merchandise confirmation fragment to a LiveData of the loaded confirmation state.
 * setState observes the LiveData in slot 0 and sets dirty bit 0x1, a value change sets the same
 * bit through onFieldChange, and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads the illustration, title, subtitle, info
 * call to action and close callback, and writes them to the close image, info button, illustration
 * image and the two text views.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.offers.usermerchandise.confirmation.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.Cta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentUserMerchandiseConfirmationBindingImpl extends FragmentUserMerchandiseConfirmationBinding {
    /**
     * Bit 0x1 marks new or changed state and 0x2 a full invalidation; -1 keeps the binding pending
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public FragmentUserMerchandiseConfirmationBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Six slots and no id table: the root is in slot 0 and the tagged views are in slots 1 to
        // 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private FragmentUserMerchandiseConfirmationBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Slot 1 becomes the close image and slot 5 the info button; slots 2 to 4 are kept as
        // private view fields.
        super(component, view, (AppCompatImageView) os[1], (MaterialButton) os[5]);
        this.close.setTag(null);
        this.infoCta.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.mboundView2 = (ImageView) os[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) os[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) os[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, dropping a pending 0x1, but the 0x3 mask still rebinds every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 111 is the binding id of the state variable
        case 111:
            // An object that is not a LiveData throws ClassCastException here.
            setState((LiveData<State.Loaded>) variable);
        break;
        default:
            variableSet = false;
        break;
    }
    return variableSet;
    }

    @Override
    public final void setState(LiveData<State.Loaded> state) {
        // Moves the slot-0 observer to the new LiveData, or drops it for null, before the field is
        // stored.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id returns false and asks for no rebind.
                return onChangeState((LiveData<State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<State.Loaded> android_arch_lifecycle_LiveData, int fieldId) {
        // field id 0 stands for a change of the whole observed object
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // for another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableState stateValueIllustration = null;
        TextState stateValueTitle = null;
        LiveData<State.Loaded> state = mState;
        Function0<Unit> stateValueOnCloseClick = null;
        Cta stateValueInfoCta = null;
        TextState stateValueSubtitle = null;

        // Both checks use 0x3, so all five views are written together. A null LiveData or null
        // value passes null for every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

                State.Loaded androidxDatabindingViewDataBindingSafeUnboxStateValue = null;
                if (state != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStateValue = state.getValue();
                }

                if (androidxDatabindingViewDataBindingSafeUnboxStateValue != null) {
                stateValueIllustration = androidxDatabindingViewDataBindingSafeUnboxStateValue.getIllustration();
                stateValueOnCloseClick = androidxDatabindingViewDataBindingSafeUnboxStateValue.getOnCloseClick();
                stateValueTitle = androidxDatabindingViewDataBindingSafeUnboxStateValue.getTitle();
                stateValueSubtitle = androidxDatabindingViewDataBindingSafeUnboxStateValue.getSubtitle();
                stateValueInfoCta = androidxDatabindingViewDataBindingSafeUnboxStateValue.getInfoCta();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The close image is wired only for clicks; whatever the null callback does is left to
            // Bindings.onClick.
            Bindings.onClick(this.close, stateValueOnCloseClick);
            Bindings.ctaButton(this.infoCta, stateValueInfoCta, null);
            Bindings.safeDrawable(this.mboundView2, stateValueIllustration);
            Bindings.safeText(this.mboundView3, stateValueTitle);
            Bindings.safeText(this.mboundView4, stateValueSubtitle);
        }
    }
}
