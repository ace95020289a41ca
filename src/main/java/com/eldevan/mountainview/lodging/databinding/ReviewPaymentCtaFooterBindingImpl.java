/*
 * Binds a payment review footer: mButtonState supplies the CTA button's click handler, text and
 * container visibility, and mIconsState supplies five visibility values for a row of icons.
 * setVariable and invalidateAll set dirty bits, and executeBindings later reads and clears them
 * under the object's lock and updates only the views whose bits are set. No observable fields are
 * watched, so edits inside a state object show only after it is set again or invalidateAll runs.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ReviewPaymentCtaFooterBindingImpl extends ReviewPaymentCtaFooterBinding {

    /**
     * Dirty bits are 0x1 for the button state, 0x2 for the icons state and 0x4 for rebinding
     * everything; the -1 start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ReviewPaymentCtaFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven bound views into an array indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ReviewPaymentCtaFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the floating button, which the base class stores; index 0 is the root
        // LinearLayout.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[1]
        );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.floatingButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: 0x4 alone makes both masks in executeBindings,
                // 0x5 and 0x6, match.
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
        // Unknown ids fall through and return false, so the caller learns this binding has no such
        // variable.
        if (12 == variableId) {
            this.mButtonState = (com.eldevan.mountainview.lodging.payment.viewmodel.CtaButtonState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (49 == variableId) {
            this.mIconsState = (com.eldevan.mountainview.lodging.payment.viewmodel.DiscoveryIconsState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during binding sets its bit again
        // and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.payment.viewmodel.CtaButtonState ButtonState = mButtonState;
        com.eldevan.mountainview.lodging.payment.viewmodel.DiscoveryIconsState IconsState = mIconsState;
        // These defaults stay when a state is null, so null handler and text are passed on, and
        // visibility 0, which is View.VISIBLE, makes a null mIconsState show the row and every
        // icon.
        kotlin.jvm.functions.Function0<kotlin.Unit> buttonStateOnClick = null;
        int iconsStateKlarnaVisibility = 0;
        int iconsStateAffirmVisibility = 0;
        int iconsStatePaypalVisibility = 0;
        com.eldevan.databinding.TextState buttonStateText = null;
        int iconsStateVisibility = 0;
        int iconsStateAtomeVisibility = 0;

        // 0x5 is the button bit or the full-rebind bit. For example, setVariable with id 49 leaves
        // 0x2, and 0x2 & 0x5 is 0, so the button is skipped while the icons update.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ButtonState != null) {
                    // read ButtonState.onClick
                    buttonStateOnClick = ButtonState.getOnClick();
                    // read ButtonState.text
                    buttonStateText = ButtonState.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (IconsState != null) {
                    // read IconsState.klarnaVisibility
                    iconsStateKlarnaVisibility = IconsState.getKlarnaVisibility();
                    // read IconsState.paypalVisibility
                    iconsStatePaypalVisibility = IconsState.getPaypalVisibility();
                    // read IconsState.affirmVisibility
                    iconsStateAffirmVisibility = IconsState.getAffirmVisibility();
                    // read IconsState.visibility
                    iconsStateVisibility = IconsState.getVisibility();
                    // read IconsState.atomeVisibility
                    iconsStateAtomeVisibility = IconsState.getAtomeVisibility();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.floatingButton, buttonStateOnClick);
            com.eldevan.databinding.Bindings.safeText(this.floatingButton, buttonStateText);
            // The container's visibility is driven by the whole ButtonState object, null included.
            com.eldevan.databinding.Bindings.visibility(this.mboundView0, ButtonState);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView2, a LinearLayout, takes the overall visibility, and the four ImageViews
            // after it take one icon visibility each.
            this.mboundView2.setVisibility(iconsStateVisibility);
            this.mboundView3.setVisibility(iconsStateAffirmVisibility);
            this.mboundView4.setVisibility(iconsStateKlarnaVisibility);
            this.mboundView5.setVisibility(iconsStatePaypalVisibility);
            this.mboundView6.setVisibility(iconsStateAtomeVisibility);
        }
    }
}
