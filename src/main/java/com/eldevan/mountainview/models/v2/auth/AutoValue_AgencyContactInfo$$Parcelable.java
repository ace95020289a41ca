/*
 * Lets the concrete AutoValue_AgencyContactInfo be parcelled through the same write and read as
 * AgencyContactInfo$$Parcelable.
 */
package com.eldevan.mountainview.models.v2.auth;

public class AutoValue_AgencyContactInfo$$Parcelable extends AgencyContactInfo$$Parcelable {

    public AutoValue_AgencyContactInfo$$Parcelable(AutoValue_AgencyContactInfo agencyContactInfo) {
        super(agencyContactInfo);
    }
}
