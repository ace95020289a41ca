/*
 * Binds a SinglePageItem.AirBooking row made of text, image and container views, a ComposeView
 * cross-sell slot and an included flat announcement banner layout. The item arrives through
 * setItem or setVariable id 56, which sets dirty bit 2 and requests a rebind. invalidateAll sets
 * bit 4 and also invalidates the included banner, and a change reported by the banner sets bit 1.
 * executeBindings writes the row's views only when bit 2 or 4 is set but always flushes the
 * included banner afterwards; hasPendingBindings and setLifecycleOwner likewise consult or forward
 * to that banner.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.selfserve.BookingDetails;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.homes.cross.sell.views.filghts.Bindings;

public final class ItemSinglePageAirBookingBindingImpl extends ItemSinglePageAirBookingBinding {
    /**
     * Describes the include: the view in slot 23 hosts the view_flat_announcement_banner layout,
     * whose binding lands in slot 24 of a 25-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits guarded by this object's lock: 1 means the included banner changed, 2 means an item was
     * set, 4 means a full rebind was requested.
     */
    public long mDirtyFlags;
    /**
     * Each mboundViewN field is the view found at slot N of the bindings array. Slot 0 is the
     * root, 15 the cross-sell ComposeView and 24 the included banner binding, so those slots have
     * no field here.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final ImageView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final FrameLayout mboundView23;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(23, new String[]{"view_flat_announcement_banner"}, new int[]{24}, new int[]{R.layout.view_flat_announcement_banner});
    }

    public ItemSinglePageAirBookingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots match the include table size. Passing sIncludes lets mapBindings place the
        // included banner's binding in slot 24 instead of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, null));
    }

    private ItemSinglePageAirBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 is the cross-sell ComposeView and slot 24 the included banner binding; the
        // superclass keeps them as homesXSellContainer and travelCreditBanner.
        super(bindingComponent, root, (ComposeView) bindings[15], (ViewFlatAnnouncementBannerBinding) bindings[24]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.mDirtyFlags = -1L;
        this.homesXSellContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included banner as contained by this binding, so its rebinds are driven
        // from this binding's executeBindings.
        setContainedBinding(this.travelCreditBanner);
        setRootTag(root);
        // Sets bit 4 and invalidates the banner too, so the first pass binds everything.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        Boolean booleanValue = Boolean.FALSE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 6 covers bits 2 and 4. Setting an item (2) or calling invalidateAll (4) rebinds the
        // row, while a banner-only change (bit 1) skips this block.
        if ((dirtyFlags & 6) != 0) {
            BookingDetails.Status status = BookingDetails.Status.Pending;
            dirtyFlags |= 8L;
        }
        if ((dirtyFlags & 6) != 0) {
            dirtyFlags |= 32L;
        }
        if ((6 & dirtyFlags) != 0) {
            Bindings.bindFlightsCrossSell(this.homesXSellContainer, null);
            // The row's click listener comes from the item and is null when no item is set. The
            // other views in this block receive fixed null or false values on every pass.
            com.eldevan.databinding.Bindings.onClick(this.mboundView1, this.mItem == null ? null : this.mItem.getOnClick());
            com.eldevan.databinding.Bindings.safeText(this.mboundView10, (TextState) null);
            com.eldevan.databinding.Bindings.backgroundTint(this.mboundView11, null);
            com.eldevan.databinding.Bindings.visibility(this.mboundView11, null);
            com.eldevan.databinding.Bindings.safeDrawable(this.mboundView12, (DrawableState) null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView13, (TextState) null);
            com.eldevan.databinding.Bindings.visibility(this.mboundView14, booleanValue);
            com.eldevan.databinding.Bindings.onClick(this.mboundView16, null);
            com.eldevan.databinding.Bindings.visibility(this.mboundView16, null);
            com.eldevan.databinding.Bindings.safeDrawable(this.mboundView17, (DrawableState) null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView18, (TextState) null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView19, (TextState) null);
            com.eldevan.databinding.Bindings.thumbnail(this.mboundView2, null, null);
            com.eldevan.databinding.Bindings.onClick(this.mboundView20, null);
            com.eldevan.databinding.Bindings.visibility(this.mboundView20, null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView21, (TextState) null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView22, (TextState) null);
            com.eldevan.databinding.Bindings.visibility(this.mboundView23, null);
            com.eldevan.databinding.Bindings.visibility(this.mboundView3, booleanValue);
            com.eldevan.databinding.Bindings.visibility(this.mboundView4, booleanValue);
            com.eldevan.databinding.Bindings.visibility(this.mboundView5, booleanValue);
            com.eldevan.databinding.Bindings.visibility(this.mboundView6, booleanValue);
            TextViewBindingAdapter.setText(this.mboundView7, null);
            com.eldevan.databinding.Bindings.safeText(this.mboundView8, (TextState) null);
            com.eldevan.launch.singlePageLaunch.Bindings.travelDates(this.mboundView9);
            // Clears the included banner's model; its views update when executeBindingsOn runs
            // just below.
            this.travelCreditBanner.setBanner(null);
        }
        // Runs outside the mask, so a change pending only in the included banner (bit 1 here) is
        // still applied.
        ViewDataBinding.executeBindingsOn(this.travelCreditBanner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first. If they are clear, it falls back to the
            // banner's pending state, so a change there still counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.travelCreditBanner.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 56 is the item variable id. Other ids are left to the caller and return false.
        if (56 == variableId) {
            setItem((SinglePageItem.AirBooking) variable);
            return true;
        }
        return false;
    }

    @Override // com.eldevan.launch.databinding.ItemSinglePageAirBookingBinding
    public final void setItem(SinglePageItem.AirBooking Item) {
        // The item is stored without the lock; the dirty bit is set under the lock before the
        // rebind is requested.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Propagated so the included banner also rebinds fully instead of keeping its old values.
        this.travelCreditBanner.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner. No other observed fields exist, so every other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTravelCreditBanner((ViewFlatAnnouncementBannerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTravelCreditBanner(ViewFlatAnnouncementBannerBinding TravelCreditBanner, int fieldId) {
        // Only field id 0 is acted on; other ids leave the flags unchanged. Bit 1 does not pass
        // the mask 6 in executeBindings, so it only marks this binding as pending.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner uses the same lifecycle owner as this row.
        this.travelCreditBanner.setLifecycleOwner(lifecycleOwner);
    }
}
