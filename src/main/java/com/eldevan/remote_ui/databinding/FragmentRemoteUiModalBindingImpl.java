/*
 * The concrete binding for the modal layout. It maps the root and the content list into a two-slot
 * array and keeps a dirty-flag word. Setting the color or calling invalidateAll sets a bit and
 * requests a rebind, and the binding pass then hands the current string and the root view to the
 * component's backgroundColor binding.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class FragmentRemoteUiModalBindingImpl extends FragmentRemoteUiModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content list is found by id, in slot 1; the root takes slot 0 and its tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.modal_remote_ui_content, 1);
    }

    /**
     * All bits start set, so a binding is pending until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;
    public FragmentRemoteUiModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUiModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Slot 1 is the content list and slot 0 the root ConstraintLayout; 0 is the count of
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding pass calls getRemoteUiBindings on the component, so a missing component is
        // reported here instead.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.modalRemoteUiRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind.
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
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundColor(@Nullable java.lang.String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Sets the color bit without clearing a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BackgroundColor = mBackgroundColor;

        // Either bit (mask 0x3) reapplies the color, so a null color is also passed on after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().backgroundColor(this.modalRemoteUiRootView, BackgroundColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): null
    flag mapping end*/
}
