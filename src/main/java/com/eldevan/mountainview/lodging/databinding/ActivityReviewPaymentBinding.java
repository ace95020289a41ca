/*
 * Holds typed references to the views of the payment review screen so callers reach them without
 * lookups by id. Views from included layouts appear as their own binding objects, and deferred
 * sections appear as ViewStubProxy wrappers. The remaining views are plain platform or library
 * views. Two bound variables, a loaded ViewState and a TimeFormatter, are set through abstract
 * setters that the concrete subclass implements. The constructor stores each argument and reserves
 * six local-field observer slots in ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.help.views.databinding.FragmentGridVipSupportBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding;
import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState;

public abstract class ActivityReviewPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView breakdownSections;

    @NonNull
    public final ConstraintLayout breakdownTotalLine;

    /**
     * This is a nested binding for an included layout, so its own views are reached through this
     * object, not through fields here.
     */
    @NonNull
    public final ViewCancellationPolicyBinding cancellationPolicy;

    @NonNull
    public final TextView carrotCashOfferCopy;

    @NonNull
    public final ImageView carrotCashOfferIcon;

    /**
     * A ViewStubProxy wraps a ViewStub, and the view behind it exists only once the stub is
     * inflated. Check isInflated, or read getBinding only after inflation.
     */
    @NonNull
    public final ViewStubProxy ctaButtonAreaExperimentStub;

    @NonNull
    public final ViewStubProxy ctaButtonAreaStub;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final ImageView gridVipDivider;

    @NonNull
    public final FragmentGridVipSupportBinding gridVipSupport;

    @NonNull
    public final ViewReviewGuestSectionBinding guestSection;

    @NonNull
    public final View hopperTreesDivider;

    @NonNull
    public final ItemRowHopperTreesBinding hopperTreesSection;

    @NonNull
    public final ItemAddPaymentBinding itemReviewPaymentAddPayment;

    @NonNull
    public final LinearLayout policies;

    /**
     * A ComposeView hosts Jetpack Compose content inside this classic view hierarchy.
     */
    @NonNull
    public final ComposeView priceFreezeSavingsCelebration;

    @NonNull
    public final ViewStubProxy priceFreezeSwipeButtonAreaExperimentStub;

    @NonNull
    public final ViewStubProxy priceFreezeSwipeButtonAreaStub;

    @NonNull
    public final CoordinatorLayout reviewPaymentCoordinator;

    @NonNull
    public final View savingsDivider;

    @NonNull
    public final LinearLayout savingsSummary;

    /**
     * NestedScrollView lets this scrolling content cooperate with nested-scrolling parents such as
     * the CoordinatorLayout above.
     */
    @NonNull
    public final NestedScrollView scrollview;

    /**
     * This holds only the loaded variant of ViewState. Assigning the field directly runs none of
     * the logic in setState.
     */
    public ViewState.LoadedState mState;

    @NonNull
    public final ItemRowTeamBuyBinding teamBuyDiscountContainer;

    @NonNull
    public final View teamBuyDiscountDivider;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final TextView tipMoreInformation;

    @NonNull
    public final TextView tipSubtitle;

    /**
     * The switch keeps its own checked state; this binding stores only the view reference.
     */
    @NonNull
    public final SwitchMaterial tipSwitch;

    @NonNull
    public final TextView tipTitle;

    /**
     * Like mState, writing this field directly skips whatever setTimeFormatter does.
     */
    public TimeFormatter mTimeFormatter;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tripExtrasTitle;

    @NonNull
    public final ImageView vipDivider;

    /**
     * This is abstract, so the concrete subclass defines how a new state is stored and bound.
     */
    public abstract void setState(ViewState.LoadedState loadedState);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

    /**
     * Parameters follow the field names alphabetically, and many share a type such as TextView or
     * ImageView. A swapped position therefore still compiles but wires the wrong view.
     */
    public ActivityReviewPaymentBinding(Object obj, View view, RecyclerView breakdownSections,
            ConstraintLayout breakdownTotalLine, ViewCancellationPolicyBinding cancellationPolicy,
            TextView carrotCashOfferCopy, ImageView carrotCashOfferIcon, ViewStubProxy ctaButtonAreaExperimentStub,
            ViewStubProxy ctaButtonAreaStub, TextView disclaimer, ImageView gridVipDivider,
            FragmentGridVipSupportBinding gridVipSupport, ViewReviewGuestSectionBinding guestSection,
            View hopperTreesDivider, ItemRowHopperTreesBinding hopperTreesSection,
            ItemAddPaymentBinding itemReviewPaymentAddPayment, LinearLayout policies,
            ComposeView priceFreezeSavingsCelebration, ViewStubProxy priceFreezeSwipeButtonAreaExperimentStub,
            ViewStubProxy priceFreezeSwipeButtonAreaStub, CoordinatorLayout reviewPaymentCoordinator,
            View savingsDivider, LinearLayout savingsSummary, NestedScrollView scrollview,
            ItemRowTeamBuyBinding teamBuyDiscountContainer, View teamBuyDiscountDivider, ImageView tipIcon,
            TextView tipMoreInformation, TextView tipSubtitle, SwitchMaterial tipSwitch, TextView tipTitle,
            TextView title, TextView tripExtrasTitle, ImageView vipDivider) {
        // Six is the local field count, so ViewDataBinding allocates that many observer slots for
        // the subclass's observable fields.
        super(obj, view, 6);
        // Arguments are stored as given with no checks, so a null passed here breaks the @NonNull
        // promise on the field.
        this.breakdownSections = breakdownSections;
        this.breakdownTotalLine = breakdownTotalLine;
        this.cancellationPolicy = cancellationPolicy;
        this.carrotCashOfferCopy = carrotCashOfferCopy;
        this.carrotCashOfferIcon = carrotCashOfferIcon;
        this.ctaButtonAreaExperimentStub = ctaButtonAreaExperimentStub;
        this.ctaButtonAreaStub = ctaButtonAreaStub;
        this.disclaimer = disclaimer;
        this.gridVipDivider = gridVipDivider;
        this.gridVipSupport = gridVipSupport;
        this.guestSection = guestSection;
        this.hopperTreesDivider = hopperTreesDivider;
        this.hopperTreesSection = hopperTreesSection;
        this.itemReviewPaymentAddPayment = itemReviewPaymentAddPayment;
        this.policies = policies;
        this.priceFreezeSavingsCelebration = priceFreezeSavingsCelebration;
        this.priceFreezeSwipeButtonAreaExperimentStub = priceFreezeSwipeButtonAreaExperimentStub;
        this.priceFreezeSwipeButtonAreaStub = priceFreezeSwipeButtonAreaStub;
        this.reviewPaymentCoordinator = reviewPaymentCoordinator;
        this.savingsDivider = savingsDivider;
        this.savingsSummary = savingsSummary;
        this.scrollview = scrollview;
        this.teamBuyDiscountContainer = teamBuyDiscountContainer;
        this.teamBuyDiscountDivider = teamBuyDiscountDivider;
        this.tipIcon = tipIcon;
        this.tipMoreInformation = tipMoreInformation;
        this.tipSubtitle = tipSubtitle;
        this.tipSwitch = tipSwitch;
        this.tipTitle = tipTitle;
        this.title = title;
        this.tripExtrasTitle = tripExtrasTitle;
        this.vipDivider = vipDivider;
    }
}
