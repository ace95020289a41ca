/*
 * Binds the filter screen layout to a LiveData of the loaded filter state. mapBindings finds the
 * views once, filling five slots. After that, setState and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views whose bits are set. The included call-to-action binding
 * is kept in step: invalidation, the lifecycle owner and pending-binding checks are forwarded to
 * it, and its own bindings run at the end of each pass.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.filter.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.core.databinding.ViewLoadableCtaBinding;
import com.eldevan.mountainview.views.LoadableCta;

public final class ActivityFlightFilterBindingImpl extends ActivityFlightFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root layout, 1 the filter list, 2 the included view_loadable_cta
        // binding, 3 the app bar and 4 the toolbar; these tables tell mapBindings which slots come
        // from an include and which from view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_loadable_cta"}, new int[]{2}, new int[]{com.eldevan.mountainview.core.R.layout.view_loadable_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // 0x1: applyFilters, 0x2: state, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ActivityFlightFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices here must match the static tables above, or a cast throws
     * ClassCastException during construction.
     */
    private ActivityFlightFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewLoadableCtaBinding)bindings[2], (RecyclerView)bindings[1]);
        AppBarLayout _binding_1 = (AppBarLayout)bindings[3];
        // Registering the include as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(applyFilters);
        flightFilterList.setTag(null);
        CoordinatorLayout _binding_2 = (CoordinatorLayout)bindings[0];
        _binding_2.setTag(null);
        MaterialToolbar _binding_3 = (MaterialToolbar)bindings[4];
        setRootTag(root);
        // Runs last so that the first executeBindings is a full pass with the 0x4 bit set, which
        // includes the adapter setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial -1L (every bit set) and any pending bits are
            // replaced by the single full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        applyFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, which executeBindings itself never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applyFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the variable id that setState also passes to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable does not belong to this layout. A
        // value that is not a LiveData throws ClassCastException at the cast, while null is
        // accepted and clears the state.
        if (109 == variableId) {
            setState((LiveData<State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(LiveData<State.Loaded> State) {
        // Moves the observer in slot 1 from the previous LiveData to this one before it is stored,
        // so later value changes arrive through onFieldChange with localFieldId 1; passing null
        // only drops the old observer.
        updateLiveDataRegistration(1, (LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        // Only schedules a pass; the views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index within the two slots reserved in the constructor;
        // returning true makes the base class request a rebind, and false leaves the change
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyFilters((ViewLoadableCtaBinding) object, fieldId);
            case 1 :
                return onChangeState((LiveData<State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyFilters(ViewLoadableCtaBinding applyFilters, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LiveData<State.Loaded> state, int fieldId) {
        // A new value in the state LiveData sets the same 0x2 bit as setState, so both paths
        // refresh the call-to-action.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadableCta stateCta = null;
        LiveData<State.Loaded> state = mState;

        // 0x6 matches either a state change or a full rebind. Example: after setState alone the
        // flags are 0x2, so 0x2 & 0x6 is non-zero and the CTA is refreshed, while 0x2 & 0x4 is
        // zero and the adapter is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                State.Loaded stateGetValue = null;
            if (state != null) {
                // read state.getValue()
                stateGetValue = state.getValue();
            }


            // A null LiveData, or one with no value yet, leaves stateCta null, and that null is
            // still passed to setCta rather than skipped.
            if (stateGetValue != null) {
                // read state.getValue().cta
                stateCta = stateGetValue.getCta();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.applyFilters.setCta(stateCta);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, so the list adapter is set up once per invalidateAll,
            // not on every state change.
            Bindings.adapter(this.flightFilterList, null, Boolean.TRUE, null);
        }
        // Always runs, so the include's own pending bindings execute in the same pass even when
        // none of this binding's bits were set.
        executeBindingsOn(applyFilters);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        applyFilters.setLifecycleOwner(lifecycleOwner);
    }
}
