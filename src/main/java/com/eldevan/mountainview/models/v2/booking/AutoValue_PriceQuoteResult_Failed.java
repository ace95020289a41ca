/*
 * Converts PriceQuoteResult.Failed to and from a JSON object with one "error" key, passing the
 * nested value to the adapter Gson supplies for Error. Reading starts from a configurable default
 * and replaces it only when the key appears, then builds the result through the package-private
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteResult_Failed extends $AutoValue_PriceQuoteResult_Failed {

  AutoValue_PriceQuoteResult_Failed(
      com.eldevan.mountainview.models.v2.Error error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResult.Failed> {
    private final TypeAdapter<com.eldevan.mountainview.models.v2.Error> errorAdapter;
    /**
     * Stays null unless setDefaultError is called; read starts from it, so an object with no
     * "error" key yields this value.
     */
    private com.eldevan.mountainview.models.v2.Error defaultError = null;
    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(com.eldevan.mountainview.models.v2.Error.class);
    }
    /**
     * Returns this so calls can be chained; the new default applies to every later read on this
     * instance.
     */
    public GsonTypeAdapter setDefaultError(com.eldevan.mountainview.models.v2.Error defaultError) {
      this.defaultError = defaultError;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PriceQuoteResult.Failed object) throws IOException {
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
    public PriceQuoteResult.Failed read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null Failed, not a Failed holding a null error.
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
            error = errorAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with any nested content, so extra members do not stop
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PriceQuoteResult_Failed(error);
    }
  }}
