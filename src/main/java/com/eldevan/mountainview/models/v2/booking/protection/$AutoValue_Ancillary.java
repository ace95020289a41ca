/*
 * Groups two optional ProtectionOffers, held under insurance and cfar, with optional tracking data
 * held as a Gson JsonObject. Optionality is carried by the Option wrapper, not by null. The
 * constructor refuses a null Option, so every accessor returns an Option object that callers can
 * use without a null check.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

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
 * Value base of Ancillary: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Ancillary extends Ancillary {

  private final Option<ProtectionOffers> insurance;

  private final Option<ProtectionOffers> cfar;

  private final Option<JsonObject> trackingProperties;

  /**
   * Each argument must be an Option object even when it holds nothing; passing null throws
   * NullPointerException, checked in the order insurance, cfar, trackingProperties.
   */
  $AutoValue_Ancillary(Option<ProtectionOffers> insurance, Option<ProtectionOffers> cfar, Option<JsonObject> trackingProperties) {
    if (insurance == null) {
      throw new NullPointerException("Null insurance");
    }
    this.insurance = insurance;
    if (cfar == null) {
      throw new NullPointerException("Null cfar");
    }
    this.cfar = cfar;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Option<ProtectionOffers> insurance() {
    return insurance;
  }

  @Override
  public Option<ProtectionOffers> cfar() {
    return cfar;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "Ancillary{"
        + "insurance=" + insurance + ", "
        + "cfar=" + cfar + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ancillary) {
      Ancillary that = (Ancillary) o;
      // Each Option is compared through its own equals, so how insurance, cfar and
      // trackingProperties compare rests on how Option compares what it wraps.
      return Objects.equals(insurance, that.insurance())
          && Objects.equals(cfar, that.cfar())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three steps of multiply by 1000003, then XOR with an Option's hash, in declaration order.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(insurance);
    h *= 1000003;
    h ^= Objects.hashCode(cfar);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
