/*
 * Snapshot of an inbox held in final fields: two counts, a starting time, an optional next time
 * and the list of messages. The object references must be non-null, while the two counts accept
 * any int. Every property feeds the text, equality and hash code in declaration order.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of InboxState: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_InboxState extends InboxState {

  private final int unread;

  private final int notificationCount;

  private final DateTime from;

  private final Option<DateTime> next;

  /**
   * Stored as the given reference, not copied.
   */
  private final List<InboxMessage> topics;

  /**
   * The counts are primitives and need no null check; zero or negative values pass unchanged, and
   * neither count is checked against the size of topics.
   */
  $AutoValue_InboxState(int unread, int notificationCount, DateTime from, Option<DateTime> next, List<InboxMessage> topics) {
    this.unread = unread;
    this.notificationCount = notificationCount;
    if (from == null) {
      throw new NullPointerException("Null from");
    }
    this.from = from;
    if (next == null) {
      throw new NullPointerException("Null next");
    }
    this.next = next;
    if (topics == null) {
      throw new NullPointerException("Null topics");
    }
    this.topics = topics;
  }

  @Override
  public int unread() {
    return unread;
  }

  @Override
  public int notificationCount() {
    return notificationCount;
  }

  @Override
  public DateTime from() {
    return from;
  }

  @Override
  public Option<DateTime> next() {
    return next;
  }

  @Override
  public List<InboxMessage> topics() {
    return topics;
  }

  @Override
  public String toString() {
    return "InboxState{"
        + "unread=" + unread + ", "
        + "notificationCount=" + notificationCount + ", "
        + "from=" + from + ", "
        + "next=" + next + ", "
        + "topics=" + topics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxState) {
      InboxState that = (InboxState) o;
      // The counts are compared with == first, then the objects, so when the counts differ the int
      // tests skip the list comparison.
      return unread == that.unread()
          && notificationCount == that.notificationCount()
          && Objects.equals(from, that.from())
          && Objects.equals(next, that.next())
          && Objects.equals(topics, that.topics());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An int contributes itself as its hash; for example, with unread 2 the first step gives
    // 1000003 ^ 2 = 1000001.
    h ^= unread;
    h *= 1000003;
    h ^= notificationCount;
    h *= 1000003;
    // Joda DateTime equality, and so this hash, depends on the chronology and time zone as well as
    // on the instant.
    h ^= Objects.hashCode(from);
    h *= 1000003;
    h ^= Objects.hashCode(next);
    h *= 1000003;
    h ^= Objects.hashCode(topics);
    return h;
  }
}
