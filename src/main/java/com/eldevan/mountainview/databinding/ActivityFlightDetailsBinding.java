/*
 * Abstract binding for a flight details screen that holds the list of fare announcement banners a
 * subclass passes to an included banner list.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.AnnouncementBanner;

import java.util.List;

public abstract class ActivityFlightDetailsBinding extends ViewDataBinding {

    public List<AnnouncementBanner> mFareAnnouncementBanners;

    public ActivityFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFareAnnouncementBanners(List<AnnouncementBanner> list);

}
