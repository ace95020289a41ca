/*
 * Binds a flight details layout whose only variable, the fare banner list, is forwarded to an
 * included list_announcement_banners binding. setFareAnnouncementBanners sets dirty bit 2, and
 * executeBindings passes the list to the child when bit 2 or the full-rebind bit 4 is set, then
 * runs the child's own bindings on every pass. Lifecycle owner, invalidation and pending-state
 * checks are all forwarded to that child.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.hopper_ui.views.databinding.ListAnnouncementBannersBinding;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.banner.AnnouncementBanner;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public final class ActivityFlightDetailsBindingImpl extends ActivityFlightDetailsBinding {
    public long mDirtyFlags;
    public final ListAnnouncementBannersBinding mboundView21;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the layout included inside slot 2, a LinearLayout, puts its child binding in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"list_announcement_banners"}, new int[] {4}, new int[] {R.layout.list_announcement_banners});
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from another module's R class; it and slicesContainer are mapped to
        // slots 3 and 5 by id but kept in no field.
        sViewsWithIds.put(com.eldevan.ground.api.R.id.toolbar,  3);
        sViewsWithIds.put(R.id.slicesContainer,  5);
    }

    public ActivityFlightDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFlightDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        mboundView21 = (ListAnnouncementBannersBinding) bindings[4];
        // Links the child to this binding so the child's rebind requests go through this one.
        setContainedBinding(mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so any LiveData it observes follows this
        // screen's lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setFareAnnouncementBanners(List<AnnouncementBanner> fareAnnouncementBanners) {
        this.mFareAnnouncementBanners = fareAnnouncementBanners;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List<AnnouncementBanner> value = this.mFareAnnouncementBanners;
        // Mask 6 is bits 2 and 4: after the setter j is 2 and after invalidateAll j is 4, and
        // either one updates the child.
        if ((j & 6L) != 0L) {
            this.mboundView21.setBanners(value);
        }
        // Runs outside the mask so changes pending in the child alone still get applied.
        executeBindingsOn(this.mboundView21);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full rebind redraws the banner list as well.
        this.mboundView21.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
         synchronized(this) {
             if (this.mDirtyFlags != 0L) {
                 return true;
             }
         }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean done = true;
        if (8 == variableId) {
            // Variable 8 is accepted but not bound in this layout.
            FlatAnnouncementBanner banner = (FlatAnnouncementBanner)variable;
        } else if (37 == variableId) {
            this.setFareAnnouncementBanners((List<AnnouncementBanner>)variable);
        } else {
            done = false;
        }

        return done;
    }
}
