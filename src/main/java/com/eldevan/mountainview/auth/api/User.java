/*
 * Holds the account's profile, contact and credential fields as final values. Parceler rebuilds it
 * through the annotated constructor, and the nested agency contact through its own.
 */
package com.eldevan.mountainview.auth.api;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The account as the legacy sign-in screens see it. Fields are final; withPhoneNumber returns a new
 * instance. Registration extends it and passes the same fields in the same order.
 */
@Parcel
public class User {

    public final String givenName;
    public final String surname;
    public final AgencyContactInfo agencyContactInfo;
    public final String countryCode;
    public final String phoneNumber;
    public final DateTime createdAt;
    public final String id;
    public final String email;
    public final String password;

    @ParcelConstructor
    public User(String givenName, String surname, AgencyContactInfo agencyContactInfo, String countryCode, String phoneNumber, DateTime createdAt, String id, String email, String password) {
        this.givenName = givenName;
        this.surname = surname;
        this.agencyContactInfo = agencyContactInfo;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.createdAt = createdAt;
        this.id = id;
        this.email = email;
        this.password = password;
    }

    /**
     * Copies every other field unchanged, id and password included, so the caller gets a new User
     * that differs only in phone number while the original stays as it was.
     */
    public User withPhoneNumber(String phoneNumber) {
        return new User(givenName, surname, agencyContactInfo, countryCode, phoneNumber, createdAt, id, email, password);
    }

    @Parcel
    public static class AgencyContactInfo {

        public final String email;
        public final String phone;

        /**
         * User$AgencyContactInfo$$Parcelable.read calls this with email first, then phone, the
         * order its write put them in.
         */
        @ParcelConstructor
        public AgencyContactInfo(String email, String phone) {
            this.email = email;
            this.phone = phone;
        }
    }
}
