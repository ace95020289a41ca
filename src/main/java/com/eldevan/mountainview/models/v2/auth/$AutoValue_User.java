/*
 * Holds a user's profile: id, email, phone number, given name, surname, country code, agency
 * contact info and profile picture string. All eight are required, and the constructor throws on
 * the first null it meets. The accessors, equality, hash code and text each read the fields in
 * that same order.
 */
package com.eldevan.mountainview.models.v2.auth;

import android.content.res.Resources;
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePicture;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Observables;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of User: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_User extends User {

  private final String id;

  private final String email;

  private final String phoneNumber;

  private final String givenName;

  private final String surname;

  private final String countryCode;

  private final AgencyContactInfo agencyContactInfo;

  private final String profilePicture;

  /**
   * Checks run in parameter order and stop at the first failure, so a call with both phoneNumber
   * and surname null reports "Null phoneNumber". None of the eight can be stored as null, so
   * callers must pass a non-null value for every one.
   */
  $AutoValue_User(String id, String email, String phoneNumber, String givenName, String surname, String countryCode, AgencyContactInfo agencyContactInfo, String profilePicture) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (givenName == null) {
      throw new NullPointerException("Null givenName");
    }
    this.givenName = givenName;
    if (surname == null) {
      throw new NullPointerException("Null surname");
    }
    this.surname = surname;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (agencyContactInfo == null) {
      throw new NullPointerException("Null agencyContactInfo");
    }
    this.agencyContactInfo = agencyContactInfo;
    if (profilePicture == null) {
      throw new NullPointerException("Null profilePicture");
    }
    this.profilePicture = profilePicture;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String givenName() {
    return givenName;
  }

  @Override
  public String surname() {
    return surname;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public AgencyContactInfo agencyContactInfo() {
    return agencyContactInfo;
  }

  @Override
  public String profilePicture() {
    return profilePicture;
  }

  /**
   * The text lists every field by name, in the same order as the constructor, with
   * agencyContactInfo shown through its own toString.
   */
  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "givenName=" + givenName + ", "
        + "surname=" + surname + ", "
        + "countryCode=" + countryCode + ", "
        + "agencyContactInfo=" + agencyContactInfo + ", "
        + "profilePicture=" + profilePicture
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any User counts as a candidate and is read through its accessors. The eight fields are
    // compared in order and the check stops at the first difference, so id is compared first.
    // agencyContactInfo is compared with its own equals, not by reference.
    if (o instanceof User) {
      User that = (User) o;
      return Objects.equals(id, that.id())
          && Objects.equals(email, that.email())
          && Objects.equals(phoneNumber, that.phoneNumber())
          && Objects.equals(givenName, that.givenName())
          && Objects.equals(surname, that.surname())
          && Objects.equals(countryCode, that.countryCode())
          && Objects.equals(agencyContactInfo, that.agencyContactInfo())
          && Objects.equals(profilePicture, that.profilePicture());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eight rounds of multiply-by-1000003 then XOR, in wrapping int arithmetic, fold in each
    // field's hash in constructor order. After the first round h is 1000003 XOR hash(id). Each
    // later round scales what came before, so the same value placed in a different field usually
    // hashes differently.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(id);
    h *= 1000003;
    h ^= Objects.hashCode(email);
    h *= 1000003;
    h ^= Objects.hashCode(phoneNumber);
    h *= 1000003;
    h ^= Objects.hashCode(givenName);
    h *= 1000003;
    h ^= Objects.hashCode(surname);
    h *= 1000003;
    h ^= Objects.hashCode(countryCode);
    h *= 1000003;
    h ^= Objects.hashCode(agencyContactInfo);
    h *= 1000003;
    h ^= Objects.hashCode(profilePicture);
    return h;
  }
}
