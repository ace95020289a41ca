/*
 * Serializes ItineraryListResponse.Past, which holds a single list of AppItineraryResult under the
 * key past, with a Gson TypeAdapter. The constructor fetches the list adapter from Gson once.
 * Write emits the key and delegates the list to that adapter. Read walks the object's members,
 * keeps the last past value seen and falls back to a configurable default when the key is absent.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ItineraryListResponse_Past extends $AutoValue_ItineraryListResponse_Past {

  AutoValue_ItineraryListResponse_Past(List<AppItineraryResult> past) {
    super(past);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryListResponse.Past> {
    private final TypeAdapter<List<AppItineraryResult>> pastAdapter;
    /**
     * Starts as an immutable empty list, so a response without past still produces a non-null list
     * unless a caller sets the default to null.
     */
    private List<AppItineraryResult> defaultPast = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      this.pastAdapter = gson.getAdapter(new TypeToken<List<AppItineraryResult>>() { });
    }
    /**
     * Changes the default for all later read calls on this adapter instance and returns it for
     * chaining.
     */
    public GsonTypeAdapter setDefaultPast(List<AppItineraryResult> defaultPast) {
      this.defaultPast = defaultPast;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ItineraryListResponse.Past object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("past");
      pastAdapter.write(jsonWriter, object.past());
      jsonWriter.endObject();
    }
    @Override
    public ItineraryListResponse.Past read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AppItineraryResult> past = defaultPast;
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          case "past": {
            past = pastAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryListResponse_Past(past);
    }
  }

}
