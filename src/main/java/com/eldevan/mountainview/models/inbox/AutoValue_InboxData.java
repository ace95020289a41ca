/*
 * Converts InboxData to and from a JSON object with the members inboxState and data. It uses
 * adapters for InboxState and InboxResponse.Data obtained from the supplied Gson. Writing emits
 * both names in that order, each value going through its adapter. Reading seeds both fields from
 * configurable defaults, overwrites each when its member appears, skips every other member and
 * constructs an AutoValue_InboxData.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_InboxData extends $AutoValue_InboxData {

  AutoValue_InboxData(
      InboxState inboxState,
      InboxResponse.Data data) {
    super(inboxState, data);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<InboxData> {

    private final TypeAdapter<InboxState> inboxStateAdapter;
    private final TypeAdapter<InboxResponse.Data> dataAdapter;
    private InboxState defaultInboxState = null;
    private InboxResponse.Data defaultData = null;


    public GsonTypeAdapter(Gson gson) {
      this.inboxStateAdapter = gson.getAdapter(InboxState.class);
      // Adapters are looked up once, here, so the Gson passed in decides how nested values are
      // converted for this adapter's whole lifetime.
      this.dataAdapter = gson.getAdapter(InboxResponse.Data.class);
    }

    /**
     * The defaults are mutable state that each read call takes at its start, so set them before
     * reading.
     */
    public GsonTypeAdapter setDefaultInboxState(InboxState defaultInboxState) {
      this.defaultInboxState = defaultInboxState;
      return this;
    }

    public GsonTypeAdapter setDefaultData(InboxResponse.Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, InboxData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("inboxState");
      inboxStateAdapter.write(jsonWriter, object.inboxState());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public InboxData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InboxState inboxState = defaultInboxState;
      InboxResponse.Data data = defaultData;
      // Member order does not matter: data before inboxState fills the same fields as the reverse
      // order, and an absent member leaves its default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "inboxState": {
            inboxState = inboxStateAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InboxData(
          inboxState,
          data);
    }
  }

}
