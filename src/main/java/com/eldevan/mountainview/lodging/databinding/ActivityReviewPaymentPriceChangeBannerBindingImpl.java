/*
 * Concrete binding of the price change banner. setBanner stores the info, marks bit 0 dirty and
 * asks for a rebind; executeBindings later copies the info's text, colour and dismiss action onto
 * the three views. The constructor calls invalidateAll once to mark bit 1, so the first pass binds
 * even with no banner set. Dirty bits are swapped out under the instance lock, so a setBanner that
 * lands while a pass runs leaves its bit for the next pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceChangeBannerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityReviewPaymentPriceChangeBannerBindingImpl extends ActivityReviewPaymentPriceChangeBannerBinding {

    // bit 0 (0x1L): banner, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1;

    public ActivityReviewPaymentPriceChangeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped into the array: slot 0 is the root banner layout, slot 1
        // the text and slot 2 the dismiss icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityReviewPaymentPriceChangeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // Tags are cleared once the views are mapped, and the root gets this binding as its tag so
        // it can be found from the view.
        this.priceChangeBanner.setTag(null);
        this.priceChangeDismiss.setTag(null);
        this.priceChangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (BR.banner == variableId) {
            setBanner((PriceChangeBannerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBanner(@Nullable PriceChangeBannerInfo Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing here to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceChangeBannerInfo banner = mBanner;
        TextState bannerText = null;
        ColorResource bannerColor = null;
        Function0<Unit> bannerOnDismiss = null;

        // Mask 0x3 covers both the banner bit and the full rebind bit. Either one updates all four
        // views together, so with a null banner they get null text, colour and click action.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without banner info the banner is hidden.
            if (banner != null) {
                bannerText = banner.getText();
                bannerColor = banner.getBannerColor();
                bannerOnDismiss = banner.getOnDismiss();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.visibility(this.priceChangeBanner, banner);
            Bindings.backgroundTint(this.priceChangeBanner, bannerColor);
            Bindings.safeText(this.priceChangeText, bannerText);
            Bindings.onClick(this.priceChangeDismiss, bannerOnDismiss);
        }
    }
}
