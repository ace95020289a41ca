/*
 * Holds a new phone number with an optional hash and salt. newNumber is a plain required String,
 * while the other two are Options that may be empty but never null.
 */
package com.eldevan.mountainview.auth.model;

import com.eldevan.mountainview.utils.Option;

import java.util.Objects;

/**
 * Value base of PhoneContext: the properties, checked for null, with equality, hash code and text
 * made from all of them.
 */
abstract class $AutoValue_PhoneContext extends PhoneContext {

  private final String newNumber;

  private final Option<String> numberHash;

  private final Option<String> salt;

  /**
   * The null checks run in argument order, so the exception names the first null argument.
   */
  $AutoValue_PhoneContext(String newNumber, Option<String> numberHash, Option<String> salt) {
    if (newNumber == null) {
      throw new NullPointerException("Null newNumber");
    }
    this.newNumber = newNumber;
    if (numberHash == null) {
      throw new NullPointerException("Null numberHash");
    }
    this.numberHash = numberHash;
    if (salt == null) {
      throw new NullPointerException("Null salt");
    }
    this.salt = salt;
  }

  @Override
  public String newNumber() {
    return newNumber;
  }

  @Override
  public Option<String> numberHash() {
    return numberHash;
  }

  @Override
  public Option<String> salt() {
    return salt;
  }

  @Override
  public String toString() {
    return "PhoneContext{"
        + "newNumber=" + newNumber + ", "
        + "numberHash=" + numberHash + ", "
        + "salt=" + salt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PhoneContext matches, compared through its accessors.
    if (o instanceof PhoneContext) {
      PhoneContext that = (PhoneContext) o;
      return Objects.equals(newNumber, that.newNumber())
          && Objects.equals(numberHash, that.numberHash())
          && Objects.equals(salt, that.salt());
    }
    return false;
  }

  /**
   * Computes ((1000003 ^ hash(newNumber)) * 1000003 ^ hash(numberHash)) * 1000003 ^ hash(salt),
   * with wrapping int arithmetic; contexts that are equal by equals get equal results.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(newNumber);
    h *= 1000003;
    h ^= Objects.hashCode(numberHash);
    h *= 1000003;
    h ^= Objects.hashCode(salt);
    return h;
  }
}
