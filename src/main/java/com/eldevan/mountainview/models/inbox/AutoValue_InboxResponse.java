/*
 * Converts InboxResponse to and from a JSON object whose members are inbox, of type
 * InboxResponse.Response, and data, of type InboxResponse.Data. Each member goes through an
 * adapter fetched from the supplied Gson. Reading starts from configurable defaults, replaces each
 * field when its name appears and ignores unknown members. It then returns a new
 * AutoValue_InboxResponse.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_InboxResponse extends $AutoValue_InboxResponse {

  AutoValue_InboxResponse(
      InboxResponse.Response inbox,
      InboxResponse.Data data) {
    super(inbox, data);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<InboxResponse> {

    private final TypeAdapter<InboxResponse.Response> inboxAdapter;
    private final TypeAdapter<InboxResponse.Data> dataAdapter;
    /**
     * Both defaults start as null, so unless a setter is called, a missing member becomes null in
     * the result.
     */
    private InboxResponse.Response defaultInbox = null;
    private InboxResponse.Data defaultData = null;


    public GsonTypeAdapter(Gson gson) {
      this.inboxAdapter = gson.getAdapter(InboxResponse.Response.class);
      this.dataAdapter = gson.getAdapter(InboxResponse.Data.class);
    }

    public GsonTypeAdapter setDefaultInbox(InboxResponse.Response defaultInbox) {
      this.defaultInbox = defaultInbox;
      return this;
    }

    public GsonTypeAdapter setDefaultData(InboxResponse.Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, InboxResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both names are written even when a value is null, and the nested adapter decides how that
      // null is emitted.
      jsonWriter.beginObject();
      jsonWriter.name("inbox");
      inboxAdapter.write(jsonWriter, object.inbox());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public InboxResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InboxResponse.Response inbox = defaultInbox;
      InboxResponse.Data data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "inbox": {
            inbox = inboxAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes an entire unknown value, including nested objects or arrays,
            // which keeps the loop aligned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject expects the closing brace, which the loop has reached once hasNext returns
      // false.
      jsonReader.endObject();
      return new AutoValue_InboxResponse(
          inbox,
          data);
    }
  }

}
