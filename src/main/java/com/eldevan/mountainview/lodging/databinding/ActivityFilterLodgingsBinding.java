/*
 * Declares the typed handle for the lodging filter screen layout. It exposes each view or nested
 * binding that the layout identifies as a final field, and it holds the four bindable state
 * objects the screen renders. The concrete subclass supplies the setters, which store a state and
 * schedule a rebind. The getters here only read back what was last set, so they return null until
 * a setter runs. Callers get an instance through the static inflate or bind methods, which all
 * resolve to activity_filter_lodgings; the overloads without a component use the default data
 * binding component.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.filter.LodgingFilterView;
import com.eldevan.mountainview.lodging.filter.price.PriceFilterView;
import com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterView;
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State;
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionView;

public abstract class ActivityFilterLodgingsBinding extends ViewDataBinding {

    /**
     * Nested binding for the amenity checkbox section; the subclass feeds it mAmenitiesState.
     */
    @NonNull
    public final ViewCheckboxListBinding amenityCheckboxList;
    @NonNull
    public final AppBarLayout filterScreenToolbar;
    /**
     * Nested binding for the hidden rates section; the subclass feeds it mHiddenRatesState.
     */
    @NonNull
    public final ViewHiddenRateFilterBinding hiddenRatesFilterView;
    @NonNull
    public final PriceFilterView priceFilterView;
    @NonNull
    public final MaterialButton seeHotelsButton;
    @NonNull
    public final StarRatingSelectionView starRatingSelection;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final UserRatingFilterView userRatingFilterView;

    /**
     * Only the subclass setters write these four fields. The amenity and location sections share
     * the same checkbox-list State type, while hidden rates uses its own State class, which is why
     * it is written with its full package name.
     */
    @Bindable
    protected com.eldevan.mountainview.lodging.filter.hiddenrates.State mHiddenRatesState;
    @Bindable
    protected State mAmenitiesState;
    @Bindable
    protected LodgingFilterView.State mState;
    @Bindable
    protected State mLocationState;

    /**
     * Takes views the subclass has already located. localFieldCount tells the base class how many
     * observed child objects it tracks.
     */
    protected ActivityFilterLodgingsBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ViewCheckboxListBinding amenityCheckboxList,
                                            AppBarLayout filterScreenToolbar, ViewHiddenRateFilterBinding hiddenRatesFilterView,
                                            PriceFilterView priceFilterView, MaterialButton seeHotelsButton,
                                            StarRatingSelectionView starRatingSelection, MaterialToolbar toolbar,
                                            UserRatingFilterView userRatingFilterView) {
        super(bindingComponent, root, localFieldCount);
        this.amenityCheckboxList = amenityCheckboxList;
        this.filterScreenToolbar = filterScreenToolbar;
        this.hiddenRatesFilterView = hiddenRatesFilterView;
        this.priceFilterView = priceFilterView;
        this.seeHotelsButton = seeHotelsButton;
        this.starRatingSelection = starRatingSelection;
        this.toolbar = toolbar;
        this.userRatingFilterView = userRatingFilterView;
    }

    /**
     * Abstract because storing a state must also mark it dirty and request a rebind, which the
     * subclass tracks in its own flags.
     */
    public abstract void setHiddenRatesState(@Nullable com.eldevan.mountainview.lodging.filter.hiddenrates.State hiddenRatesState);

    @Nullable
    public com.eldevan.mountainview.lodging.filter.hiddenrates.State getHiddenRatesState(){
        return mHiddenRatesState;
    }

    public abstract void setState(@Nullable LodgingFilterView.State state);

    @Nullable
    public State getAmenitiesState() {
        return mAmenitiesState;
    }

    public abstract void setAmenitiesState(@Nullable State amenitiesState);

    @Nullable
    public LodgingFilterView.State getState() {
        return mState;
    }

    public abstract void setLocationState(@Nullable State locationState);

    @Nullable
    public State getLocationState() {
        return mLocationState;
    }

    /**
     * Inflates activity_filter_lodgings. When attachToRoot is false, root only supplies layout
     * parameters and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityFilterLodgingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilterLodgingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ActivityFilterLodgingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_lodgings, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityFilterLodgingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilterLodgingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (ActivityFilterLodgingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_lodgings, null, false, component);
    }

    /**
     * The view must be the root of an activity_filter_lodgings layout. The overload uses the
     * default binding component.
     */
    @NonNull
    public static ActivityFilterLodgingsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterLodgingsBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ActivityFilterLodgingsBinding)bind(component, view, R.layout.activity_filter_lodgings);
    }
}
