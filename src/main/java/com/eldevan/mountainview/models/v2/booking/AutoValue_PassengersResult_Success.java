/*
 * Models the successful outcome of a passengers call, wrapping one PassengersResponse, and
 * converts it to and from JSON with Gson. The nested adapter writes an object whose single "value"
 * key holds the response, delegating it to Gson's adapter for PassengersResponse. Reading takes
 * keys in any order, skips unknown ones and starts from a default that can be set beforehand.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Success;

import java.io.IOException;

final class AutoValue_PassengersResult_Success extends $AutoValue_PassengersResult_Success {

  AutoValue_PassengersResult_Success(Success.PassengersResponse value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Success> {

    private final TypeAdapter<Success.PassengersResponse> valueAdapter;
    /**
     * Null unless setDefaultValue is called, so {} reads back as a Success with a null value.
     */
    private Success.PassengersResponse defaultValue = null;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(Success.PassengersResponse.class);
    }

    /**
     * Returns this adapter for chaining; only later reads use the new default.
     */
    public GsonTypeAdapter setDefaultValue(Success.PassengersResponse defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Success object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // The response is nested under "value", giving {"value":{...}} rather than the response's
      // fields at top level.
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public Success read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Success; nextNull consumes the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Success.PassengersResponse value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value":
            value = valueAdapter.read(jsonReader);
            break;
          default:
            // Skipping consumes the whole value of an unknown key so the loop can continue.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_PassengersResult_Success(value);
    }
  }
}
