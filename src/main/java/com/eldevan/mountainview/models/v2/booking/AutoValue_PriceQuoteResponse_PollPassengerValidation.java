/*
 * Converts PriceQuoteResponse.PollPassengerValidation, which wraps one PassengersResult, to and
 * from a JSON object with a "passengersResponse" member. write delegates the inner value to the
 * adapter Gson resolves for PassengersResult, and read does the reverse. Absent keys fall back to
 * a default set through setDefaultPassengersResponse.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteResponse_PollPassengerValidation extends $AutoValue_PriceQuoteResponse_PollPassengerValidation {

  AutoValue_PriceQuoteResponse_PollPassengerValidation(
      PassengersResult passengersResponse) {
    super(passengersResponse);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResponse.PollPassengerValidation> {

  private final TypeAdapter<PassengersResult> passengersResponseAdapter;
  private PassengersResult defaultPassengersResponse = null;

  public GsonTypeAdapter(Gson gson) {
    // Resolved once at construction and reused, so every read and write of the member goes through
    // the same adapter.
    this.passengersResponseAdapter = gson.getAdapter(PassengersResult.class);
  }

  public GsonTypeAdapter setDefaultPassengersResponse(PassengersResult defaultPassengersResponse) {
    this.defaultPassengersResponse = defaultPassengersResponse;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PriceQuoteResponse.PollPassengerValidation object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("passengersResponse");
    // The member name matches the accessor name exactly, and read expects the same spelling, since
    // any other key is skipped.
    passengersResponseAdapter.write(jsonWriter, object.passengersResponse());
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PriceQuoteResponse.PollPassengerValidation read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Example: {} or {"passengers":[]} both produce an instance holding defaultPassengersResponse,
    // null by default, because only the exact key "passengersResponse" is recognised.
    PassengersResult passengersResponse = this.defaultPassengersResponse;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "passengersResponse": {
        passengersResponse = passengersResponseAdapter.read(jsonReader);
        break;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PriceQuoteResponse_PollPassengerValidation(passengersResponse);
  }
}

}
