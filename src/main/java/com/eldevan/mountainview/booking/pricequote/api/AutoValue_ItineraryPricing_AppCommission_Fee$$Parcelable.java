/*
 * Adds nothing of its own: the constructor passes the Fee value object unchanged to the superclass
 * constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_AppCommission_Fee$$Parcelable
	extends ItineraryPricing$AppCommission$Fee$$Parcelable
	{
	
	public AutoValue_ItineraryPricing_AppCommission_Fee$$Parcelable(final AutoValue_ItineraryPricing_AppCommission_Fee input) { super(input); }
	
	}
