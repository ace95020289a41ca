/*
 * Keeps an app target whose form was not recognised as its raw JSON element, so the value is held
 * unchanged. Equality, hash code and text all come from that one JsonElement, which must be
 * non-null.
 */
package com.eldevan.mountainview.models.moscow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.eldevan.funnel.FunnelSource;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.navigation.DeepLinkApi;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.forward.ForwardTrackingStoreContext;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import java.util.List;
import java.util.UUID;
import org.koin.java.KoinJavaComponent;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of AppTarget.Unknown: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_AppTarget_Unknown extends AppTarget.Unknown {

  private final com.google.gson.JsonElement value;

  /**
   * Only a Java null reference is rejected. Gson's JsonNull is itself a JsonElement and passes
   * this check.
   */
  $AutoValue_AppTarget_Unknown(com.google.gson.JsonElement value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public com.google.gson.JsonElement value() {
    return value;
  }

  @Override
  public String toString() {
    // Text uses the element's own toString, which for Gson elements is its JSON form.
    return "Unknown{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppTarget.Unknown) {
      AppTarget.Unknown that = (AppTarget.Unknown) o;
      // JsonElement equality in Gson is structural, so two Unknowns built from separately parsed
      // but identical JSON compare equal.
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 ^ value.hashCode(), so equal JSON gives equal hashes.
    h ^= Objects.hashCode(value);
    return h;
  }
}
