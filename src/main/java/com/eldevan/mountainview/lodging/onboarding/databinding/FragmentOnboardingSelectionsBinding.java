/*
 * Holds the views of the onboarding selections layout as final fields, plus one bindable state
 * variable, and offers factory methods that either inflate the layout or bind an already inflated
 * view. The concrete subclass supplies setState and the actual binding pass. This class only keeps
 * the references passed to its constructor and returns the stored state from getState. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.fragment_onboarding_selections, and
 * the overloads without a component argument use DataBindingUtil's default component instead.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.onboarding.R;
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections.OnboardingSelectionsView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentOnboardingSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addToFavorites;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton donotAddToFavorites;
    @NonNull
    public final FrameLayout galleryOverlay;
    @NonNull
    public final AppCompatImageView galleryOverlayIcon;
    @NonNull
    public final AppCompatImageView galleryOverlayIconBase;
    @NonNull
    public final AppCompatImageView galleryOverlayIconBaseTranslucent;
    @NonNull
    public final FrameLayout galleryOverlayImage;
    @NonNull
    public final LinearLayout highlights;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final LodgingGallery lodgingGallery;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceOverall;
    @NonNull
    public final LinearLayout priceView;
    @NonNull
    public final LinearLayout ratinglayout;
    @NonNull
    public final TextView selectionsSubtitle;
    @NonNull
    public final TextView selectionsTitle;
    @NonNull
    public final TextView soldOut;
    @NonNull
    public final TextView starRatingIcon;
    @NonNull
    public final TextView strikethroughPrice;
    @NonNull
    public final TextView taxesAndFeesIncl;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tripadvisorCommentsCount;
    // Stays null until an implementation of setState writes it; getState hands back this same
    // reference.
    @Bindable
    protected OnboardingSelectionsView.State mState;

    // Each view arrives already located by the subclass and is assigned exactly once, so the
    // fields can be final. _localFieldCount goes to ViewDataBinding as the number of observed
    // local fields. The subclass must pass the views in this parameter order, because many share a
    // type and a swap would not fail to compile.
    protected FragmentOnboardingSelectionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton addToFavorites, AppBarLayout appbar, Barrier barrier,
        MaterialButton donotAddToFavorites, FrameLayout galleryOverlay,
        AppCompatImageView galleryOverlayIcon, AppCompatImageView galleryOverlayIconBase,
        AppCompatImageView galleryOverlayIconBaseTranslucent, FrameLayout galleryOverlayImage,
        LinearLayout highlights, TextView hotelName, LodgingGallery lodgingGallery, TextView price,
        TextView priceOverall, LinearLayout priceView, LinearLayout ratinglayout,
        TextView selectionsSubtitle, TextView selectionsTitle, TextView soldOut,
        TextView starRatingIcon, TextView strikethroughPrice, TextView taxesAndFeesIncl,
        MaterialToolbar toolbar, TextView tripadvisorCommentsCount) {
        // The superclass must be set up first, because it keeps the root view and sizes its
        // listener storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavorites = addToFavorites;
        this.appbar = appbar;
        this.barrier = barrier;
        this.donotAddToFavorites = donotAddToFavorites;
        this.galleryOverlay = galleryOverlay;
        this.galleryOverlayIcon = galleryOverlayIcon;
        this.galleryOverlayIconBase = galleryOverlayIconBase;
        this.galleryOverlayIconBaseTranslucent = galleryOverlayIconBaseTranslucent;
        this.galleryOverlayImage = galleryOverlayImage;
        this.highlights = highlights;
        this.hotelName = hotelName;
        this.lodgingGallery = lodgingGallery;
        this.price = price;
        this.priceOverall = priceOverall;
        this.priceView = priceView;
        this.ratinglayout = ratinglayout;
        this.selectionsSubtitle = selectionsSubtitle;
        this.selectionsTitle = selectionsTitle;
        this.soldOut = soldOut;
        this.starRatingIcon = starRatingIcon;
        this.strikethroughPrice = strikethroughPrice;
        this.taxesAndFeesIncl = taxesAndFeesIncl;
        this.toolbar = toolbar;
        this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    }

    // Declared here so callers can set the state through this abstract type; the concrete binding
    // decides which views it updates.
    public abstract void setState(@Nullable OnboardingSelectionsView.State state);

    @Nullable
    public OnboardingSelectionsView.State getState() {
        return mState;
    }

    // Follows LayoutInflater rules: with attachToRoot true the inflated root is added to root, and
    // a null root gives no parent layout parameters.
    @NonNull
    public static FragmentOnboardingSelectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingSelectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All factories pass the same layout id, so the helper inflates and binds
        // fragment_onboarding_selections and returns its binding typed as this class.
        return ViewDataBinding.<FragmentOnboardingSelectionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_selections, root, attachToRoot, component);
    }

    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    @NonNull
    public static FragmentOnboardingSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingSelectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false attachment is the same as the three-argument form called with a
        // null root.
        return ViewDataBinding.<FragmentOnboardingSelectionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_selections, null, false, component);
    }

    // For a view that was already inflated from this layout elsewhere, so the binding wraps the
    // existing views instead of creating new ones.
    @NonNull
    public static FragmentOnboardingSelectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentOnboardingSelectionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id and casts the returned
        // binding to this abstract type.
        return (FragmentOnboardingSelectionsBinding)bind(component, view, R.layout.fragment_onboarding_selections);
    }
}
