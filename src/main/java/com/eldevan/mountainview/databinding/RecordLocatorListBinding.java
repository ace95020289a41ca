/*
 * Abstract binding for a record locator list that holds one included announcement banner binding
 * and the banner model to pass down to it.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

public abstract class RecordLocatorListBinding extends ViewDataBinding {
    public RecordLocatorListBinding(Object _bindingComponent, View _root, ViewFlatAnnouncementBannerBinding travelCreditBanner) {
        // The 1 reserves one observed local field: the included banner binding, which the
        // implementation reports as local field id 0.
        super(_bindingComponent, _root, 1);
        this.travelCreditBanner = travelCreditBanner;
    }

    @NonNull
    public final ViewFlatAnnouncementBannerBinding travelCreditBanner;

    public FlatAnnouncementBanner mBanner;
}
