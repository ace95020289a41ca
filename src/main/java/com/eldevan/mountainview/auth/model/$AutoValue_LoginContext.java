/*
 * Holds the optional details of a login attempt as eight Option properties, each required to be
 * non-null at construction. An absent value is the Option's own empty value, never null. Equality,
 * hash code and text all use the eight in declaration order. Adding a property therefore means
 * touching the constructor, an accessor and all three of those methods.
 */
package com.eldevan.mountainview.auth.model;

import com.eldevan.mountainview.utils.Option;

import java.util.Objects;

/**
 * Value base of LoginContext: the properties, checked for null, with equality, hash code and text
 * made from all of them.
 */
abstract class $AutoValue_LoginContext extends LoginContext {

  private final Option<String> registrationId;

  private final Option<String> source;

  private final Option<String> method;

  private final Option<String> countryCode;

  private final Option<Boolean> returningUser;

  private final Option<String> userEmail;

  private final Option<String> from;

  private final Option<String> sourceSection;

  /**
   * Each argument is checked just before it is stored, so a null throws NullPointerException
   * naming the first null parameter in argument order, and no partly built instance is returned.
   */
  $AutoValue_LoginContext(Option<String> registrationId, Option<String> source, Option<String> method, Option<String> countryCode, Option<Boolean> returningUser, Option<String> userEmail, Option<String> from, Option<String> sourceSection) {
    if (registrationId == null) {
      throw new NullPointerException("Null registrationId");
    }
    this.registrationId = registrationId;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (returningUser == null) {
      throw new NullPointerException("Null returningUser");
    }
    this.returningUser = returningUser;
    if (userEmail == null) {
      throw new NullPointerException("Null userEmail");
    }
    this.userEmail = userEmail;
    if (from == null) {
      throw new NullPointerException("Null from");
    }
    this.from = from;
    if (sourceSection == null) {
      throw new NullPointerException("Null sourceSection");
    }
    this.sourceSection = sourceSection;
  }

  @Override
  public Option<String> registrationId() {
    return registrationId;
  }

  @Override
  public Option<String> source() {
    return source;
  }

  @Override
  public Option<String> method() {
    return method;
  }

  @Override
  public Option<String> countryCode() {
    return countryCode;
  }

  @Override
  public Option<Boolean> returningUser() {
    return returningUser;
  }

  @Override
  public Option<String> userEmail() {
    return userEmail;
  }

  @Override
  public Option<String> from() {
    return from;
  }

  @Override
  public Option<String> sourceSection() {
    return sourceSection;
  }

  /**
   * Each Option is printed through its own toString, so userEmail appears in the text as held.
   */
  @Override
  public String toString() {
    return "LoginContext{"
        + "registrationId=" + registrationId + ", "
        + "source=" + source + ", "
        + "method=" + method + ", "
        + "countryCode=" + countryCode + ", "
        + "returningUser=" + returningUser + ", "
        + "userEmail=" + userEmail + ", "
        + "from=" + from + ", "
        + "sourceSection=" + sourceSection
        + "}";
  }

  /**
   * Compares against any LoginContext through its accessors, not only this class, so the result
   * rests on each Option's own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginContext) {
      LoginContext that = (LoginContext) o;
      return Objects.equals(registrationId, that.registrationId())
          && Objects.equals(source, that.source())
          && Objects.equals(method, that.method())
          && Objects.equals(countryCode, that.countryCode())
          && Objects.equals(returningUser, that.returningUser())
          && Objects.equals(userEmail, that.userEmail())
          && Objects.equals(from, that.from())
          && Objects.equals(sourceSection, that.sourceSection());
    }
    return false;
  }

  /**
   * Folds the properties in order: h starts at 1, is multiplied by 1000003 and XORed with the next
   * hash, with int overflow wrapping silently. With two hashes 5 and 7 this would give ((1 *
   * 1000003) ^ 5) * 1000003 ^ 7. Reordering the properties changes every result, and the order
   * must stay the same as in equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(registrationId);
    h *= 1000003;
    h ^= Objects.hashCode(source);
    h *= 1000003;
    h ^= Objects.hashCode(method);
    h *= 1000003;
    h ^= Objects.hashCode(countryCode);
    h *= 1000003;
    h ^= Objects.hashCode(returningUser);
    h *= 1000003;
    h ^= Objects.hashCode(userEmail);
    h *= 1000003;
    h ^= Objects.hashCode(from);
    h *= 1000003;
    h ^= Objects.hashCode(sourceSection);
    return h;
  }
}
