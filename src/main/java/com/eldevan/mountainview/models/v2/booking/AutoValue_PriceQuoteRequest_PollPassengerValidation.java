/*
 * Converts PriceQuoteRequest.PollPassengerValidation, a value carrying one token string, to and
 * from a JSON object with a "token" member. write emits that member from token() even when it is
 * null, and read builds a new instance, using the default set through setDefaultToken when the key
 * is absent.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteRequest_PollPassengerValidation extends $AutoValue_PriceQuoteRequest_PollPassengerValidation {

  AutoValue_PriceQuoteRequest_PollPassengerValidation(String token) {
    super(token);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteRequest.PollPassengerValidation> {

  private final TypeAdapter<String> tokenAdapter;
  private String defaultToken = null;

  public GsonTypeAdapter(Gson gson) {
    this.tokenAdapter = gson.getAdapter(String.class);
  }

  /**
   * Returns this for chaining, and changes only the outcome of reads that happen after the call.
   */
  public GsonTypeAdapter setDefaultToken(String defaultToken) {
    this.defaultToken = defaultToken;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PriceQuoteRequest.PollPassengerValidation object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("token");
    tokenAdapter.write(jsonWriter, object.token());
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PriceQuoteRequest.PollPassengerValidation read(JsonReader jsonReader) throws IOException {
    // A JSON null is consumed and yields a null result, so a surrounding reader does not get stuck
    // on the null token.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // With no "token" key, as in {}, the instance carries defaultToken. If the key appears more
    // than once, the last value is the one kept.
    String token = this.defaultToken;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "token": {
        token = tokenAdapter.read(jsonReader);
        break;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PriceQuoteRequest_PollPassengerValidation(token);
  }
}

}
