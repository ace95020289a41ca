/*
 * Binds the choose-traveler screen, whose only bound value is topBanner, passed through to the
 * included simple banner layout. The outer binding owns the banner binding as a child and forwards
 * invalidation, pending checks, the lifecycle owner and execution to it so the two stay in step.
 * mDirtyFlags uses 0x1 for a change reported by the banner binding, 0x2 for topBanner and 0x4 for
 * a full rebind.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.core.databinding.ViewSimpleBannerBinding;
import com.eldevan.mountainview.views.banner.SimpleBanner;
import com.eldevan.remote_ui.R;

public final class BookingChooseTravelerBindingImpl extends BookingChooseTravelerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include entry places view_simple_banner at slot 1 inside the
        // root at slot 0, so mapBindings returns its binding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_simple_banner"},
            new int[] {1},
            new int[] {R.layout.view_simple_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.availablePassengersList, 2);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.bottomMatter, 3);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.selectedPassengerSummary, 4);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.seatsAvailable, 5);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.submitButton, 6);
    }

    public BookingChooseTravelerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookingChooseTravelerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewSimpleBannerBinding) bindings[1]
            );
        // Marks the banner binding as contained by this one, which ties its rebinds to this
        // binding.
        this.setContainedBinding(this.banner);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means that a full rebind here also rebuilds the banner's
        // own views.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if the included banner still has work, even when this
        // binding's own flags are clear.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setTopBanner((com.eldevan.mountainview.views.banner.SimpleBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopBanner(SimpleBanner TopBanner) {
        this.mTopBanner = TopBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that LiveData observed inside the banner layout follows the same lifecycle
        // as this screen.
        banner.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((ViewSimpleBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(ViewSimpleBannerBinding BannerObj, int fieldId) {
        // only a change of the whole object (BR._all) marks the banner dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.views.banner.SimpleBanner topBanner = mTopBanner;

        // 0x6 means topBanner changed (0x2) or a full rebind (0x4); a banner-only change (flags
        // 0x1) gives 0x1 & 0x6 = 0, skips setBanner and leaves only the child's own pass below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.banner.setBanner(topBanner);
        }
        // Runs the child's pending bindings after setBanner, so the banner updates within this
        // same pass.
        executeBindingsOn(banner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): topBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
