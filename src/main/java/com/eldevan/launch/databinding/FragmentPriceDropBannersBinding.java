package com.eldevan.launch.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

/**
 * Holds the banner column of fragment_price_drop_banners and the banners variable that fills it.
 */
public abstract class FragmentPriceDropBannersBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout priceDropBanners;

    // variables
    @Bindable
    protected List<FlatAnnouncementBanner> mBanners;

    protected FragmentPriceDropBannersBinding(Object bindingComponent, @NonNull android.view.View root_,
        @NonNull LinearLayout PriceDropBanners) {
        // No observable fields are watched; the banners change only through setBanners.
        super(bindingComponent, root_, 0);
        this.priceDropBanners = PriceDropBanners;
    }

    /**
     * The list may be null, which shows no banners.
     */
    public abstract void setBanners(@Nullable List<FlatAnnouncementBanner> banners);

    @Nullable
    public List<FlatAnnouncementBanner> getBanners() {
        return mBanners;
    }

    /**
     * Inflates fragment_price_drop_banners with the default binding component; attachToRoot behaves
     * as it does in LayoutInflater.
     */
    @NonNull
    public static FragmentPriceDropBannersBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPriceDropBannersBinding>inflateInternal(inflater,
            com.eldevan.launch.R.layout.fragment_price_drop_banners, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
