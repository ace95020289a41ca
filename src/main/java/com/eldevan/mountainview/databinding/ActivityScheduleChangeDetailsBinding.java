/*
 * Declares the binding contract for a schedule-change details screen with one included flat
 * announcement banner layout and a banner model variable. It also has an abstract setter for a
 * State LiveData, and this class declares no field for that State.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.activities.routefunnel.sliceselection.State;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

public abstract class ActivityScheduleChangeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ViewFlatAnnouncementBannerBinding scheduleChangeBanner;
    public FlatAnnouncementBanner mBanner;

    public ActivityScheduleChangeDetailsBinding(Object _bindingComponent, View _root, ViewFlatAnnouncementBannerBinding scheduleChangeBanner) {
        // The base class tracks two observable local fields.
        super(_bindingComponent, _root, 2);
        this.scheduleChangeBanner = scheduleChangeBanner;
    }

    public abstract void setBanner(FlatAnnouncementBanner banner);

    public abstract void setState(LiveData<State> state);
}
