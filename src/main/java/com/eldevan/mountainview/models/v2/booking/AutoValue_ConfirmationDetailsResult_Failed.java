/*
 * Models the failed outcome of a confirmation-details call as a single Error and converts it to
 * and from JSON with Gson. The nested adapter writes an object with one "error" key, handing the
 * value to Gson's own Error adapter, and reads such an object back, ignoring any other keys. A
 * default error set on the adapter before reading fills in when the key is absent.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Failed;

import java.io.IOException;

final class AutoValue_ConfirmationDetailsResult_Failed extends $AutoValue_ConfirmationDetailsResult_Failed {

  AutoValue_ConfirmationDetailsResult_Failed(Error error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Failed> {

    private final TypeAdapter<Error> errorAdapter;
    /**
     * Starts as null, so until setDefaultError is called an object without an "error" key reads
     * back with a null error.
     */
    private Error defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(Error.class);
    }

    /**
     * Returns this adapter so configuration can be chained; it only affects read calls made after
     * it.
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
      // The error is passed as is, including null, so how it appears in the output is up to
      // errorAdapter.
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.endObject();
    }

    @Override
    public Failed read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null Failed rather than an object, and nextNull consumes the token
      // so the reader stays positioned correctly.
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
            // Unknown keys must have their value consumed, or the next nextName call would land on
            // a value instead of a name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConfirmationDetailsResult_Failed(error);
    }
  }
}
