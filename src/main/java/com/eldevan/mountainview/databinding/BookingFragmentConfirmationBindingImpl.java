/*
 * Binds the booking confirmation screen from two plain variables: ctaBanner feeds the CTA
 * container, its label, an image and a message, and homesCrossSellData feeds the homes cross-sell
 * ComposeView. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then updates only the view group whose bit, or the full-rebind bit 0x4, is set.
 * Neither variable is observed, so a change inside an existing ctaBanner shows only after it is
 * set again or all bindings are invalidated.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.book.views.models.XSellConfirmationBanner;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData;
import com.eldevan.remote_ui.R;

public final class BookingFragmentConfirmationBindingImpl extends BookingFragmentConfirmationBinding  {

    /**
     * Ten views (slots 6 to 15) are located by id alone; of these, only compose_view at slot 15 is
     * handed to the parent as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.circle_canvas, 7);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.bunny_shadow, 8);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.confirm_bunny, 9);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.copyContainer, 10);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.confirm_heading, 11);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.confirm_sub_heading, 12);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.confirm_email_address, 13);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.viewTripDetails, 14);
        sViewsWithIds.put(R.id.compose_view, 15);
    }
    // views
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public BookingFragmentConfirmationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 is the coordinator root, slots 1 to 5 are bound views, and slots 6 to
        // 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private BookingFragmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bannerCTAs.setTag(null);
        this.confirmItineraryLayout.setTag(null);
        this.homesXSellBanner.setTag(null);
        this.hotelsXSellBannerLabel.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so every view group is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 47 are the only ones this layout accepts; any other id leaves both fields
        // untouched and returns false.
        if (25 == variableId) {
            setCtaBanner((com.eldevan.air.book.views.models.XSellConfirmationBanner) variable);
        }
        else if (47 == variableId) {
            setHomesCrossSellData((com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCtaBanner(XSellConfirmationBanner CtaBanner) {
        this.mCtaBanner = CtaBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setHomesCrossSellData(CrossSellBannerData HomesCrossSellData) {
        this.mHomesCrossSellData = HomesCrossSellData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered (the parent was given zero field slots), so
        // there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.book.views.models.XSellConfirmationBanner ctaBanner = mCtaBanner;
        com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData homesCrossSellData = mHomesCrossSellData;
        TextState ctaBannerTitle = null;
        com.eldevan.databinding.DrawableState ctaBannerIllustration = null;
        TextState ctaBannerMessage = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> ctaBannerOnClick = null;

        // 0x5 is ctaBanner (0x1) or a full rebind (0x4). Setting only homesCrossSellData leaves
        // flags 0x2, and 0x2 & 0x5 = 0, so the CTA views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null ctaBanner leaves the title, illustration, message and click action null,
                // and those nulls are still written to the views below.
                if (ctaBanner != null) {
                        // read ctaBanner.title
                        ctaBannerTitle = ctaBanner.getTitle();
                        // read ctaBanner.illustration
                        ctaBannerIllustration = ctaBanner.getIllustration();
                        // read ctaBanner.message
                        ctaBannerMessage = ctaBanner.getMessage();
                        // read ctaBanner.onClick
                        ctaBannerOnClick = ctaBanner.getOnClick();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                com.eldevan.databinding.Bindings.onClick(this.bannerCTAs, ctaBannerOnClick);
                // Visibility is decided from ctaBanner itself rather than from any one of its
                // fields.
                com.eldevan.databinding.Bindings.visibility(this.bannerCTAs, ctaBanner);
                com.eldevan.databinding.Bindings.safeText(this.hotelsXSellBannerLabel, ctaBannerTitle);
                com.eldevan.databinding.Bindings.visibility(this.hotelsXSellBannerLabel, ctaBanner);
                com.eldevan.databinding.Bindings.safeDrawable(this.mboundView4, ctaBannerIllustration);
                com.eldevan.databinding.Bindings.safeText(this.mboundView5, ctaBannerMessage);
        }
        // 0x6 is homesCrossSellData (0x2) or a full rebind (0x4); setting only ctaBanner (flags
        // 0x1) gives 0x1 & 0x6 = 0 and skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
                com.eldevan.mountainview.homes.cross.sell.views.filghts.Bindings.bindFlightsCrossSell(this.homesXSellBanner, homesCrossSellData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaBanner
        flag 1 (0x2L): homesCrossSellData
        flag 2 (0x4L): null
    flag mapping end*/
}
