/*
 * Concrete binding for cover_reviews that shows a Reviews item and drives an included TripAdvisor
 * summary binding. setItem sets bit 2 and requests a rebind. invalidateAll sets bit 4 and also
 * invalidates the child, and a field change reported by the child sets bit 1. executeBindings
 * applies the comments, title, loading indicator, click action and content visibility only when
 * bit 2 or 4 is set. It then hands the item to the child and always executes the child's pending
 * bindings. Lifecycle owner and pending-state checks are forwarded to the child as well.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverReviewsBindingImpl extends CoverReviewsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total; the include inside the root (index 0) places the summary layout's
        // binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = {"cover_view_tripadvisor_summary"};
        sIncludes.setIncludes(0, layoutNames, new int[]{5}, new int[]{R.layout.cover_view_tripadvisor_summary});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 holds the separator, which has no bound expression.
        sViewsWithIds.put(R.id.tripAdvisorSeparator, 6);
    }
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ProgressBar mboundView2;
    public long mDirtyFlags;

    public CoverReviewsBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View _root) {
        this(dataBindingComponent, _root, ViewDataBinding.mapBindings(dataBindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private CoverReviewsBindingImpl(DataBindingComponent dataBindingComponent, View _root, Object[] res) {
        // Slot 0 is the root itself, so tripAdvisorContentLayout is the root view of this layout.
        super(dataBindingComponent, _root, (LinearLayout) res[3], (MaterialButton) res[4], (LinearLayout) res[0],
            (CoverViewTripadvisorSummaryBinding) res[5]);
        this.mDirtyFlags = -1L;
        this.commentsSection.setTag(null);
        this.mboundView1 = (TextView) res[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) res[2];
        this.mboundView2.setTag(null);
        this.moreReviewsButton.setTag(null);
        this.tripAdvisorContentLayout.setTag(null);
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this binding.
        this.setContainedBinding(this.tripAdvisorLayout);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LodgingCoverSectionItem.Reviews item = this.mItem;
        List<TripAdvisorCommentItem> comments = null;
        Function0<Unit> onViewReviewsClicked = null;
        TextState recentViewsTitle = null;
        Boolean showLoading = null;
        // Mask 6 covers bit 2 (item set) and bit 4 (invalidateAll). Bit 1 from a child change does
        // not pass: for flags 1, 1 & 6 = 0, so only the child is re-executed.
        if ((6L & mDirtyFlags) != 0 && item != null) {
            comments = item.getComments();
            onViewReviewsClicked = item.getOnViewReviewsClicked();
            recentViewsTitle = item.getRecentViewsTitle();
            showLoading = item.getShowLoading();
        }
        if ((6L & mDirtyFlags) != 0) {
            LodgingBindingUtil.setTripAdvisorComments(this.commentsSection, comments, true);
            Bindings.safeText(this.mboundView1, recentViewsTitle);
            Bindings.visibility(this.mboundView2, showLoading);
            Bindings.onClick(this.moreReviewsButton, onViewReviewsClicked);
            Bindings.visibility(this.tripAdvisorContentLayout, item);
            // The whole Reviews item is passed to the summary binding, which accepts the same
            // type.
            this.tripAdvisorLayout.setItem(item);
        }
        // Runs outside the mask, so the child's own pending changes are applied on every pass.
        ViewDataBinding.executeBindingsOn(this.tripAdvisorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included summary also counts as pending here.
        if (this.tripAdvisorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending flags with 4 before invalidating the child, so both bindings
            // rebind fully.
            this.mDirtyFlags = 4L;
        }
        this.tripAdvisorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included summary binding; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        CoverViewTripadvisorSummaryBinding binding = (CoverViewTripadvisorSummaryBinding) object;
        // field id 0 means all properties of the included layout changed
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 1 and returns true to request a rebind, in which executeBindings only
                // re-runs the child.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(LodgingCoverSectionItem.Reviews item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 56 is the item variable id, the same one that setVariable checks.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner as this binding.
        this.tripAdvisorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        // Only variable id 56 is handled; any other id returns false.
        if (56 == variableId) {
            this.setItem((LodgingCoverSectionItem.Reviews) variable);
            res = true;
        } else {
            res = false;
        }
        return res;
    }

}
