/*
 * Converts PriceQuoteRequest.Poll, a value carrying one token string, to and from a JSON object
 * whose only member is "token". read fills the token from the input, or from the adapter's
 * configured default when the key is absent, and write always emits the key.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteRequest_Poll extends $AutoValue_PriceQuoteRequest_Poll {

  AutoValue_PriceQuoteRequest_Poll(String token) {
    super(token);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteRequest.Poll> {

  private final TypeAdapter<String> tokenAdapter;
  private String defaultToken = null;

  public GsonTypeAdapter(Gson gson) {
    this.tokenAdapter = gson.getAdapter(String.class);
  }

  public GsonTypeAdapter setDefaultToken(String defaultToken) {
    this.defaultToken = defaultToken;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PriceQuoteRequest.Poll object) throws IOException {
    // A null value is written as a bare JSON null instead of an object, and read maps it back to
    // null.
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
  public PriceQuoteRequest.Poll read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Example: {"other":true} leaves token at defaultToken, null by default, while
    // {"token":"a","token":"b"} ends with "b" because each occurrence overwrites the last.
    String token = this.defaultToken;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "token": {
        token = tokenAdapter.read(jsonReader);
        break;
      }
      default: {
        // Skipping consumes the whole value of an unrecognised key, so extra members, including
        // nested ones, never break parsing.
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PriceQuoteRequest_Poll(token);
  }
}

}
