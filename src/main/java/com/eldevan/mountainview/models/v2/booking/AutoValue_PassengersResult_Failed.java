/*
 * Models the failed outcome of a passengers call as a single Error and converts it to and from
 * JSON with Gson. The nested adapter writes an object with one "error" key, handing the value to
 * Gson's Error adapter, and reads such an object back while ignoring other keys. A default error
 * set on the adapter before reading fills in when the key is absent.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Failed;

import java.io.IOException;

final class AutoValue_PassengersResult_Failed extends $AutoValue_PassengersResult_Failed {

  AutoValue_PassengersResult_Failed(Error error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Failed> {

    private final TypeAdapter<Error> errorAdapter;
    /**
     * Null until setDefaultError is called, so an object lacking "error" yields a Failed with a
     * null error.
     */
    private Error defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(Error.class);
    }

    /**
     * Returns this adapter so it can be chained; it affects only reads made afterwards.
     */
    public GsonTypeAdapter setDefaultError(Error defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Failed object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("error");
      // The error goes to errorAdapter as is, including null.
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.endObject();
    }

    @Override
    public Failed read(JsonReader jsonReader) throws IOException {
      // A JSON null maps to a null Failed; nextNull consumes the token so the reader stays
      // aligned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Error error = defaultError;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "error":
            error = errorAdapter.read(jsonReader);
            break;
          default:
            // Consuming the value of an unknown key keeps the next nextName call on a name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_PassengersResult_Failed(error);
    }
  }
}
