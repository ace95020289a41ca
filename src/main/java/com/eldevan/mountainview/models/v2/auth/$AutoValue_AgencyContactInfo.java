/*
 * Holds an agency's contact details, an email string and a phone string, as an immutable value.
 * Both must be non-null, and equality, hash and text come from the two strings.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of AgencyContactInfo: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_AgencyContactInfo extends AgencyContactInfo {

  private final String email;

  private final String phone;

  /**
   * Email is checked before phone. Empty strings pass; only null throws.
   */
  $AutoValue_AgencyContactInfo(String email, String phone) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String toString() {
    return "AgencyContactInfo{"
        + "email=" + email + ", "
        + "phone=" + phone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AgencyContactInfo) {
      AgencyContactInfo that = (AgencyContactInfo) o;
      // String comparison is exact, so a difference in case or spacing makes two contacts unequal.
      return Objects.equals(email, that.email())
          && Objects.equals(phone, that.phone());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: h = ((1000003 ^ email.hashCode()) * 1000003) ^ phone.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(email);
    h *= 1000003;
    h ^= Objects.hashCode(phone);
    return h;
  }
}
