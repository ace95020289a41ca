/*
 * Concrete ApiResponse with a Gson TypeAdapter that writes a JSON object with the keys updates and
 * response and reads one back. The list goes through Gson's adapter for List<SavedItemResponse>,
 * and the response is kept as a raw JsonElement. Keys left out of the input take configurable
 * defaults.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.saveditem.SavedItemResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ApiResponse extends $AutoValue_ApiResponse {
  AutoValue_ApiResponse(
        List<SavedItemResponse> updates,
        JsonElement response) {
    super(updates, response);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ApiResponse> {
    private final TypeAdapter<List<SavedItemResponse>> updatesAdapter;
    private final TypeAdapter<JsonElement> responseAdapter;
    /**
     * A missing updates key yields this immutable empty list instead of null.
     */
    private List<SavedItemResponse> defaultUpdates = Collections.emptyList();
    private JsonElement defaultResponse = null;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the element type, so Gson picks an adapter for a
      // list of SavedItemResponse.
      this.updatesAdapter = gson.getAdapter(new TypeToken<List<SavedItemResponse>>() { });
      this.responseAdapter = gson.getAdapter(JsonElement.class);
    }

    /**
     * Returns this for chaining; it must be called before read to take effect.
     */
    public GsonTypeAdapter setDefaultUpdates(List<SavedItemResponse> defaultUpdates) {
      this.defaultUpdates = defaultUpdates;
      return this;
    }

    public GsonTypeAdapter setDefaultResponse(JsonElement defaultResponse) {
      this.defaultResponse = defaultResponse;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ApiResponse object)
        throws IOException {
      // A null object is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("updates");
      updatesAdapter.write(jsonWriter, object.updates());
      jsonWriter.name("response");
      responseAdapter.write(jsonWriter, object.response());
      jsonWriter.endObject();
    }

    @Override
    public ApiResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults means input {"response": 5} gives the empty default list and
      // the number 5 as the response.
      List<SavedItemResponse> updates = defaultUpdates;
      JsonElement response = defaultResponse;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "updates": {
            updates = updatesAdapter.read(jsonReader);
            // continue stops this case from falling through into the response case, which would
            // read the next value as the response.
            continue;
          }
          case "response": {
            response = responseAdapter.read(jsonReader);
            continue;
          }
          default: {
            // An unrecognised key has its whole value skipped, however deeply nested.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ApiResponse(
          updates,
          response);
    }
  }

}
