/*
 * Serializes an AppResponse.Ok as a JSON object with an "updates" list of saved-item responses and
 * a raw "response" tree, and reads such objects back. The list goes through a Gson adapter looked
 * up for the full generic list type, while the response stays an untyped JsonElement for later
 * code to interpret. Fallbacks set through the two setters fill in keys missing from the input.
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

final class AutoValue_AppResponse_Ok extends $AutoValue_AppResponse_Ok {

  AutoValue_AppResponse_Ok(
      final List<SavedItemResponse> updates,
      final JsonElement response) {
    super(updates, response);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppResponse.Ok> {
    private final TypeAdapter<List<SavedItemResponse>> updatesAdapter;
    private final TypeAdapter<JsonElement> responseAdapter;
    /**
     * Missing "updates" yields Collections.emptyList(), which is immutable, so callers cannot add
     * to the list read back from such input.
     */
    private List<SavedItemResponse> defaultUpdates = Collections.emptyList();
    private JsonElement defaultResponse = null;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the SavedItemResponse type argument, which a plain
      // class literal would lose.
      this.updatesAdapter = gson.getAdapter(new TypeToken<List<SavedItemResponse>>() {});
      this.responseAdapter = gson.getAdapter(JsonElement.class);
    }

    public GsonTypeAdapter setDefaultUpdates(List<SavedItemResponse> defaultUpdates) {
      this.defaultUpdates = defaultUpdates;
      return this;
    }

    public GsonTypeAdapter setDefaultResponse(JsonElement defaultResponse) {
      this.defaultResponse = defaultResponse;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppResponse.Ok object) throws IOException {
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
    public AppResponse.Ok read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SavedItemResponse> updates = this.defaultUpdates;
      JsonElement response = this.defaultResponse;
      // Each key is read by its own adapter in whatever order it appears; for
      // {"response":{},"x":[]} response becomes an empty object, updates keeps its fallback and x
      // is skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "updates": {
            updates = updatesAdapter.read(jsonReader);
            break;
          }
          case "response": {
            response = responseAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppResponse_Ok(updates, response);
    }
  }
}
