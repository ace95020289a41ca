/*
 * Carries no state of its own; the constructor hands the HideAll instance unchanged to the
 * superclass constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_AppCommission_HideAll$$Parcelable
	extends ItineraryPricing$AppCommission$HideAll$$Parcelable
	{
	
	public AutoValue_ItineraryPricing_AppCommission_HideAll$$Parcelable(final AutoValue_ItineraryPricing_AppCommission_HideAll input) { super(input); }
	
	}
