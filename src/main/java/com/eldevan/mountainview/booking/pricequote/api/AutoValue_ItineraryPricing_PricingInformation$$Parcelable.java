/*
 * A subclass whose only member is a constructor passing the PricingInformation value to the
 * superclass.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_PricingInformation$$Parcelable
	extends ItineraryPricing$PricingInformation$$Parcelable
	{
	
	public AutoValue_ItineraryPricing_PricingInformation$$Parcelable(final AutoValue_ItineraryPricing_PricingInformation input) { super(input); }
	
	}
