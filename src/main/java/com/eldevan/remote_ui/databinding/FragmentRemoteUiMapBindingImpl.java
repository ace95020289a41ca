/*
 * The concrete binding for the map layout. It collects the layout's views into an eight-slot
 * array, hands them to the parent, and keeps a word of dirty flags that records what must be
 * reapplied. Setting the footer or calling invalidateAll sets a bit and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock and, if either bit is
 * set, applies the footer's bottom margin and visibility to the footer RecyclerView through the
 * binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Screen;

public class FragmentRemoteUiMapBindingImpl extends FragmentRemoteUiMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; they are the
        // root and the footer, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.headerContent, 6);
        sViewsWithIds.put(R.id.remote_ui_content, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first binding pass
     * clears the flags.
     */
    private long mDirtyFlags = -1L;
    public FragmentRemoteUiMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, the footer and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUiMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Slot indices follow sViewsWithIds: 3 is the app bar, 1 the footer, 6 the header, 2 the
        // map, 7 the content, 4 the toolbar and 5 the toolbar layout. The 0 before them is the
        // local field count.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Fails at construction when no component is given, because executeBindings calls
        // getRemoteUiBindings on it.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.footer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind whichever variable changed.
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
        // Returns false for ids that this layout does not declare, so the caller knows the value
        // was not taken.
        if (BR.footerComponent == variableId) {
            setFooterComponent((com.eldevan.remote_ui.models.components.Screen.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterComponent(@Nullable com.eldevan.remote_ui.models.components.Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            // The OR keeps other pending bits, and the lock is the same one executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so a setter running at the same time lands
        // either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Screen.Footer FooterComponent = mFooterComponent;

        // Mask 0x3 covers the footer bit and the full-rebind bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the footer is bound even while the variable is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().setFooterBottomMargin(this.footer, FooterComponent);
            com.eldevan.databinding.Bindings.visibility(this.footer, FooterComponent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): footerComponent
        flag 1 (0x2L): null
    flag mapping end*/
}
