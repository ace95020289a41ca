/*
 * Models the invalid-passengers form of a passengers response as a single Error and converts it to
 * and from JSON with Gson. The nested adapter writes an object with one "error" key, delegating
 * the value to Gson's Error adapter, and reads it back while skipping unknown keys. A default
 * error can be set before reading for payloads that lack the key.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Success.PassengersResponse.InvalidPassengers;

import java.io.IOException;

final class AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers extends $AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers {

  AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers(Error error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InvalidPassengers> {

    private final TypeAdapter<Error> errorAdapter;
    /**
     * Null until setDefaultError is called, so {} reads back with a null error.
     */
    private Error defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(Error.class);
    }

    /**
     * Returns this adapter so calls can be chained; affects only subsequent reads.
     */
    public GsonTypeAdapter setDefaultError(Error defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, InvalidPassengers object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("error");
      // The error is passed to errorAdapter as is, including null, so its output form is up to
      // that adapter.
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.endObject();
    }

    @Override
    public InvalidPassengers read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null InvalidPassengers; nextNull consumes the token.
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
            // A repeated "error" key overwrites the earlier value, so the last one is kept.
            error = errorAdapter.read(jsonReader);
            break;
          default:
            // The value of an unknown key is consumed whole so the next nextName finds a name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers(error);
    }
  }
}
