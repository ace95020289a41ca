/*
 * Models the successful outcome of a confirmation-details call, wrapping one ConfirmationDetails
 * value, and converts it to and from JSON with Gson. The nested adapter writes an object whose
 * single "value" key holds the details, delegating them to whatever adapter Gson provides for
 * ConfirmationDetails. Reading takes keys in any order, skips unknown ones, and starts from a
 * default value that can be set beforehand.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Success;

import java.io.IOException;

final class AutoValue_ConfirmationDetailsResult_Success extends $AutoValue_ConfirmationDetailsResult_Success {

  AutoValue_ConfirmationDetailsResult_Success(Success.ConfirmationDetails value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Success> {

    private final TypeAdapter<Success.ConfirmationDetails> valueAdapter;
    /**
     * Starts as null, so {} reads back as a Success whose value is null unless setDefaultValue was
     * called first.
     */
    private Success.ConfirmationDetails defaultValue = null;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(Success.ConfirmationDetails.class);
    }

    /**
     * Returns this adapter for chaining; only read calls made afterwards see the new default.
     */
    public GsonTypeAdapter setDefaultValue(Success.ConfirmationDetails defaultValue) {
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
      // The details are nested under "value", so the payload looks like {"value":{...}}, not the
      // details' fields at top level.
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public Success read(JsonReader jsonReader) throws IOException {
      // A JSON null maps to a null Success; nextNull consumes the token so the stream stays in
      // step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Success.ConfirmationDetails value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value":
            // If "value" appears twice, the later occurrence wins because each read overwrites the
            // local.
            value = valueAdapter.read(jsonReader);
            break;
          default:
            // Skipping consumes the whole value of an unknown key, including nested objects, so
            // the loop can continue with the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConfirmationDetailsResult_Success(value);
    }
  }
}
