/*
 * Binds a StepHeader to three TextViews using a two-bit dirty mask. setHeader stores the value and
 * sets 0x1, and invalidateAll sets 0x2. executeBindings, on either bit, reads stepLabel, subTitle
 * and title and passes each one to safeText. Views come from mapBindings by index; index 0 is the
 * root LinearLayout, which gets no field.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RebookingStepHeaderLayoutBindingImpl extends RebookingStepHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RebookingStepHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: the root at 0, the step label at 1, the title at 2 and the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RebookingStepHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each captured view's tag is reset to null once its reference is held.
        this.rebookingConnectionStep.setTag(null);
        this.rebookingConnectionSubtitle.setTag(null);
        this.rebookingConnectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; executeBindings tests 0x3, so this bit alone reruns
                // the header block.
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
        // 45 matches the id that setHeader notifies; any other id returns false.
        if (45 == variableId) {
            setHeader((com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Set after the field is written, so the scheduled bind reads the new header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Listeners are notified first, then a bind is scheduled to update the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is triggered from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a concurrent setHeader marks the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState headerStepLabel = null;
        com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader header = mHeader;
        com.eldevan.databinding.TextState headerSubTitle = null;
        com.eldevan.databinding.TextState headerTitle = null;

        // 0x3 covers the header bit 0x1 and the invalidate bit 0x2, which are the only bits the
        // mask can hold once the constructor has run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves all three locals null, and safeText still receives them.
                if (header != null) {
                    // read header.stepLabel
                    headerStepLabel = header.getStepLabel();
                    // read header.subTitle
                    headerSubTitle = header.getSubTitle();
                    // read header.title
                    headerTitle = header.getTitle();
                }
        }
        // Same test as above, so reading and writing always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.rebookingConnectionStep, headerStepLabel);
            com.eldevan.databinding.Bindings.safeText(this.rebookingConnectionSubtitle, headerSubTitle);
            com.eldevan.databinding.Bindings.safeText(this.rebookingConnectionTitle, headerTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
