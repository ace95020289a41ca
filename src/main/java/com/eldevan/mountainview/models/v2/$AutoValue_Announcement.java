/*
 * Holds an announcement key, a title, an optional body and optional tracking properties. The two
 * optional parts are carried as Option wrappers, and the wrappers themselves must still be
 * non-null. equals, hashCode and toString go through all four properties in declaration order, so
 * equality of the optional parts depends on Option's own equals.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Announcement: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Announcement extends Announcement {

  private final Announcement.AnnouncementKey key;

  private final String title;

  private final Option<String> body;

  private final Option<JsonObject> trackingProperties;

  /**
   * The checks run in parameter order, so the first null argument decides the NullPointerException
   * message, for example "Null key" when key and title are both null.
   */
  $AutoValue_Announcement(Announcement.AnnouncementKey key, String title, Option<String> body, Option<JsonObject> trackingProperties) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    // Only the wrapper is checked here; what it may hold is left to Option.
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Announcement.AnnouncementKey key() {
    return key;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Option<String> body() {
    return body;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "Announcement{"
        + "key=" + key + ", "
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Announcement) {
      Announcement that = (Announcement) o;
      // The properties are compared in declaration order through the accessors, so any
      // Announcement implementation with matching values is equal.
      return Objects.equals(key, that.key())
          && Objects.equals(title, that.title())
          && Objects.equals(body, that.body())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For four properties the result is ((((1000003 ^ k) * 1000003 ^ t) * 1000003 ^ b) * 1000003)
    // ^ p, where each letter is that property's hashCode and int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(key);
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(body);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
