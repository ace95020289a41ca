/*
 * Drives the tooltip layout. The ConstraintLayout root and its text view are found by tag and the
 * close button by id, and the tooltip's text is copied into the text view. setTooltip sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the object
 * lock before writing the text. The close button is only exposed to callers; nothing here binds to
 * it.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class LayoutTooltipBindingImpl extends LayoutTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 is reserved for the close button, which is located by its id.
        sViewsWithIds.put(R.id.closeButton, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tooltipTextView;

    public LayoutTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 holds the root layout, 1 the text view, and 2 the close button
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tooltipTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass writes text even if
        // no tooltip was set, leaving the view with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.tooltip == variableId) {
            setTooltip((com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTooltip(@Nullable com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip Tooltip) {
        this.mTooltip = Tooltip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tooltip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tooltip fields are read once per pass and not observed, so a change inside the same
        // tooltip object shows only after setTooltip is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip tooltip = mTooltip;
        java.lang.String tooltipTooltipText = null;

        // Both bits share mask 0x3. A null tooltip leaves tooltipTooltipText null, so calling
        // setTooltip(null) after a tooltip with text clears the text the view showed.
        if ((dirtyFlags & 0x3L) != 0) {


            if (tooltip != null) {
                // read tooltip.text
                tooltipTooltipText = tooltip.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipTextView, tooltipTooltipText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tooltip
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
