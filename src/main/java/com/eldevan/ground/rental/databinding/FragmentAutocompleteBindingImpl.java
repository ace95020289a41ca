/*
 * Concrete binding for the autocomplete screen: it locates the layout's views once, then copies
 * values from a State into them and into three included bindings. Changes are tracked as bits in
 * mDirtyFlags. setState sets one bit, invalidateAll sets another, and changes reported by the
 * included bindings set their own bits. A rebind leads to executeBindings, which snapshots and
 * clears the bits under a lock, reads every State property when the state or full-refresh bit is
 * present, pushes the values into the views, and finally runs the pending bindings of the included
 * layouts.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.ground.rental.BR;
import com.eldevan.ground.rental.R;

public class FragmentAutocompleteBindingImpl extends FragmentAutocompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, one per tracked view. The includes live inside slot 1, the contents
        // ConstraintLayout, and land in slots 5 and 6 for the two search inputs and slot 7 for the
        // error view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"search_input_view", "search_input_view", "item_search_error"},
            new int[] {5, 6, 7},
            new int[] {R.layout.search_input_view,
                R.layout.search_input_view,
                com.eldevan.mountainview.core.R.layout.item_search_error});
        // Maps views that carry no bound expressions to slots 8 to 11, so mapBindings finds them
        // by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marginStartGuide, 8);
        sViewsWithIds.put(R.id.marginEndGuide, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Dashed-line view in slot 2, shown and hidden together with the drop-off input.
     */
    @NonNull
    private final com.eldevan.mountainview.views.DashedLine mboundView2;

    public FragmentAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 12-slot array, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three included bindings, numbered 0 to
        // 2 in onFieldChange. Every array index here must match a slot number set in the static
        // block.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.eldevan.ground.rental.databinding.SearchInputViewBinding) bindings[5]
            , (com.eldevan.ground.rental.databinding.SearchInputViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (com.eldevan.mountainview.core.databinding.ItemSearchErrorBinding) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // Views located by their binding tag have the tag reset to null once they are captured.
        this.autocompleteContents.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.autocompleteSearchView);
        setContainedBinding(this.dropOffSearchView);
        this.locationList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.eldevan.mountainview.views.DashedLine) bindings[2];
        this.mboundView2.setTag(null);
        this.sameDropOffCheckbox.setTag(null);
        setContainedBinding(this.searchErrorView);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes both the State values and the fixed
        // input types.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough, because executeBindings reruns
                // both the state block and the input-type block when it is set.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views are rewritten on the next
        // pass.
        autocompleteSearchView.invalidateAll();
        dropOffSearchView.invalidateAll();
        searchErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only an included layout has pending work, even if this binding's
        // own flags are clear.
        if (autocompleteSearchView.hasPendingBindings()) {
            return true;
        }
        if (dropOffSearchView.hasPendingBindings()) {
            return true;
        }
        if (searchErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable is accepted. Any other id returns false, so the caller knows the
        // value was not consumed.
        if (BR.state == variableId) {
            setState((com.eldevan.ground.autocomplete.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.eldevan.ground.autocomplete.State State) {
        // Stores the value, marks bit 0x8 and notifies observers of the state property before
        // scheduling a rebind. Setting the same State again still forces a full pass over the
        // state-driven views.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding, so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.autocompleteSearchView.setLifecycleOwner(lifecycleOwner);
        this.dropOffSearchView.setLifecycleOwner(lifecycleOwner);
        this.searchErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the drop-off input, the pick-up input and the error view;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDropOffSearchView((com.eldevan.ground.rental.databinding.SearchInputViewBinding) object, fieldId);
            case 1 :
                return onChangeAutocompleteSearchView((com.eldevan.ground.rental.databinding.SearchInputViewBinding) object, fieldId);
            case 2 :
                return onChangeSearchErrorView((com.eldevan.mountainview.core.databinding.ItemSearchErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropOffSearchView(com.eldevan.ground.rental.databinding.SearchInputViewBinding DropOffSearchView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That bit lies outside the 0x18 mask,
        // so it updates none of this layout's own views and only leads to the child's own rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutocompleteSearchView(com.eldevan.ground.rental.databinding.SearchInputViewBinding AutocompleteSearchView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchErrorView(com.eldevan.mountainview.core.databinding.ItemSearchErrorBinding SearchErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one synchronized block, so a change made during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextResource stateDropOffInputHintValue = null;
        java.util.List<com.eldevan.ground.autocomplete.State.AutocompleteListItem> stateListItems = null;
        com.eldevan.databinding.EditableTextState stateSearchQuery = null;
        boolean stateIsDropOffFocused = false;
        com.eldevan.databinding.TextResource statePickUpInputHintValue = null;
        com.eldevan.ground.autocomplete.State state = mState;
        boolean stateIsSameDropOff = false;
        kotlin.jvm.functions.Function1<com.eldevan.ground.autocomplete.State.InputType, kotlin.Unit> stateOnFocusChange = null;
        boolean stateIsErrorState = false;
        boolean stateIsErrorState1 = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnToggleSameDropOff = null;
        boolean stateIsSameDropOff1 = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateClearLocation = null;
        com.eldevan.databinding.TextState stateDropOffInputHint = null;
        com.eldevan.databinding.EditableTextState stateDropOffSearchQuery = null;
        com.eldevan.databinding.TextState statePickUpInputHint = null;
        boolean stateIsPickupFocused = false;

        // 0x18 combines the state bit 0x8 and the full-refresh bit 0x10. Example: after setState
        // alone the snapshot is 0x8, and 0x8 & 0x18 = 0x8, so this block runs. After a change
        // reported only by the error view the snapshot is 0x4, and the block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null State every local keeps its default: references stay null and
                // booleans false, so the negated flags below come out true and the list and
                // drop-off views stay visible.
                if (state != null) {
                    // read state.dropOffSearchQuery
                    stateDropOffSearchQuery = state.getDropOffSearchQuery();
                    // read state.listItems
                    stateListItems = state.getListItems();
                    // read state.isDropOffFocused
                    stateIsDropOffFocused = state.isDropOffFocused();
                    // read state.clearLocation
                    stateClearLocation = state.getClearLocation();
                    // read state.isErrorState
                    stateIsErrorState = state.isErrorState();
                    // read state.dropOffInputHint
                    stateDropOffInputHint = state.getDropOffInputHint();
                    // read state.onToggleSameDropOff
                    stateOnToggleSameDropOff = state.getOnToggleSameDropOff();
                    // read state.searchQuery
                    stateSearchQuery = state.getSearchQuery();
                    // read state.onFocusChange
                    stateOnFocusChange = state.getOnFocusChange();
                    // read state.pickUpInputHint
                    statePickUpInputHint = state.getPickUpInputHint();
                    // read state.isSameDropOff
                    stateIsSameDropOff = state.isSameDropOff();
                    // read state.isPickupFocused
                    stateIsPickupFocused = state.isPickupFocused();
                }

                // read !state.isErrorState
                stateIsErrorState1 = !stateIsErrorState;
                // Hints are wrapper objects and only their inner value reaches the inputs. A null
                // wrapper gives a null hint.
                if (stateDropOffInputHint != null) {
                    // read state.dropOffInputHint.value
                    stateDropOffInputHintValue = stateDropOffInputHint.getValue();
                }

                // read !state.isSameDropOff
                stateIsSameDropOff1 = !stateIsSameDropOff;
                if (statePickUpInputHint != null) {
                    // read state.pickUpInputHint.value
                    statePickUpInputHintValue = statePickUpInputHint.getValue();
                }
        }
        // Both inputs receive the same clear-location and focus callbacks; they differ only in
        // focus flag, hint and query.
        if ((dirtyFlags & 0x18L) != 0) {

            this.autocompleteSearchView.setClearLocationCallback(stateClearLocation);
            this.autocompleteSearchView.setFocusCallback(stateOnFocusChange);
            this.autocompleteSearchView.setFocused(stateIsPickupFocused);
            this.autocompleteSearchView.setHint(statePickUpInputHintValue);
            this.autocompleteSearchView.setSearchQuery(stateSearchQuery);
            // The drop-off input and the dashed line are visible only while isSameDropOff is
            // false, the inverse of the checkbox state set below.
            com.eldevan.databinding.Bindings.visibility(this.dropOffSearchView.getRoot(), stateIsSameDropOff1);
            this.dropOffSearchView.setClearLocationCallback(stateClearLocation);
            this.dropOffSearchView.setFocusCallback(stateOnFocusChange);
            this.dropOffSearchView.setFocused(stateIsDropOffFocused);
            this.dropOffSearchView.setHint(stateDropOffInputHintValue);
            this.dropOffSearchView.setSearchQuery(stateDropOffSearchQuery);
            // The list and the error view use the same isErrorState value, one of them negated, so
            // exactly one of the two is shown.
            com.eldevan.ground.autocomplete.Bindings.autocompleteLocations(this.locationList, stateListItems);
            com.eldevan.databinding.Bindings.visibility(this.locationList, stateIsErrorState1);
            com.eldevan.databinding.Bindings.visibility(this.mboundView2, stateIsSameDropOff1);
            // The checked state is rewritten from isSameDropOff on every pass, and clicks call
            // onToggleSameDropOff.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sameDropOffCheckbox, stateIsSameDropOff);
            com.eldevan.databinding.Bindings.onClick(this.sameDropOffCheckbox, stateOnToggleSameDropOff);
            com.eldevan.databinding.Bindings.visibility(this.searchErrorView.getRoot(), stateIsErrorState);
        }
        // Input types are constants, so they are written only on a full refresh (bit 0x10), not on
        // each State change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.autocompleteSearchView.setInputType(com.eldevan.ground.autocomplete.State.InputType.PICKUP);
            this.dropOffSearchView.setInputType(com.eldevan.ground.autocomplete.State.InputType.DROPOFF);
        }
        // Runs each included binding's pending work after this layout's values have been pushed
        // into it, so everything renders in the same pass.
        executeBindingsOn(autocompleteSearchView);
        executeBindingsOn(dropOffSearchView);
        executeBindingsOn(searchErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropOffSearchView
        flag 1 (0x2L): autocompleteSearchView
        flag 2 (0x4L): searchErrorView
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
