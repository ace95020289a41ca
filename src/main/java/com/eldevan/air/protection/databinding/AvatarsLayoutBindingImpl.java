/*
 * Binds the avatars layout to a LiveData of the loaded traveler state. setState registers the
 * LiveData in observer slot 0 and sets dirty bit 0x1. A value change reaches onFieldChange, which
 * sets the same bit, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock; if either bit is set, it reads the current Avatars and applies visibility to the
 * three images and the frame, and the count text to the label. The traveler count binding hands
 * its own LiveData to this binding through setState.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.Avatars;
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

public final class AvatarsLayoutBindingImpl extends AvatarsLayoutBinding {
    /**
     * Bit 0x1 marks a new or changed state and bit 0x2 a full invalidation. The value -1 keeps the
     * binding pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ShapeableImageView mboundView1;
    @NonNull
    public final ShapeableImageView mboundView2;
    @NonNull
    public final ShapeableImageView mboundView3;
    @NonNull
    public final FrameLayout mboundView4;
    @NonNull
    public final TextView mboundView5;

    public AvatarsLayoutBindingImpl(DataBindingComponent component, @NonNull View view) {
        // An observer count of 1 gives one LiveData slot, index 0, which setState and
        // onFieldChange use.
        super(component, view, 1);
        // Six slots and no id table: the root is in slot 0 and the tagged views are in slots 1 to
        // 5.
        Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, null);
        ((LinearLayout) os[0]).setTag(null);
        mboundView1 = (ShapeableImageView) os[1];
        mboundView1.setTag(null);
        mboundView2 = (ShapeableImageView) os[2];
        mboundView2.setTag(null);
        mboundView3 = (ShapeableImageView) os[3];
        mboundView3.setTag(null);
        mboundView4 = (FrameLayout) os[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) os[5];
        mboundView5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so a pending 0x1 is dropped; the 0x3 mask
            // in executeBindings still rebinds every view.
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
            // The cast checks only the raw LiveData type, so any other object throws
            // ClassCastException here.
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
        // Moves the slot-0 observer from any earlier LiveData to this one, or drops it when state
        // is null, before the field is stored.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the state variable changed, then schedules a rebind.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so every other id returns false, and a false result asks for
                // no rebind.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<State.Loaded> state = mState;
        boolean isAvatar3Visible = false;
        boolean isAvatar1Visible = false;
        TextState avatar4Text = null;
        boolean isAvatar2Visible = false;
        boolean isAvatar4Visible = false;
        Avatars avatars = null;

        // Both checks use 0x3, so a pass rewrites all five views or none. For example, after
        // invalidateAll, 0x2 & 0x3 = 2, which is non-zero, so everything is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



            State.Loaded androidxDatabindingViewDataBindingSafeUnboxStateValue = null;
            // A null LiveData, null value or null Avatars leaves every visibility flag false and
            // the text null, and the views receive those values.
            if (state != null) {
                androidxDatabindingViewDataBindingSafeUnboxStateValue = state.getValue();
            }

            if (androidxDatabindingViewDataBindingSafeUnboxStateValue != null) {
                avatars = androidxDatabindingViewDataBindingSafeUnboxStateValue.getAvatars();
            }
            if (avatars != null) {
                isAvatar3Visible = avatars.isAvatar3Visible();
                isAvatar1Visible = avatars.isAvatar1Visible();
                avatar4Text = avatars.getAvatar4Text();
                isAvatar2Visible = avatars.isAvatar2Visible();
                isAvatar4Visible = avatars.isAvatar4Visible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.visibility(this.mboundView1, isAvatar1Visible);
            Bindings.visibility(this.mboundView2, isAvatar2Visible);
            Bindings.visibility(this.mboundView3, isAvatar3Visible);
            Bindings.visibility(this.mboundView4, isAvatar4Visible);
            Bindings.safeText(this.mboundView5, avatar4Text);
        }
    }
}
