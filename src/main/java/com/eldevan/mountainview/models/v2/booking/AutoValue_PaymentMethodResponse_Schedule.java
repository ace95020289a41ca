/*
 * Maps PaymentMethodResponse.Schedule, a type with no fields, to an empty JSON object. write emits
 * {} for any non-null value, and read returns a new empty instance no matter which members the
 * input object holds.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentMethodResponse_Schedule extends $AutoValue_PaymentMethodResponse_Schedule {

  AutoValue_PaymentMethodResponse_Schedule() {
  }

public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodResponse.Schedule> {

  public GsonTypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter jsonWriter, PaymentMethodResponse.Schedule object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PaymentMethodResponse.Schedule read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Every member is skipped, so {"a":1,"b":{}} and {} both read as the same empty value. Input
    // fails only when it is neither null nor an object, because beginObject rejects it.
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PaymentMethodResponse_Schedule();
  }
}

}
