/*
 * Binds a SavingsSummaryItem to a clickable row with an icon, title, description, call-to-action
 * text and two views whose visibility follows the item's hairline flag. setItem, or setVariable
 * with id 56, stores the item, sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and reads all item fields at once. If the item's action is
 * present, the root is made clickable and focusable. The constructor's invalidateAll sets bit 2,
 * so the first pass always runs.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewSavingsSummaryItemBindingImpl extends ViewSavingsSummaryItemBinding {
    /**
     * Bit 1 means the item changed and bit 2 means invalidated; mask 3 checks either, always under
     * synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView2;

    public ViewSavingsSummaryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: 0 root, 1 icon, 2 mboundView2, 3 title, 4 description, 5 CTA text, 6
        // emptyView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ViewSavingsSummaryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not in index order.
        super(view, (View) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
        this.mDirtyFlags = -1L;
        this.emptyView.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.summaryItemCtaText.setTag((Object) null);
        this.summaryItemDescription.setTag((Object) null);
        this.summaryItemIcon.setTag((Object) null);
        this.summaryItemTitle.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, which drops bit 1; the mask-3 test still
            // passes.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // com.eldevan.hopper_ui.views.databinding.ViewSavingsSummaryItemBinding
    public final void setItem(SavingsSummaryItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 56 is the same id accepted by setVariable.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding did not handle it.
        if (56 != variableId) {
            return false;
        }
        setItem((SavingsSummaryItem) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean visibility;
        TextState ctaTextTextState;
        Function0<Unit> action;
        DrawableState drawableState;
        TextState description;
        TextState textState;
        boolean clickable;
        synchronized (this) {
            // Flags are snapshotted and zeroed together, so a setItem call during binding triggers
            // a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavingsSummaryItem item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                ctaTextTextState = item.getCtaText();
                action = item.getAction();
                boolean visibility2 = item.getShowHairline();
                drawableState = item.getImage();
                TextState description2 = item.getDescription();
                textState = item.getTitle();
                visibility = visibility2;
                description = description2;
            } else {
                // A null item binds every view to an empty or null state: both hairline views
                // hidden and no click handler.
                visibility = false;
                action = null;
                drawableState = null;
                description = null;
                textState = null;
                ctaTextTextState = null;
            }
            // Clickability depends only on whether an action exists, e.g. a null action gives
            // false, which disables both click and focus below.
            clickable = action != null;
        } else {
            // This branch only runs when neither bit is set, and then nothing below is applied
            // anyway.
            visibility = false;
            ctaTextTextState = null;
            action = null;
            drawableState = null;
            description = null;
            textState = null;
            clickable = false;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.visibility(this.emptyView, visibility);
            // Focusability tracks clickability, so a row without an action is also skipped by
            // keyboard or accessibility focus.
            this.mboundView0.setClickable(clickable);
            this.mboundView0.setFocusable(clickable);
            Bindings.onClick(this.mboundView0, action);
            Bindings.visibility(this.mboundView2, visibility);
            Bindings.safeText(this.summaryItemCtaText, ctaTextTextState);
            Bindings.safeText(this.summaryItemDescription, description);
            Bindings.safeDrawable(this.summaryItemIcon, drawableState);
            Bindings.safeText(this.summaryItemTitle, textState);
        }
    }
}
