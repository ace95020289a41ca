package com.eldevan.mountainview.models.inbox;

import java.util.Objects;

/**
 * Value base of TopicStatus.Unknown: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_TopicStatus_Unknown extends TopicStatus.Unknown {

  private final com.google.gson.JsonElement value;

  $AutoValue_TopicStatus_Unknown(com.google.gson.JsonElement value) {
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
    return "Unknown{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicStatus.Unknown) {
      TopicStatus.Unknown that = (TopicStatus.Unknown) o;
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(value);
    return h;
  }
}
