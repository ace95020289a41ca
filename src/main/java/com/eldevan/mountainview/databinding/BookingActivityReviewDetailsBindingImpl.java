/*
 * Binds the review details screen: the root layout's 22 tagged views plus four included layouts,
 * each with its own binding. Three variables feed it, the top banner, the review State and the
 * price freeze state, and each setter sets its own bit and asks for a rebind. executeBindings
 * hands parts of the State to the swipe button, seats line item, credit banner and total arrow,
 * hands the entry view to the price freeze include, then runs the four child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach all four children, keeping
 * them in step with this binding.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeEntryBinding;
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.booking.reviewdetails.State;
import com.eldevan.mountainview.booking.tripdetail.views.PassengersDetailView;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.core.databinding.ViewLineItemBinding;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;
import com.eldevan.mountainview.views.banner.LegacyBanner;
import com.eldevan.mountainview.views.cell.LineItem;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

import java.util.List;

/**
 * Binds the review state to the included swipe button, seats line item and credit banner, and the
 * price freeze state to the included price freeze entry. The top banner is kept for readers of the
 * binding; this layout has no view of its own for it.
 */
public final class BookingActivityReviewDetailsBindingImpl extends BookingActivityReviewDetailsBinding {

    /**
     * Describes the root's (index 0) includes: the layout names, the slots their bindings fill and
     * the layout ids, all matched by position in the three arrays.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: the root at 0, the 22 tagged views at 1 to 22 and the four includes at 23 to
        // 26, all held by the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The slots are not in name order: view_line_item lands at 26, the price freeze entry at
        // 24 and the swipe button at 25, which is what the constructor's casts expect.
        sIncludes.setIncludes(0,
            new String[] {"view_flat_announcement_banner", "view_line_item", "view_price_freeze_entry", "view_swipe_button"},
            new int[] {23, 26, 24, 25},
            new int[] {com.eldevan.mountainview.play.R.layout.view_flat_announcement_banner,
                com.eldevan.mountainview.play.R.layout.view_line_item,
                com.eldevan.mountainview.play.R.layout.view_price_freeze_entry,
                com.eldevan.mountainview.play.R.layout.view_swipe_button});
        // Null, because no view is located by id alone; every slot is filled from a tag or an
        // include.
        sViewsWithIds = null;
    }

    public BookingActivityReviewDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must match the slot count given to sIncludes, or the include slots would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private BookingActivityReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four include slots (23 to 26) hold bindings rather than views, which is why they are
        // cast to binding types among the view arguments.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (ComposeView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ViewFlatAnnouncementBannerBinding) bindings[23]
            , (ScrollView) bindings[5]
            , (PassengersDetailView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ComposeView) bindings[9]
            , (TextView) bindings[10]
            , (UntouchableRecyclerView) bindings[11]
            , (ViewPriceFreezeEntryBinding) bindings[24]
            , (ViewSwipeButtonBinding) bindings[25]
            , (FrameLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[15]
            , (ViewLineItemBinding) bindings[26]
            , (TextView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TripSummaryView) bindings[19]
            , (ComposeView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // The loop stops at 22 because slots 23 to 26 hold bindings, and casting them to View
        // would throw.
        for (int i = 1; i <= 22; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Links each include to this binding as its container, so a rebind request from a child is
        // routed through this binding.
        setContainedBinding(this.hopperCreditBanner);
        setContainedBinding(this.reviewDetailsPriceFreezeEntry);
        setContainedBinding(this.reviewDetailsSwipeButton);
        setContainedBinding(this.seatsLineItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and it belongs to both masks in executeBindings
                // (0xa0 and 0xc0), so both blocks run. It replaces any pending bits, since
                // everything is rebound anyway.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated as well, because its views are written only when
        // executeBindingsOn reaches it below.
        hopperCreditBanner.invalidateAll();
        reviewDetailsPriceFreezeEntry.invalidateAll();
        reviewDetailsSwipeButton.invalidateAll();
        seatsLineItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in any child counts even when this
        // binding has no bits of its own.
        return hopperCreditBanner.hasPendingBindings()
            || reviewDetailsPriceFreezeEntry.hasPendingBindings()
            || reviewDetailsSwipeButton.hasPendingBindings()
            || seatsLineItem.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121, 106 and 83 are the binding ids of topBanner, state and priceFreezeState; any other
        // id returns false and changes nothing.
        if (121 == variableId) {
            setTopBanner((LegacyBanner) variable);
        }
        else if (106 == variableId) {
            setState((State) variable);
        }
        else if (83 == variableId) {
            setPriceFreezeState((com.eldevan.air.pricefreeze.entryPoint.State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTopBanner(@Nullable LegacyBanner TopBanner) {
        this.mTopBanner = TopBanner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public final void setState(@Nullable State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 selects the block that binds the State's parts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void setPriceFreezeState(@Nullable com.eldevan.air.pricefreeze.entryPoint.State PriceFreezeState) {
        this.mPriceFreezeState = PriceFreezeState;
        synchronized(this) {
            // Bit 0x40 selects the price freeze block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so observation in the children starts and stops
        // together with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        hopperCreditBanner.setLifecycleOwner(lifecycleOwner);
        reviewDetailsPriceFreezeEntry.setLifecycleOwner(lifecycleOwner);
        reviewDetailsSwipeButton.setLifecycleOwner(lifecycleOwner);
        seatsLineItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the four includes; only a whole-object change (BR._all) counts.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Shifting by the local field id sets that include's bit, so field 2, the swipe
            // button, sets 0x4. These low bits are in neither mask, so such a change only reruns
            // the child bindings at the end.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a bit set by a setter while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State state = mState;
        com.eldevan.air.pricefreeze.entryPoint.State priceFreezeState = mPriceFreezeState;

        // 0xa0 is the state bit (0x20) plus the full-rebind bit (0x80). After setPriceFreezeState
        // alone the flags are 0x40, so this block is skipped and these views keep their last
        // values.
        if ((dirtyFlags & 0xa0L) != 0) {
            SwipeButton.State swipeButtonState = null;
            LineItem seatsSelected = null;
            FlatAnnouncementBanner creditBanner = null;
            boolean arrowVisible = false;
            if (state != null) {
                swipeButtonState = state.getSwipeButtonState();
                seatsSelected = state.getSeatsSelected();
                List<FlatAnnouncementBanner> banners = state.getPaymentBanners();
                // Only the first payment banner is shown; a null or empty list gives no banner.
                creditBanner = (banners == null || banners.isEmpty()) ? null : banners.get(0);
                arrowVisible = state.getPriceDetailsArrowVisibility();
            }
            // A null value hides its view: no seats, no payment banner or no arrow.
            this.reviewDetailsSwipeButton.setState(swipeButtonState);
            Bindings.visibility(this.seatsLineItem.getRoot(), seatsSelected);
            this.seatsLineItem.setLineItem(seatsSelected);
            Bindings.visibility(this.hopperCreditBanner.getRoot(), creditBanner);
            this.hopperCreditBanner.setBanner(creditBanner);
            // The arrow is driven by a boolean rather than an object, and it is false when there
            // is no State.
            Bindings.visibility(this.totalSwipeArrow, arrowVisible);
        }
        // 0xc0 is the price freeze bit (0x40) plus the full-rebind bit, so a change to State alone
        // skips this block.
        if ((dirtyFlags & 0xc0L) != 0) {
            PriceFreezeEntryView entryView = priceFreezeState != null ? priceFreezeState.getPriceFreezeEntryView() : null;
            this.reviewDetailsPriceFreezeEntry.setPriceFreezeEntryView(entryView);
        }
        // The children run only after this binding has handed them their new values above, so each
        // one binds this pass's values.
        executeBindingsOn(hopperCreditBanner);
        executeBindingsOn(reviewDetailsPriceFreezeEntry);
        executeBindingsOn(reviewDetailsSwipeButton);
        executeBindingsOn(seatsLineItem);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hopperCreditBanner
        flag 1 (0x2L): reviewDetailsPriceFreezeEntry
        flag 2 (0x4L): reviewDetailsSwipeButton
        flag 3 (0x8L): seatsLineItem
        flag 4 (0x10L): topBanner
        flag 5 (0x20L): state
        flag 6 (0x40L): priceFreezeState
        flag 7 (0x80L): null
    flag mapping end*/
}
