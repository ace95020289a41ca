/*
 * Maps an AppResponse.Error value to a JSON object with a single "error" key and back, with the
 * DetailedServerError inside handled by whatever adapter the supplied Gson gives for that type. A
 * fallback error set through setDefaultError is the only state kept between calls and applies to
 * every later read.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.api.DetailedServerError;

import java.io.IOException;

final class AutoValue_AppResponse_Error extends $AutoValue_AppResponse_Error {

  AutoValue_AppResponse_Error(
      final DetailedServerError error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppResponse.Error> {
    private final TypeAdapter<DetailedServerError> errorAdapter;
    /**
     * Stays null unless setDefaultError is called, so an object lacking "error" decodes to an
     * Error whose error() is null.
     */
    private DetailedServerError defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(DetailedServerError.class);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public GsonTypeAdapter setDefaultError(DetailedServerError defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppResponse.Error object) throws IOException {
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
    public AppResponse.Error read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DetailedServerError error = this.defaultError;
      // Keys besides "error" are skipped, so {"code":5} still reads fine and keeps the fallback
      // error.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "error": {
            error = errorAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppResponse_Error(error);
    }
  }
}
