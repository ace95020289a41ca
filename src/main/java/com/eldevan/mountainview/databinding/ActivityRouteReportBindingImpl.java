/*
 * Generated binding implementation for the route report screen that maps eleven view slots, checks
 * that several id-only container views hold each child view they need, and keeps one included
 * banner binding in sync. The static tables drive mapBindings, and requireChildViews validates the
 * resulting array before the private constructor casts its slots. Setting the badge text sets a
 * dirty bit and requests a rebind. executeBindings then gives the text to the included banner
 * before running the banner's own bindings, and invalidateAll cascades to the banner so both are
 * fully bound on the first pass.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.routereport.IconButton;


public final class ActivityRouteReportBindingImpl extends ActivityRouteReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, a ConstraintLayout, contains the price-freeze banner include, which lands in
        // slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"price_freeze_october_sale_banner"},
            new int[] {7},
            new int[] {R.layout.price_freeze_october_sale_banner});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions; slots 4 to 6 are the ones requireChildViews
        // inspects.
        sViewsWithIds.put(R.id.filtersSummaryView, 4);
        sViewsWithIds.put(R.id.calendarGridCardView, 5);
        sViewsWithIds.put(R.id.viewFilteredBar, 6);
        sViewsWithIds.put(R.id.reportContentFrame, 8);
        sViewsWithIds.put(R.id.filtersSummaryDivider, 9);
        sViewsWithIds.put(R.id.routeReportPopover, 10);
    }
    public final com.eldevan.air.pricefreeze.databinding.PriceFreezeOctoberSaleBannerBinding mboundView11;

    public ActivityRouteReportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Validation runs on the mapped array before the delegate constructor, so a layout missing
        // a required child fails at construction instead of on first use.
        this(bindingComponent, root, requireChildViews(mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)));
    }
    private ActivityRouteReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame and slot 2 the content layout.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.contentFrame.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView11 = (com.eldevan.air.pricefreeze.databinding.PriceFreezeOctoberSaleBannerBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        ((RelativeLayout) bindings[3]).setTag(null);
        this.routeReportFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The calendar grid card, the filters summary and the filtered bar must contain all their required children.
    private static Object[] requireChildViews(Object[] bindings) {
        // Each group is checked only when its slot is non-null, so a layout without that container
        // passes; when the container is present, the first missing child throws.
        View calendarGrid = (View) bindings[5];
        if (calendarGrid != null) {
            if ((LinearLayout) ViewBindings.findChildViewById(calendarGrid, R.id.calendarGridContent) == null) {
                throw missingView(calendarGrid, R.id.calendarGridContent);
            }
            if ((TextView) ViewBindings.findChildViewById(calendarGrid, R.id.cardTitleLabel) == null) {
                throw missingView(calendarGrid, R.id.cardTitleLabel);
            }
            if ((FrameLayout) ViewBindings.findChildViewById(calendarGrid, R.id.legendContainer) == null) {
                throw missingView(calendarGrid, R.id.legendContainer);
            }
            if ((ProgressBar) ViewBindings.findChildViewById(calendarGrid, R.id.legendProgress) == null) {
                throw missingView(calendarGrid, R.id.legendProgress);
            }
            // The notice view is kept because its own children, the tip image and tip text, are
            // looked up inside it rather than in the card.
            View unreliableReportNotice = ViewBindings.findChildViewById(calendarGrid, R.id.unreliableReportNotice);
            if (unreliableReportNotice == null) {
                throw missingView(calendarGrid, R.id.unreliableReportNotice);
            }
            if ((AppCompatImageView) ViewBindings.findChildViewById(unreliableReportNotice, R.id.tipImageView) == null) {
                throw missingView(unreliableReportNotice, R.id.tipImageView);
            }
            if ((TextView) ViewBindings.findChildViewById(unreliableReportNotice, R.id.tipTextView) == null) {
                throw missingView(unreliableReportNotice, R.id.tipTextView);
            }
        }
        View filtersSummary = (View) bindings[4];
        if (filtersSummary != null) {
            if ((TextView) ViewBindings.findChildViewById(filtersSummary, R.id.filtersSummaryViewTitle) == null) {
                throw missingView(filtersSummary, R.id.filtersSummaryViewTitle);
            }
            if ((FrameLayout) ViewBindings.findChildViewById(filtersSummary, R.id.moreFiltersButton) == null) {
                throw missingView(filtersSummary, R.id.moreFiltersButton);
            }
            if ((IconButton) ViewBindings.findChildViewById(filtersSummary, R.id.oneWayFilter) == null) {
                throw missingView(filtersSummary, R.id.oneWayFilter);
            }
            if ((IconButton) ViewBindings.findChildViewById(filtersSummary, R.id.roundTripFilter) == null) {
                throw missingView(filtersSummary, R.id.roundTripFilter);
            }
            if ((LinearLayout) ViewBindings.findChildViewById(filtersSummary, R.id.tripTypeFilters) == null) {
                throw missingView(filtersSummary, R.id.tripTypeFilters);
            }
        }
        View filteredBar = (View) bindings[6];
        if (filteredBar != null) {
            if ((TextView) ViewBindings.findChildViewById(filteredBar, R.id.filterClearButton) == null) {
                throw missingView(filteredBar, R.id.filterClearButton);
            }
            if ((TextView) ViewBindings.findChildViewById(filteredBar, R.id.filterInfo) == null) {
                throw missingView(filteredBar, R.id.filterInfo);
            }
        }
        return bindings;
    }

    /**
     * Returned instead of thrown so each caller reads as a throw statement; the message carries
     * the full resource name in package:id/entry form from getResourceName, which itself throws if
     * the id is unknown to the resources.
     */
    private static NullPointerException missingView(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the badge bit 0x1 it forms the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending here because executeBindings runs
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the badge text variable id is accepted; any other id returns false.
        if (7 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBadgeText(String BadgeText) {
        // A null String is stored as is and passed on to the banner.
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Same snapshot-and-clear under the lock: bits set after this point schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String badgeText = mBadgeText;

        // Example: setBadgeText alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the text is pushed;
        // the first pass after construction has 0x2 and pushes it too, even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setBadgeText(badgeText);
        }
        // Runs the banner's bindings on every pass, even when no bit here was set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeText
    flag mapping end*/
}
