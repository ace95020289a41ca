/*
 * Binds the filter screen's four state objects to its views. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind; executeBindings later applies only the parts whose
 * bits are set. Bit 64 means everything is stale. invalidateAll sets it and the constructor calls
 * invalidateAll, so the first pass binds all sections, including the fixed section titles. The
 * three nested bindings (hidden rates, amenities, locations) are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding, and mDirtyFlags is only
 * touched under the lock on this object.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextResource;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.filter.LodgingFilterView;
import com.eldevan.mountainview.lodging.filter.hiddenrates.State;
import com.eldevan.mountainview.lodging.filter.price.PriceFilterView;
import com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterView;
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionView;

public class ActivityFilterLodgingsBindingImpl extends ActivityFilterLodgingsBinding {

    /**
     * Places three included layouts under the view at binding index 1 and gives them binding
     * indices 3, 4 and 5; the last two both use the view_checkbox_list layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding indices 6 to 10 for the toolbar container, toolbar, user rating,
     * star rating and price views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 64.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The location section binding is held privately here because the base class has no field for
     * it.
     */
    @NonNull
    private final ViewCheckboxListBinding locationCheckboxList;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_hidden_rate_filter", "view_checkbox_list", "view_checkbox_list"}, new int[]{3, 4, 5}, new int[]{R.layout.view_hidden_rate_filter, R.layout.view_checkbox_list, R.layout.view_checkbox_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterScreenToolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.userRatingFilterView, 8);
        sViewsWithIds.put(R.id.starRatingSelection, 9);
        sViewsWithIds.put(R.id.priceFilterView, 10);
    }

    public ActivityFilterLodgingsBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root and fills an 11-slot array: index 0 is the root, 1 the
        // content container, 2 the see-hotels button, 3 to 5 the includes and 6 to 10 the views
        // with ids.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFilterLodgingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices passed here must stay in step with sIncludes and sViewsWithIds. The 2
        // matches the two local fields that onFieldChange handles.
        super(bindingComponent, root, 2, (ViewCheckboxListBinding)bindings[4], (AppBarLayout)bindings[6], (ViewHiddenRateFilterBinding)bindings[3], (PriceFilterView)bindings[10], (MaterialButton)bindings[2], (StarRatingSelectionView)bindings[9], (MaterialToolbar)bindings[7], (UserRatingFilterView)bindings[8]);
        // Attaches each nested binding to this one as its containing binding.
        this.setContainedBinding(this.amenityCheckboxList);
        this.setContainedBinding(this.hiddenRatesFilterView);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.locationCheckboxList = (ViewCheckboxListBinding)bindings[5];
        this.setContainedBinding(this.locationCheckboxList);
        this.seeHotelsButton.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind so every section and the section titles are filled before
        // any setter runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 64 alone selects every section in
            // executeBindings.
            this.mDirtyFlags = 64L;
        }

        this.hiddenRatesFilterView.invalidateAll();
        this.amenityCheckboxList.invalidateAll();
        this.locationCheckboxList.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks this binding's own flags first, then returns at the first nested binding that still
     * has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.hiddenRatesFilterView.hasPendingBindings()) {
            return true;
        } else if (this.amenityCheckboxList.hasPendingBindings()) {
            return true;
        } else {
            return this.locationCheckboxList.hasPendingBindings();
        }
    }

    /**
     * Dispatches by BR id. An unknown id returns false and changes nothing, and a value of the
     * wrong type for a known id fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hiddenRatesState == variableId) {
            this.setHiddenRatesState((State)variable);
        } else if (BR.amenitiesState == variableId) {
            this.setAmenitiesState((com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State)variable);
        } else if (BR.state == variableId) {
            this.setState((LodgingFilterView.State)variable);
        } else {
            if (BR.locationState != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setLocationState((com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State)variable);
        }

        return variableSet;
    }

    /**
     * Sets bit 4, which executeBindings tests with mask 68 (4 | 64).
     */
    public void setHiddenRatesState(@Nullable State HiddenRatesState) {
        this.mHiddenRatesState = HiddenRatesState;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.hiddenRatesState);
        super.requestRebind();
    }

    /**
     * Sets bit 8, which executeBindings tests with mask 72 (8 | 64).
     */
    public void setAmenitiesState(@Nullable com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State AmenitiesState) {
        this.mAmenitiesState = AmenitiesState;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.amenitiesState);
        super.requestRebind();
    }

    /**
     * Sets bit 16, which executeBindings tests with mask 80 (16 | 64).
     */
    public void setState(@Nullable LodgingFilterView.State State) {
        this.mState = State;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Sets bit 32, which executeBindings tests with mask 96 (32 | 64).
     */
    public void setLocationState(@Nullable com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State LocationState) {
        this.mLocationState = LocationState;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.locationState);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs meanwhile
        // sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        State hiddenRatesState = this.mHiddenRatesState;
        com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State amenitiesState = this.mAmenitiesState;
        LodgingFilterView.State state = this.mState;
        boolean filterButtonEnabled = false;
        com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State locationState = this.mLocationState;
        TextResource ctaTitle = null;
        // Each mask pairs one setter bit with the full-invalidation bit 64. For example, after
        // only setState, dirtyFlags is 16, so stateDirty is 16 and the other three masks give 0,
        // which leaves the checkbox lists and the hidden-rates view untouched.
        long hiddenRatesDirty = dirtyFlags & 68L;
        long amenitiesDirty = dirtyFlags & 72L;
        long stateDirty = dirtyFlags & 80L;
        long locationDirty = dirtyFlags & 96L;
        // If the state bit is set but state is null, ctaTitle stays null and filterButtonEnabled
        // stays false, so the button is disabled and given a null title.
        if (stateDirty != 0L && state != null) {
            ctaTitle = state.getCTATitle();
            filterButtonEnabled = state.isFilterButtonEnabled();
        }

        if (amenitiesDirty != 0L) {
            // The amenity state is passed through even when it is null.
            this.amenityCheckboxList.setState(amenitiesState);
        }

        // Section titles are only bound on a full invalidation
        if ((dirtyFlags & 64L) != 0L) {
            this.amenityCheckboxList.setTitle(this.getRoot().getResources().getString(R.string.amenities));
            this.locationCheckboxList.setTitle(this.getRoot().getResources().getString(R.string.locations_section_title));
        }

        if (hiddenRatesDirty != 0L) {
            this.hiddenRatesFilterView.setItem(hiddenRatesState);
        }

        if (locationDirty != 0L) {
            this.locationCheckboxList.setState(locationState);
        }

        if (stateDirty != 0L) {
            this.seeHotelsButton.setEnabled(filterButtonEnabled);
            Bindings.safeText(this.seeHotelsButton, ctaTitle);
        }

        // Runs the nested bindings after this binding has pushed values into them, so they render
        // the states just set.
        executeBindingsOn(this.hiddenRatesFilterView);
        executeBindingsOn(this.amenityCheckboxList);
        executeBindingsOn(this.locationCheckboxList);
    }

    /**
     * Passes the same owner to all three nested bindings as well.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.hiddenRatesFilterView.setLifecycleOwner(lifecycleOwner);
        this.amenityCheckboxList.setLifecycleOwner(lifecycleOwner);
        this.locationCheckboxList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the hidden-rates binding and 1 is the amenity list; any other id is ignored
     * and reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHiddenRatesFilterView((ViewHiddenRateFilterBinding)object, fieldId);
            case 1:
                return this.onChangeAmenityCheckboxList((ViewCheckboxListBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1 and is reported as handled; a
     * single-property change returns false.
     */
    private boolean onChangeHiddenRatesFilterView(ViewHiddenRateFilterBinding HiddenRatesFilterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) sets bit 2 and is reported as handled; any other field
     * id returns false.
     */
    private boolean onChangeAmenityCheckboxList(ViewCheckboxListBinding AmenityCheckboxList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }
}
