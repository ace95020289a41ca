/*
 * Converts PriceQuoteResponse.Poll, which wraps one PriceQuoteResult, to and from a JSON object
 * with a "body" member. The nested value is delegated to the adapter the supplied Gson resolves
 * for PriceQuoteResult, and this adapter only handles the wrapping object.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteResponse_Poll extends $AutoValue_PriceQuoteResponse_Poll {

  AutoValue_PriceQuoteResponse_Poll(
      PriceQuoteResult body) {
    super(body);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResponse.Poll> {

  private final TypeAdapter<PriceQuoteResult> bodyAdapter;
  private PriceQuoteResult defaultBody = null;

  public GsonTypeAdapter(Gson gson) {
    this.bodyAdapter = gson.getAdapter(PriceQuoteResult.class);
  }

  public GsonTypeAdapter setDefaultBody(PriceQuoteResult defaultBody) {
    this.defaultBody = defaultBody;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PriceQuoteResponse.Poll object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("body");
    // object.body() goes straight to bodyAdapter, so a null body is written however that adapter
    // writes null.
    bodyAdapter.write(jsonWriter, object.body());
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PriceQuoteResponse.Poll read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // A missing "body" key leaves defaultBody, which is null unless setDefaultBody was called; a
    // repeated key keeps the last value read.
    PriceQuoteResult body = this.defaultBody;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "body": {
        body = bodyAdapter.read(jsonReader);
        break;
      }
      default: {
        // Unknown members are consumed whole, so they do not disturb reading of "body".
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PriceQuoteResponse_Poll(body);
  }
}

}
