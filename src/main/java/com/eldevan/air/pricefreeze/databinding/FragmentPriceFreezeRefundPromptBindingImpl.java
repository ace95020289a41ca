/*
 * Pushes a RefundPromptView onto the prompt sheet's five views. setRefundPromptView stores the
 * prompt, marks it dirty and asks for a rebind; executeBindings later takes and clears the flags
 * under the lock and, when either bit is set, copies the illustration, four texts and two click
 * actions to the views through the Bindings helpers. The constructor calls invalidateAll so the
 * sheet gets one full pass even before any prompt is set.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.refund.RefundPromptView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits: 1 is the prompt and 2 a full rebind.
 */
public final class FragmentPriceFreezeRefundPromptBindingImpl extends FragmentPriceFreezeRefundPromptBinding {
    public long mDirtyFlags;

    public FragmentPriceFreezeRefundPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 illustration, 2 title, 3 message, 4 primary CTA, 5 secondary CTA.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentPriceFreezeRefundPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        // All bits are set until invalidateAll below narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        // Clears the tags the layout used to locate each view, once mapBindings has read them.
        this.illustration.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.primaryCta.setTag(null);
        this.secondaryCta.setTag(null);
        // Registers this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // refundPromptView in this package's binding keys.
        if (BR.refundPromptView == variableId) {
            // A value that is not a RefundPromptView throws ClassCastException here rather than
            // being refused.
            setRefundPromptView((RefundPromptView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefundPromptView(@Nullable RefundPromptView refundPromptView) {
        this.mRefundPromptView = refundPromptView;
        // Changed under the same lock executeBindings reads it with, so a prompt set during a pass
        // keeps its bit for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers hear of the change at once; the views themselves change only later, in
        // executeBindings.
        notifyPropertyChanged(BR.refundPromptView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear: a setter that runs after this block sets its bit again and
            // gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RefundPromptView refundPromptView = this.mRefundPromptView;
        // Mask 3 covers both bits, so a new prompt or a full rebind redraws all seven bindings;
        // with neither bit set nothing is touched.
        if ((dirtyFlags & 3L) != 0) {
            DrawableState illustrationRes = null;
            TextState titleText = null;
            TextState messageText = null;
            TextState primaryCtaText = null;
            Function0<Unit> primaryCtaAction = null;
            TextState secondaryCtaText = null;
            Function0<Unit> secondaryCtaAction = null;
            // With a null prompt every local stays null, so each helper call below is given null
            // rather than the previous prompt's values.
            if (refundPromptView != null) {
                illustrationRes = refundPromptView.getIllustrationRes();
                titleText = refundPromptView.getTitle();
                messageText = refundPromptView.getMessage();
                primaryCtaText = refundPromptView.getPrimaryCtaText();
                primaryCtaAction = refundPromptView.getPrimaryCta();
                secondaryCtaText = refundPromptView.getSecondaryCtaText();
                secondaryCtaAction = refundPromptView.getSecondaryCta();
            }
            Bindings.safeDrawable(this.illustration, illustrationRes);
            Bindings.safeText(this.title, titleText);
            Bindings.safeText(this.message, messageText);
            Bindings.safeText(this.primaryCta, primaryCtaText);
            // Click actions are rebound in the same pass as the texts, so after each pass the CTAs
            // run the callbacks of the prompt that pass read.
            Bindings.onClick(this.primaryCta, primaryCtaAction);
            Bindings.safeText(this.secondaryCta, secondaryCtaText);
            Bindings.onClick(this.secondaryCta, secondaryCtaAction);
        }
    }
}
