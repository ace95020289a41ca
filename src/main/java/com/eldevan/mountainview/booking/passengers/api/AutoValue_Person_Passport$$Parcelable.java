/*
 * Parcel wrapper for the concrete passport value that hands it to the Person.Passport wrapper,
 * which does the parcelling.
 */
package com.eldevan.mountainview.booking.passengers.api;

@SuppressWarnings("unchecked")
public class AutoValue_Person_Passport$$Parcelable
    extends Person$Passport$$Parcelable {
  public AutoValue_Person_Passport$$Parcelable(AutoValue_Person_Passport value$$3) {
    super(value$$3);
  }
}
