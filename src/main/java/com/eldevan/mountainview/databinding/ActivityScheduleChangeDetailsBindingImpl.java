/*
 * Binds the schedule-change details screen. A static table maps 24 layout slots, one of which
 * holds an included announcement-banner layout, and the constructor turns the inflated views into
 * that slot array. A banner passed to setBanner or setVariable is stored, marked dirty in
 * mDirtyFlags and pushed into the included banner binding on the next executeBindings pass. Change
 * callbacks from the included binding and from the state LiveData arrive through onFieldChange and
 * only set dirty bits. Reads and writes of mDirtyFlags happen under the instance lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding, so the two stay in step.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityScheduleChangeDetailsBindingImpl extends ActivityScheduleChangeDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count that mapBindings also receives below. Slots 0 and 1 are the two
        // tagged LinearLayouts, slot 3 gets the included banner binding, and the id-mapped views
        // listed next fill the rest.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        java.lang.String[] includedLayouts = new java.lang.String[1];
        includedLayouts[0] = "view_flat_announcement_banner";
        int[] includedLayoutIndexes = new int[1];
        includedLayoutIndexes[0] = 3;
        // The include sits inside slot 1, the inner LinearLayout. The three arrays pair the layout
        // name with its target slot 3 and its layout resource, so they must keep the same length
        // and order.
        sIncludes.setIncludes(1, includedLayouts, includedLayoutIndexes,
            new int[] {com.eldevan.remote_ui.R.layout.view_flat_announcement_banner});
        // Maps view ids to slot indexes so mapBindings can place views that have an id but no
        // binding tag. Index 3 is absent because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.ground.api.R.id.toolbar, 2);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.review_new_itinerary, 4);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.review_new_itinerary_message, 5);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.review_new_itinerary_refer_to_airline_message, 6);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.new_itinerary_cta_text, 7);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.slicesContainer, 8);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.help_container, 9);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.help_title, 10);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.change_my_trip, 11);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.cancel_my_trip, 12);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.accept_deny_container, 13);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.accept_schedule_change, 14);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.accept_schedule_change_container, 15);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.accept_schedule_change_button, 16);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.deny_schedule_change, 17);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.deny_schedule_change_container, 18);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.deny_schedule_change_description, 19);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.deny_schedule_change_refer_to_airline_description, 20);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.deny_schedule_change_button, 21);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.confirm_btn, 22);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.runningBunnyFragment, 23);
    }
    /**
     * Dirty bits: 0x1 means the included banner binding changed, 0x2 the state LiveData changed,
     * 0x4 the banner variable was set and 0x8 a full invalidation. Starting at -1, with all bits
     * set, keeps the binding pending until the constructor's invalidateAll resets it to 8.
     */
    public long mDirtyFlags = -1L;

    public ActivityScheduleChangeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-element array, using sIncludes and
        // sViewsWithIds to pick each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleChangeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Links the included banner binding to this one as its container, so that binding's
        // rebinding is driven from here.
        setContainedBinding(this.scheduleChangeBanner);
        setRootTag(root);
        // Runs last, after the include is linked, so the first executeBindings pass sees bit 0x8
        // and pushes the banner into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 already covers every case that executeBindings
        // checks.
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        scheduleChangeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work also counts, so a caller waiting on this binding
        // also waits for the banner.
        if (scheduleChangeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 8 and 109 are accepted, and 8 is the same id that setBanner notifies.
        // Any other id leaves variableSet false, which tells the caller the variable is not part
        // of this layout.
        if (8 == variableId) {
            setBanner((com.eldevan.mountainview.views.banner.FlatAnnouncementBanner) variable);
        }
        else if (109 == variableId) {
            // Id 109 is reported as set, while setState keeps no reference to the LiveData.
            setState((androidx.lifecycle.LiveData<com.eldevan.mountainview.activities.routefunnel.sliceselection.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.eldevan.mountainview.views.banner.FlatAnnouncementBanner Banner) {
        // Stored before the dirty bit is set, so the rebind requested below reads the new banner.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers with id 8, then schedules a rebind that executes the pending
        // bits.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.mountainview.activities.routefunnel.sliceselection.State> State) {
        // The state is not used by this layout's bindings.
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner binding uses the same lifecycle owner as this screen
        // for any LiveData it observes.
        scheduleChangeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included banner binding and 1 is the state LiveData. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleChangeBanner((com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.mountainview.activities.routefunnel.sliceselection.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleChangeBanner(com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding ScheduleChangeBanner, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change sets bit 0x1. Any other field id returns false,
                    // so that change does not request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.mountainview.activities.routefunnel.sliceselection.State> State, int fieldId) {
        // Same rule as for the banner: only field id 0 counts, and it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives while the views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.views.banner.FlatAnnouncementBanner banner = mBanner;

        // 0xc is 0x4 | 0x8, so the banner is pushed after setBanner or a full invalidation.
        // Example: if only onChangeState fired, dirtyFlags is 0x2, and 0x2 & 0xc is 0, so the
        // banner is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.scheduleChangeBanner.setBanner(banner);
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes in
        // the same pass even when none of this binding's bits were set.
        executeBindingsOn(scheduleChangeBanner);
    }
}
