/*
 * Binds a background colour and a section state onto the takeover layout's views. Setters store
 * the value, OR a dirty bit and request a rebind. executeBindings copies and clears the bits under
 * lock, then sends the section state to the list through RemoteUiBindings.sectionContent and tints
 * the inner ConstraintLayout through Bindings.backgroundTint. Each of these runs only when its own
 * value or invalidateAll is dirty. The constructor marks everything invalid, so both run once on
 * the first pass.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.list.SectionState;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class TakeoverRemoteUiBindingImpl extends TakeoverRemoteUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public TakeoverRemoteUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root CoordinatorLayout, the ConstraintLayout and the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TakeoverRemoteUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order (0 root, 2 list, 1 inner layout) is rearranged here to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (UntouchableRecyclerView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        // sectionContent is reached through mBindingComponent, so a binding without a component is
        // rejected at construction.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.parent.setTag(null);
        this.takeoverRemoteUiContent.setTag(null);
        this.takeoverRootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks include, so the first pass applies the section state and
        // the tint even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for backgroundColor or sectionState
        // fails its cast.
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((ColorResource) variable);
        }
        else if (BR.sectionState == variableId) {
            setSectionState((SectionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable ColorResource BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 is matched only by the tint mask (0x5), so changing the colour does not
            // touch the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setSectionState(@Nullable SectionState SectionState) {
        this.mSectionState = SectionState;
        synchronized(this) {
            // Bit 0x2 is matched only by the list mask (0x6), so a new section state does not
            // re-tint the layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset are atomic with respect to the setters, so a value set while the
        // adapters run causes another pass and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorResource backgroundColor = mBackgroundColor;
        SectionState sectionState = mSectionState;

        // Mask 0x6 is sectionState or invalidateAll. For example, after setBackgroundColor alone,
        // dirty is 0x1 and 0x1 & 0x6 is 0, so the list is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().sectionContent(this.takeoverRemoteUiContent, sectionState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is backgroundColor or invalidateAll. After setSectionState alone, dirty is
            // 0x2 and 0x2 & 0x5 is 0, so the tint is left as it was.
            Bindings.backgroundTint(this.takeoverRootView, backgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): sectionState
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
