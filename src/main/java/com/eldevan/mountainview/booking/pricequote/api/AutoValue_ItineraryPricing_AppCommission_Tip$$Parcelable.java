/*
 * A pass-through subclass whose constructor hands the Tip value object to the superclass
 * constructor unchanged.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_AppCommission_Tip$$Parcelable
	extends ItineraryPricing$AppCommission$Tip$$Parcelable
	{
	
	public AutoValue_ItineraryPricing_AppCommission_Tip$$Parcelable(final AutoValue_ItineraryPricing_AppCommission_Tip input) { super(input); }
	
	}
