/*
 * Pairs a resolved AppTarget with its AppTargetLinks as the found outcome of a lookup; both parts
 * are required to be non-null. Equality, hash code and text are built from the two in declaration
 * order: appTarget, then links.
 */
package com.eldevan.mountainview.models.moscow;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of GetAppTargetResponse.Found: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_GetAppTargetResponse_Found extends GetAppTargetResponse.Found {

  private final com.eldevan.mountainview.models.moscow.AppTarget appTarget;

  private final com.eldevan.mountainview.models.moscow.AppTargetLinks links;

  /**
   * appTarget is checked and stored before links is checked. A null in either throws
   * NullPointerException naming the first missing part, and no instance is created.
   */
  $AutoValue_GetAppTargetResponse_Found(com.eldevan.mountainview.models.moscow.AppTarget appTarget, com.eldevan.mountainview.models.moscow.AppTargetLinks links) {
    if (appTarget == null) {
      throw new NullPointerException("Null appTarget");
    }
    this.appTarget = appTarget;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
  }

  @Override
  public com.eldevan.mountainview.models.moscow.AppTarget appTarget() {
    return appTarget;
  }

  @Override
  public com.eldevan.mountainview.models.moscow.AppTargetLinks links() {
    return links;
  }

  @Override
  public String toString() {
    return "Found{"
        + "appTarget=" + appTarget + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAppTargetResponse.Found) {
      GetAppTargetResponse.Found that = (GetAppTargetResponse.Found) o;
      // Both parts must match by their own equals, so two Found values with equal targets but
      // different links are unequal.
      return Objects.equals(appTarget, that.appTarget())
          && Objects.equals(links, that.links());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds appTarget, then links: ((1 * 1000003) ^ hA) * 1000003 ^ hL. Int overflow
    // wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(appTarget);
    h *= 1000003;
    h ^= Objects.hashCode(links);
    return h;
  }
}
