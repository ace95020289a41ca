/*
 * Subclass that only forwards an AutoValue_ItineraryPricing instance to its superclass
 * constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing$$Parcelable
	extends ItineraryPricing$$Parcelable
	{
	
	public AutoValue_ItineraryPricing$$Parcelable(final AutoValue_ItineraryPricing input) { super(input); }
	
	}
