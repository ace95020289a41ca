/*
 * Holds the url String of an ExternalCardVerification user action and rejects null at
 * construction. Text, equality and hash depend on that string alone. equals takes any
 * UserActionResult.Success.UserAction.ExternalCardVerification and compares urls by String
 * content, so two verifications with the same url are interchangeable as values.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.ParcelConstructor;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of UserActionResult.Success.UserAction.ExternalCardVerification: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification extends UserActionResult.Success.UserAction.ExternalCardVerification {

  /**
   * Only null is refused; the string's content is not checked here.
   */
  private final String url;

  $AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification(String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "ExternalCardVerification{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserActionResult.Success.UserAction.ExternalCardVerification) {
      UserActionResult.Success.UserAction.ExternalCardVerification that = (UserActionResult.Success.UserAction.ExternalCardVerification) o;
      // An exact, case-sensitive String comparison.
      return Objects.equals(url, that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 ^ url.hashCode(), so equal urls always hash alike.
    h ^= Objects.hashCode(url);
    return h;
  }
}
