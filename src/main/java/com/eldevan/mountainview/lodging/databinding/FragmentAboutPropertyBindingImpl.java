/*
 * Binds an AboutPropertyView.State to the about-property screen: the state's description goes into
 * the description text view and its close callback onto the close button. setState, or setVariable
 * with id 109, stores the state, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads both values from the
 * state and passes them to the Bindings helpers. The constructor calls invalidateAll, which sets
 * bit 0x2 so the first pass binds even before any state is supplied.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty.AboutPropertyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAboutPropertyBindingImpl extends FragmentAboutPropertyBinding  {

    /**
     * Maps view ids that have no binding expression to slots in the bindings array; slots 3 and 4
     * come after the tagged views in slots 0 to 2, which gives the array size of 5 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_property_title, 3);
        sViewsWithIds.put(R.id.about_property_description_scrollview, 4);
    }

    public FragmentAboutPropertyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAboutPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description text view and slot 1 the close button, passed in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, (TextView) bindings[2], (ImageButton) bindings[1]);
        // Tags are cleared once the views have been found, so the views no longer carry the
        // markers mapBindings used to locate them.
        this.aboutPropertyDescription.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; that does no harm
                // because 0x2 on its own passes the 0x3 test in executeBindings, and the state is
                // read anyway.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The state is held as a plain object rather than an observable, so no field change can
        // mark anything dirty here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setState((AboutPropertyView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(AboutPropertyView.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setState that runs during this pass
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> stateOnCloseClickedKtUnit = null;
        TextState stateDescription = null;
        AboutPropertyView.State state = mState;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state both locals stay null and are still handed to the Bindings
                // helpers, so clearing the state is also routed through them.
                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescription();
                    // read state.onCloseClicked
                    stateOnCloseClickedKtUnit = state.getOnCloseClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.safeText(this.aboutPropertyDescription, stateDescription);
            Bindings.onClick(this.closeButton, stateOnCloseClickedKtUnit);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
