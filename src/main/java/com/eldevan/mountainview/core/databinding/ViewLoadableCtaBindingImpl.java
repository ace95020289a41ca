/*
 * Binds a LoadableCta to a button and a progress indicator. setCta and invalidateAll set bits in
 * mDirtyFlags under the object's lock and then call requestRebind. executeBindings later takes and
 * clears those bits, reads the cta once, and writes the click handler, text, enabled state and
 * indicator visibility. The button text and the indicator both follow the cta's loading flag, so
 * they are written in the same pass.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

public final class ViewLoadableCtaBindingImpl extends ViewLoadableCtaBinding {

    public ViewLoadableCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // button and slot 2 the indicator, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    // Receives the views mapped from the layout before the superclass is set up.
    private ViewLoadableCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
        this.loadableCtaButton.setTag(null);
        this.loadingIndicator.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first executeBindings writes every view even if setCta has
        // not been called yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 24 is the only one handled. Returning false for any other id tells the caller this
        // layout has no such variable.
        if (24 == variableId) {
            setCta((com.eldevan.mountainview.views.LoadableCta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCta(com.eldevan.mountainview.views.LoadableCta Cta) {
        this.mCta = Cta;
        synchronized(this) {
            // If a binding pass has already taken the flags, this bit stays set for the next pass
            // that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during
            // binding therefore sets a fresh bit instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.views.LoadableCta cta = mCta;
        boolean variableValuedLoading = false;
        com.eldevan.databinding.TextState variableValueText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> currentValOnClick = null;


        if ((dirtyFlags & 0x3L) != 0) {


            if (cta != null) {
                currentValOnClick = cta.getOnNext();
                variableValuedLoading = cta.isLoading();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // bit 3 marks a loading cta, bit 2 one whose text is shown
                if (variableValuedLoading) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        com.eldevan.databinding.TextState ctaText = null;
        if ((dirtyFlags & 0x4L) != 0) {
            // Worked case: flags of 0x1 with a loading cta become 0x9, so bit 2 is clear and
            // getText is never called. A cta that is not loading gives 0x5 and its text is read. A
            // null cta counts as not loading and yields a null text.
            ctaText = ((cta == null) ? null : (cta.getText()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the text is hidden while loading
                if (!variableValuedLoading) {
                    variableValueText = ctaText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes depend only on bits 0 and 1, so any change to the cta rewrites every
            // view.
            com.eldevan.databinding.Bindings.onClick(this.loadableCtaButton, currentValOnClick);
            com.eldevan.databinding.Bindings.safeText(this.loadableCtaButton, variableValueText);
            com.eldevan.databinding.Bindings.enabled(this.loadableCtaButton, currentValOnClick);
            com.eldevan.databinding.Bindings.visibility(this.loadingIndicator, variableValuedLoading);
            com.eldevan.databinding.Bindings.enabled(this.loadingIndicator, currentValOnClick);
        }
    }
    // bit 0: cta changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
