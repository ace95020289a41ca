/*
 * Holds the three URIs of a link set: deep link, redirect and deferred, each required to be
 * non-null at construction. Equality, hash code and text all come from those three values, taken
 * in the same order.
 */
package com.eldevan.mountainview.models.moscow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.net.URI;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of AppTargetLinks: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_AppTargetLinks extends AppTargetLinks {

  private final java.net.URI deepLink;

  private final java.net.URI redirect;

  private final java.net.URI deferred;

  /**
   * Each argument is checked just before it is stored. A null deepLink, redirect or deferred
   * throws NullPointerException naming that property, so no instance exists with a missing URI.
   */
  $AutoValue_AppTargetLinks(java.net.URI deepLink, java.net.URI redirect, java.net.URI deferred) {
    if (deepLink == null) {
      throw new NullPointerException("Null deepLink");
    }
    this.deepLink = deepLink;
    if (redirect == null) {
      throw new NullPointerException("Null redirect");
    }
    this.redirect = redirect;
    if (deferred == null) {
      throw new NullPointerException("Null deferred");
    }
    this.deferred = deferred;
  }

  @Override
  public java.net.URI deepLink() {
    return deepLink;
  }

  @Override
  public java.net.URI redirect() {
    return redirect;
  }

  @Override
  public java.net.URI deferred() {
    return deferred;
  }

  @Override
  public String toString() {
    return "AppTargetLinks{"
        + "deepLink=" + deepLink + ", "
        + "redirect=" + redirect + ", "
        + "deferred=" + deferred
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any AppTargetLinks with equal URIs
    // matches, not only this subclass.
    if (o instanceof AppTargetLinks) {
      AppTargetLinks that = (AppTargetLinks) o;
      return Objects.equals(deepLink, that.deepLink())
          && Objects.equals(redirect, that.redirect())
          && Objects.equals(deferred, that.deferred());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, then for each property multiplies by 1000003 and XORs in its hash, so the
    // result depends on the order of the properties as well as their values.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(deepLink);
    h *= 1000003;
    h ^= Objects.hashCode(redirect);
    h *= 1000003;
    h ^= Objects.hashCode(deferred);
    return h;
  }
}
