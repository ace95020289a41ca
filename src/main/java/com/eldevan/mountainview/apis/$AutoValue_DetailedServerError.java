/*
 * Holds the four properties of DetailedServerError and gives them value semantics. equals accepts
 * any DetailedServerError and reads the other side through its accessors, so an instance of
 * another subclass with the same four values compares equal.
 */
package com.eldevan.mountainview.apis;

import java.util.Objects;

/**
 * Value base of DetailedServerError: the properties, checked for null, with equality, hash code
 * and text made from all of them.
 */
abstract class $AutoValue_DetailedServerError extends DetailedServerError {

  private final String errorCode;

  private final String title;

  private final String message;

  private final DetailedServerError.Severity severity;

  $AutoValue_DetailedServerError(
      String errorCode,
      String title,
      String message,
      DetailedServerError.Severity severity) {
    // Nulls fail at construction, so the accessors, toString and hashCode never see a null field.
    if (errorCode == null) {
      throw new NullPointerException("Null errorCode");
    }
    this.errorCode = errorCode;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (severity == null) {
      throw new NullPointerException("Null severity");
    }
    this.severity = severity;
  }

  @Override
  public String errorCode() {
    return errorCode;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public DetailedServerError.Severity severity() {
    return severity;
  }

  @Override
  public String toString() {
    return "DetailedServerError{"
        + "errorCode=" + errorCode + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "severity=" + severity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof DetailedServerError) {
      DetailedServerError that = (DetailedServerError) o;
      return Objects.equals(errorCode, that.errorCode())
          && Objects.equals(title, that.title())
          && Objects.equals(message, that.message())
          && Objects.equals(severity, that.severity());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying, then xoring, with int overflow wrapping. Order
    // matters: swapping title and message generally changes the hash even though the set of values
    // is the same.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(errorCode);
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(message);
    h *= 1000003;
    h ^= Objects.hashCode(severity);
    return h;
  }
}
