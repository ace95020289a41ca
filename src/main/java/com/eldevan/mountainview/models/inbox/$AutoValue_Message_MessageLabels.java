/*
 * Groups a required title Label with subtitle and body, each an Option of Label. None of the three
 * may be null, and equality, hash code and text use all three.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.UUID;
import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Message.MessageLabels: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Message_MessageLabels extends Message.MessageLabels {

  private final com.eldevan.mountainview.models.inbox.Label title;

  /**
   * Even though subtitle is an Option, the reference itself must be non-null: a missing subtitle
   * has to be carried by the Option value, because the constructor throws on null.
   */
  private final com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> subtitle;

  private final com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> body;

  /**
   * Null checks go title, subtitle, body, and each field is set right after its check. On a throw,
   * no instance reaches the caller.
   */
  $AutoValue_Message_MessageLabels(com.eldevan.mountainview.models.inbox.Label title, com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> subtitle, com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> body) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.Label title() {
    return title;
  }

  @Override
  public com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> subtitle() {
    return subtitle;
  }

  @Override
  public com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> body() {
    return body;
  }

  @Override
  public String toString() {
    return "MessageLabels{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two MessageLabels are equal when their titles match and their subtitle and body Options are
    // equal under Option's own equals. The other object's values are read through its accessors.
    if (o instanceof Message.MessageLabels) {
      Message.MessageLabels that = (Message.MessageLabels) o;
      return Objects.equals(title, that.title())
          && Objects.equals(subtitle, that.subtitle())
          && Objects.equals(body, that.body());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds the fields in order: start at 1, then for each field multiply by 1000003 and
    // XOR in its hash. Reordering the fields would change every hash code.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(subtitle);
    h *= 1000003;
    h ^= Objects.hashCode(body);
    return h;
  }
}
