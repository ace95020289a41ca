/*
 * Immutable user registration that extends User with a status, a list of incomplete fields and
 * errors. Parceler rebuilds it through its annotated constructor. Each with-method returns a new
 * instance that differs in one field and shares all other references, including the lists. It is
 * both a LoginResult and its own RegistrationProvider, so login and registration callbacks can
 * accept it directly.
 */
package com.eldevan.mountainview.auth.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Registration extends User implements RegistrationProvider, LoginResult {

    public Registration withGivenName(String givenName) {
        // Copies every field except givenName; the incompleteFields and errors lists are shared
        // rather than copied, so mutating one shows in both instances.
        return new Registration(givenName, this.surname, this.agencyContactInfo, this.countryCode, this.phoneNumber, this.createdAt, this.id, this.email, this.password, this.status, this.incompleteFields, this.errors);
    }

    public Registration withSurname(String surname) {
        return new Registration(this.givenName, surname, this.agencyContactInfo, this.countryCode, this.phoneNumber, this.createdAt, this.id, this.email, this.password, this.status, this.incompleteFields, this.errors);
    }

    /**
     * Overrides the parent version so the copy stays a Registration and keeps status,
     * incompleteFields and errors.
     */
    @Override
    public Registration withPhoneNumber(String phoneNumber) {
        return new Registration(this.givenName, this.surname, this.agencyContactInfo, this.countryCode, phoneNumber, this.createdAt, this.id, this.email, this.password, this.status, this.incompleteFields, this.errors);
    }

    public Registration withEmail(String email) {
        return new Registration(this.givenName, this.surname, this.agencyContactInfo, this.countryCode, this.phoneNumber, this.createdAt, this.id, email, this.password, this.status, this.incompleteFields, this.errors);
    }

    public Registration withStatus(String status) {
        return new Registration(this.givenName, this.surname, this.agencyContactInfo, this.countryCode, this.phoneNumber, this.createdAt, this.id, this.email, this.password, status, this.incompleteFields, this.errors);
    }

    public final String status;

    @SerializedName("incomplete_fields")
    public final List<String> incompleteFields;

    public final List<String> errors;

    public boolean isMissingPhoneNumber() {
        // True only when the list contains the exact string phone_number, so
        // ["email","phone_number"] gives true, while null or ["phone"] gives false.
        return this.incompleteFields != null && this.incompleteFields.contains("phone_number");
    }

    @Override
    public Registration getRegistration() {
        return this;
    }

    /**
     * Parceler rebuilds instances through this constructor, so its parameter order must match the
     * read order in Registration$$Parcelable.
     */
    @ParcelConstructor
    public Registration(String givenName, String surname, AgencyContactInfo agencyContactInfo, String countryCode, String phoneNumber, DateTime createdAt, String id, String email, String password, String status, List<String> incompleteFields, List<String> errors) {
        super(givenName, surname, agencyContactInfo, countryCode, phoneNumber, createdAt, id, email, password);

        this.status = status;
        this.incompleteFields = incompleteFields;
        this.errors = errors;
    }

    /**
     * Gives an all-null Registration: isMissingPhoneNumber is false, and getStatus and getErrors
     * return null.
     */
    public Registration() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public List<String> getErrors() {
        return this.errors;
    }

}
