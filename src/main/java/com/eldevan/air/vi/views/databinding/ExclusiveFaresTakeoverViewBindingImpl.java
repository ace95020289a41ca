/*
 * Concrete binding for the exclusive fares takeover that copies six variables onto its views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the flags under the lock and updates only the views whose bit, or the
 * invalidate-all bit 0x40, is set. Click callbacks and texts are applied through the Bindings
 * helpers. onFieldChange returns false because no observable fields are tracked.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ExclusiveFaresTakeoverViewBindingImpl extends ExclusiveFaresTakeoverViewBinding {

    /**
     * Views found by id rather than by binding tag; the illustration lands in slot 5 of the mapped
     * array but is not kept as a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.vi.views.R.id.illustration, 5);
    }

    public ExclusiveFaresTakeoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the title, description, continue
        // and cancel views, and 5 is the illustration from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ExclusiveFaresTakeoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass arguments: 2 is the description, 1 the
        // title, 4 the cancel button and 3 the continue button.
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , bindingComponent
            );
        // Tags read while mapping are cleared; setRootTag then stores this binding on the root
        // view and invalidateAll schedules the first full bind.
        this.cancelCta.setTag(null);
        this.continueCta.setTag(null);
        this.description.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit no variable owns; every mask in executeBindings includes it, so
                // after this call all six view properties are refreshed.
                mDirtyFlags = 0x40L;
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
        // Ids not handled here fall through to return false, telling the caller this binding has
        // no such variable.
        if (67 == variableId) {
            setOnCancel((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (21 == variableId) {
            setContinueCtaText((com.eldevan.databinding.TextState) variable);
        }
        else if (71 == variableId) {
            setOnContinue((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (14 == variableId) {
            setCancelCtaText((com.eldevan.databinding.TextState) variable);
        }
        else if (63 == variableId) {
            setMaintitle((com.eldevan.databinding.TextState) variable);
        }
        else if (111 == variableId) {
            setSubtitle((com.eldevan.databinding.TextState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setCancelCtaText(com.eldevan.databinding.TextState CancelCtaText) {
        this.mCancelCtaText = CancelCtaText;
        synchronized(this) {
            // Each setter owns one bit from the flag mapping below; 0x8 here refreshes only the
            // cancel button text, since executeBindings tests it with mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public final void setContinueCtaText(com.eldevan.databinding.TextState ContinueCtaText) {
        this.mContinueCtaText = ContinueCtaText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public final void setMaintitle(com.eldevan.databinding.TextState Maintitle) {
        this.mMaintitle = Maintitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public final void setOnCancel(kotlin.jvm.functions.Function0<kotlin.Unit> OnCancel) {
        this.mOnCancel = OnCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public final void setOnContinue(kotlin.jvm.functions.Function0<kotlin.Unit> OnContinue) {
        this.mOnContinue = OnContinue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public final void setSubtitle(com.eldevan.databinding.TextState Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so a setter running meanwhile sets its bit
        // afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel = mOnCancel;
        final com.eldevan.databinding.TextState continueCtaText = mContinueCtaText;
        final kotlin.jvm.functions.Function0<kotlin.Unit> onContinue = mOnContinue;
        final com.eldevan.databinding.TextState cancelCtaText = mCancelCtaText;
        final com.eldevan.databinding.TextState maintitle = mMaintitle;
        final com.eldevan.databinding.TextState subtitle = mSubtitle;

        // Example: after only setOnCancel, dirtyFlags is 0x1, so 0x1 & 0x41 is non-zero and only
        // the cancel click listener is rebound; after invalidateAll, 0x40 matches every mask.
        if ((dirtyFlags & 0x41L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.cancelCta, onCancel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.cancelCta, cancelCtaText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.continueCta, onContinue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.continueCta, continueCtaText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.description, subtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.title, maintitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCancel
        flag 1 (0x2L): continueCtaText
        flag 2 (0x4L): onContinue
        flag 3 (0x8L): cancelCtaText
        flag 4 (0x10L): maintitle
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
    flag mapping end*/
}
