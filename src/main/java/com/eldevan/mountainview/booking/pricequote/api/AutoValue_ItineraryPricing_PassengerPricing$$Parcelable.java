/*
 * Only defines a constructor that passes the PassengerPricing value straight up to the superclass
 * constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_PassengerPricing$$Parcelable
	extends ItineraryPricing$PassengerPricing$$Parcelable
	{
	
	public AutoValue_ItineraryPricing_PassengerPricing$$Parcelable(final AutoValue_ItineraryPricing_PassengerPricing input) { super(input); }
	
	}
