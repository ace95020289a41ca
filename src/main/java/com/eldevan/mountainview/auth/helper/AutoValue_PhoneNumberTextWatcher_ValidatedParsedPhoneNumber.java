/*
 * Immutable value holding a validity flag and a phone number string, with equality, hashing and
 * toString all based on those two values.
 */
package com.eldevan.mountainview.auth.helper;

import androidx.annotation.NonNull;

final class AutoValue_PhoneNumberTextWatcher_ValidatedParsedPhoneNumber extends PhoneNumberTextWatcher.ValidatedParsedPhoneNumber {

  private final boolean isValid;
  private final String phoneNumber;

  AutoValue_PhoneNumberTextWatcher_ValidatedParsedPhoneNumber(
      boolean isValid,
      String phoneNumber) {
    this.isValid = isValid;
    // The number is rejected when null, so equals, hashCode and toString can use phoneNumber
    // without checks; the flag is a primitive and needs no such check.
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
  }

  @Override
  public boolean isValid() {
    return isValid;
  }

  @NonNull
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String toString() {
    return "ValidatedParsedPhoneNumber{"
        + "isValid=" + isValid
        + ", "
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ValidatedParsedPhoneNumber can be equal to this one, not just this class, because the
    // other side is read through its accessors.
    if (o instanceof PhoneNumberTextWatcher.ValidatedParsedPhoneNumber) {
      PhoneNumberTextWatcher.ValidatedParsedPhoneNumber that = (PhoneNumberTextWatcher.ValidatedParsedPhoneNumber) o;
      return (this.isValid == that.isValid())
          && (this.phoneNumber.equals(that.phoneNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Adds the flag using the same values Boolean.hashCode uses for true and false, then the
    // number's hash, so two objects that are equal always hash alike.
    h$ ^= isValid ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= phoneNumber.hashCode();
    return h$;
  }

}
