/*
 * Maps a CFARInfoView.State onto the CFAR info views. setState records the state, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the flags under the instance lock. If either bit is set, it then reads the close and
 * terms callbacks, the title, subtitle, footer and rows from the state and hands them to the
 * shared binding helpers.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class FragmentCfarInfoBindingImpl extends FragmentCfarInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found through its id, in slot 6; the other views fill slots 0 to 5 of
        // the 7-slot array.
        sViewsWithIds.put(R.id.image, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCfarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCfarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 close, 5 footer, 6 image, 4 rows, 3 subtitle, 2 title, with slot 0 the
        // root ConstraintLayout; changing these indices would hand the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.close.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rows.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings finds all views
        // set.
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
        if (BR.state == variableId) {
            setState((com.eldevan.mountainview.lodging.cfar.info.viewmodel.CFARInfoView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.eldevan.mountainview.lodging.cfar.info.viewmodel.CFARInfoView.State State) {
        this.mState = State;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so 0x2 becomes 0x3; either bit makes
            // executeBindings reapply everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Observers of the state property are notified before the rebind is requested.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setState that arrives during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.cfar.info.viewmodel.CFARInfoView.State state = mState;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateClose = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateTermsandconditionslink = null;
        com.eldevan.databinding.TextState stateTitle = null;
        java.util.List<com.eldevan.mountainview.lodging.cfar.info.model.IconTextRow> stateRows = null;
        com.eldevan.databinding.TextState stateFooter = null;
        com.eldevan.databinding.TextState stateSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all six locals stay null, and the helpers below are still
                // called, each with null.
                if (state != null) {
                    // read state.close
                    stateClose = state.getClose();
                    // read state.termsandconditionslink
                    stateTermsandconditionslink = state.getTermsandconditionslink();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.rows
                    stateRows = state.getRows();
                    // read state.footer
                    stateFooter = state.getFooter();
                    // read state.subtitle
                    stateSubtitle = state.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.close, stateClose);
            // The footer receives both the terms-and-conditions click handler and the footer text.
            com.eldevan.databinding.Bindings.onClick(this.footer, stateTermsandconditionslink);
            com.eldevan.databinding.Bindings.safeText(this.footer, stateFooter);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.iconTextRows(this.rows, stateRows);
            com.eldevan.databinding.Bindings.safeText(this.subtitle, stateSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.title, stateTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never force a
        // rebind.
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
