/*
 * Binds a record locator list whose only bound content is an included announcement banner. The
 * static tables give the layout seven view slots: the root, the included banner at slot 1, and
 * five id-only views. Setting the banner variable marks a dirty bit, and executeBindings forwards
 * the model to the included binding before running that binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the included binding, so the pair behave
 * as a single unit.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;
import com.eldevan.remote_ui.R;

public final class RecordLocatorListBindingImpl extends RecordLocatorListBinding {

    /**
     * Sized for all seven slots, although only slot 0 gets an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change reported by the included banner binding, bit 2 a newly set banner
     * model, and bit 4 a full rebind.
     */
    public long mDirtyFlags;

    public RecordLocatorListBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private RecordLocatorListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ViewFlatAnnouncementBannerBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the included binding lets the base class treat it as part of this binding.
        this.setContainedBinding(this.travelCreditBanner);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit and is distinct from the banner-model bit 2, so mask 6 in
            // executeBindings catches both.
            this.mDirtyFlags = 4;
        }

        this.travelCreditBanner.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The parent still reports pending work when its own flags are clear but the included
        // banner has unbound changes.
        return this.travelCreditBanner.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id of the banner variable. Other ids return false without changing state.
        if (8 == variableId) {
            this.mBanner = (FlatAnnouncementBanner) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included banner binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTravelCreditBanner((ViewFlatAnnouncementBannerBinding) object, fieldId);
    }

    private boolean onChangeTravelCreditBanner(ViewFlatAnnouncementBannerBinding banner, int fieldId) {
        // Only field id 0 from the included binding sets bit 1 and returns true. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, the included banner would not use this lifecycle owner for any
        // lifecycle-aware values it binds.
        this.travelCreditBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FlatAnnouncementBanner mBanner = this.mBanner;
        // Mask 6 covers bits 2 and 4 but not bit 1. A change reported by the banner alone does not
        // reassign the model, because executeBindingsOn below already lets that binding refresh
        // itself.
        long dirtyFlagsAux = dirtyFlags & 6L;
        if (dirtyFlagsAux != 0L) {
            this.travelCreditBanner.setBanner(mBanner);
        }

        // This runs on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(this.travelCreditBanner);
    }


    static {
        String[] includesNames = new String[]{"view_flat_announcement_banner"};
        int[] includesIds = new int[]{1};
        int[] includesLayouts = new int[]{R.layout.view_flat_announcement_banner};
        // Slot 0, the root, holds an include named view_flat_announcement_banner whose binding
        // lands in slot 1.
        sIncludes.setIncludes(0, includesNames, includesIds, includesLayouts);
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 map views by id only. executeBindings binds nothing to them.
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.booking_destination_city, 2);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.booking_dates, 3);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.status_box, 4);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.status_field, 5);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.locator_scroll_view, 6);
    }

}
