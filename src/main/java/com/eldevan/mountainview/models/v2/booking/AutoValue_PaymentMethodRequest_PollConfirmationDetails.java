/*
 * Converts PaymentMethodRequest.PollConfirmationDetails, a value holding one token string, to and
 * from a JSON object with a single "token" member. The nested GsonTypeAdapter writes that member
 * from token() and reads it back into a new instance, using a configurable default when the key is
 * absent.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentMethodRequest_PollConfirmationDetails extends $AutoValue_PaymentMethodRequest_PollConfirmationDetails {

  AutoValue_PaymentMethodRequest_PollConfirmationDetails(String token) {
    super(token);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodRequest.PollConfirmationDetails> {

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
  public void write(JsonWriter jsonWriter, PaymentMethodRequest.PollConfirmationDetails object) throws IOException {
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
  public PaymentMethodRequest.PollConfirmationDetails read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Starting from the default means an object without "token", such as {}, yields an instance
    // holding defaultToken, which is null unless setDefaultToken was called; if the key repeats,
    // its last value wins.
    String token = this.defaultToken;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "token": {
        token = tokenAdapter.read(jsonReader);
        break;
      }
      default: {
        // An unknown key is consumed together with its whole value, nested objects included, so
        // the loop resumes at the next name.
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PaymentMethodRequest_PollConfirmationDetails(token);
  }
}

}
