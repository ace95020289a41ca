/*
 * Parcel wrapper for the concrete nationality value that hands it to the Person.Nationality
 * wrapper, which does the parcelling.
 */
package com.eldevan.mountainview.booking.passengers.api;

@SuppressWarnings("unchecked")
public class AutoValue_Person_Nationality$$Parcelable
    extends Person$Nationality$$Parcelable {
  public AutoValue_Person_Nationality$$Parcelable(AutoValue_Person_Nationality value$$2) {
    super(value$$2);
  }
}
