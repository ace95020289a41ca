/*
 * Gives the concrete AutoValue_PricingLegendView_Buckets its own wrapper class by passing the
 * instance straight to the parent wrapper's constructor.
 */
package com.eldevan.mountainview.views;

public class AutoValue_PricingLegendView_Buckets$$Parcelable
        extends com.eldevan.mountainview.views.PricingLegendView$Buckets$$Parcelable {

    public AutoValue_PricingLegendView_Buckets$$Parcelable(
            com.eldevan.mountainview.views.AutoValue_PricingLegendView_Buckets buckets) {
        super(buckets);
    }
}
