/*
 * Converts a failed purchase result, which wraps one Error from the models package, between JSON
 * and objects using Gson. Writing nests the error under an "error" key through Gson's adapter for
 * that type. Reading starts from a settable default, replaces it when "error" is present, and
 * skips any other key. A top-level null stays null on both sides instead of becoming an empty
 * object.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseResult_Failed extends $AutoValue_PurchaseResult_Failed {
  AutoValue_PurchaseResult_Failed(
      final com.eldevan.mountainview.models.v2.Error error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResult.Failed> {
    private final TypeAdapter<com.eldevan.mountainview.models.v2.Error> errorAdapter;
    /**
     * The constructor receives this null for an object without "error" unless setDefaultError
     * supplied a value.
     */
    private com.eldevan.mountainview.models.v2.Error defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      // Fetched once here, so every write and read reuses the same nested adapter.
      this.errorAdapter = gson.getAdapter(com.eldevan.mountainview.models.v2.Error.class);
    }

    public GsonTypeAdapter setDefaultError(com.eldevan.mountainview.models.v2.Error defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseResult.Failed object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("error");
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.endObject();
    }

    @Override
    public PurchaseResult.Failed read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      com.eldevan.mountainview.models.v2.Error error = defaultError;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "error": {
            // A repeated "error" key overwrites the earlier value; the last one wins.
            error = errorAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than "error" are skipped with their full value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseResult_Failed(error);
    }
  }
}
