/*
 * Pairs an InboxState with an InboxResponse.Data in final fields, and requires both to be
 * non-null. Equality and hash code combine the two in the order state, then data.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of InboxData: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_InboxData extends InboxData {

  private final InboxState inboxState;

  private final InboxResponse.Data data;

  /**
   * When both are null, only the inboxState failure is reported, because that check comes first.
   */
  $AutoValue_InboxData(InboxState inboxState, InboxResponse.Data data) {
    if (inboxState == null) {
      throw new NullPointerException("Null inboxState");
    }
    this.inboxState = inboxState;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public InboxState inboxState() {
    return inboxState;
  }

  @Override
  public InboxResponse.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "InboxData{"
        + "inboxState=" + inboxState + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxData) {
      InboxData that = (InboxData) o;
      // Compared through the other InboxData's accessors, so any implementation with equal parts
      // matches.
      return Objects.equals(inboxState, that.inboxState())
          && Objects.equals(data, that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(inboxState);
    // With state hash s and data hash d, the result is ((1000003 ^ s) * 1000003) ^ d, wrapping on
    // int overflow.
    h *= 1000003;
    h ^= Objects.hashCode(data);
    return h;
  }
}
