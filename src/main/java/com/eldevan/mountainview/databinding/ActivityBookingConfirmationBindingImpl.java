/*
 * Binds a booking confirmation layout to a LiveData of State.Loaded. setState registers the
 * LiveData in observable slot 0 and sets dirty bit 1, and each later emission reaches
 * onFieldChange, which sets the same bit. executeBindings then reads the LiveData's current value
 * and pushes its dismiss action, icon, title and message into the close button, image and two text
 * views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.mountainview.air.book.confirm.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityBookingConfirmationBindingImpl extends ActivityBookingConfirmationBinding {
    /**
     * Bit 1 marks a state change or emission and bit 2 a full rebind; mask 3 in executeBindings
     * accepts either.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ActivityBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots, indexed 0 to 4: the root ConstraintLayout, the close button, the icon
        // image, the title text and the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[1]);
        mDirtyFlags = -1L;
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setState(LiveData<State.Loaded> state) {
        // Swaps the observed LiveData in slot 0; emissions are only observed once a lifecycle
        // owner is set on the binding.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LiveData<State.Loaded> state = this.mState;

        String title = null;
        DrawableResource icon = null;
        String message = null;
        Function0<Unit> dismiss = null;
        if ((j & 3L) != 0L) {
            State.Loaded value = null;
            if (state != null) {
                // The value is read at bind time, so only the latest emission before the rebind is
                // shown.
                value = state.getValue();
            }
            // A null LiveData or a null value leaves every field null, so the texts are cleared
            // and a null click action is passed.
            if (value != null) {
                title = value.getTitle();
                icon = value.getIconResId();
                message = value.getMessage();
                dismiss = value.getDismiss();
            }
        }
        if ((j & 3L) != 0L) {
            Bindings.onClick(this.closeButton, dismiss);
            Bindings.safeDrawable(this.mboundView2, icon);
            this.mboundView3.setText(title);
            this.mboundView4.setText(message);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
         synchronized(this) {
             return this.mDirtyFlags != 0L;
         }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, is registered; other slot ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onFieldChangeState((LiveData)object, fieldId);
    }

    private boolean onFieldChangeState(LiveData<State.Loaded> state, int fieldId) {
        // A LiveData emission arrives with fieldId 0; setting bit 1 and returning true lets the
        // framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean done = true;
        // 109 is the state variable id; any other id returns false.
        if (109 == variableId) {
            this.setState((LiveData<State.Loaded>)variable);
        } else {
            done = false;
        }

        return done;
    }
}
