/*
 * Pairs an inbox state with response data as an immutable value. The parcel factory takes both
 * parts directly, and the second create builds the value from an InboxResponse by taking its
 * inbox's success().
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_InboxData.class)
public abstract class InboxData {
  public abstract InboxState inboxState();
  public abstract InboxResponse.Data data();

  @ParcelFactory
  public static InboxData create(final InboxState inboxState, final InboxResponse.Data data) {
    return new AutoValue_InboxData(inboxState, data);
  }

  public static InboxData create(final InboxResponse inboxResponse) {
    return create(
        inboxResponse.inbox().success(),
        inboxResponse.data());
  }

  public static TypeAdapter<InboxData> typeAdapter(final Gson gson) {
    return new AutoValue_InboxData.GsonTypeAdapter(gson);
  }
}
