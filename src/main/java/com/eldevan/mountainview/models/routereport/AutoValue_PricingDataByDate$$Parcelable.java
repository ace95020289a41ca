/*
 * Parcelable wrapper for the concrete pricing value that passes it to the superclass constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_PricingDataByDate$$Parcelable extends PricingDataByDate$$Parcelable
{
    public AutoValue_PricingDataByDate$$Parcelable( AutoValue_PricingDataByDate value )
    {
        super( value );
    }
}
