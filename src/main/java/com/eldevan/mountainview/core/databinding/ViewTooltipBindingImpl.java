/*
 * Concrete tooltip binding: setTooltip stores the ToolTip and marks bit 1 dirty, and
 * executeBindings later reads it and pushes the arrow background, tint, visibility, close icon,
 * click action and title into the views through Bindings helpers. mDirtyFlags is the shared state,
 * and it is read and cleared under this object's lock.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.tooltip.ToolTip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewTooltipBindingImpl extends ViewTooltipBinding {
    /**
     * Bit 1 means the tooltip variable changed and bit 2 means a full rebind was requested.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewTooltipBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views by tag: slot 0 is the root ConstraintLayout, slot 1 the close image and
        // slot 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipClose.setTag(null);
        this.toolText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTooltip(ToolTip tooltip) {
        this.mTooltip = tooltip;
        // Locked so the flag update cannot interleave with executeBindings reading and clearing
        // the flags.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // 123 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshots and clears the flags atomically, so a change that arrives during binding sets
        // a fresh bit for the next pass.
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolTip tooltip = this.mTooltip;

        Function0<Unit> cta_action = null;
        ColorResource background_tint = null;
        TextState tool_text = null;
        DrawableResource arrow_background = null;
        DrawableState cta_icon = null;
        // Mask 3 covers both bits: after setTooltip j is 1 and after invalidateAll j is 2, and
        // either gives a nonzero result.
        if ((j & 3L) != 0L) {
            // With a null tooltip every local stays null, and the null values are still handed to
            // the views below.
            if (tooltip != null) {
                ToolTip.ArrowAlignment arrowAlignment = tooltip.getArrowAlignment();
                if (arrowAlignment != null) {
                    arrow_background = arrowAlignment.getBackground();
                }
                background_tint = tooltip.getBackgroundColor();
                tool_text = tooltip.getTitle();
                ToolTip.PrimaryCta cta = tooltip.getCta();
                if (cta != null) {
                    cta_action = cta.getAction();
                    cta_icon = cta.getIcon();
                }
            }
        }
        if ((j & 3L) != 0L) {
            Bindings.background(this.mboundView0, arrow_background);
            Bindings.backgroundTint(this.mboundView0, background_tint);
            Bindings.visibility(this.mboundView0, tooltip);
            Bindings.safeDrawable(this.tipClose, cta_icon);
            Bindings.onClick(this.tipClose, cta_action);
            Bindings.safeText(this.toolText, tool_text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 2 alone already forces every expression to
            // rebind.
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
        // Nothing observable is registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean done = true;
        if (123 == variableId) {
            this.setTooltip((ToolTip)variable);
        } else {
            done = false;
        }

        return done;
    }
}
