/*
 * Converts PaymentMethodRequest.Schedule, a value with token and paymentId strings, to and from a
 * two-member JSON object. write always emits "token" then "paymentId", while read accepts them in
 * any order, ignores other keys and uses each field's default for any key left out.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentMethodRequest_Schedule extends $AutoValue_PaymentMethodRequest_Schedule {

  AutoValue_PaymentMethodRequest_Schedule(
      String token,
      String paymentId) {
    super(token, paymentId);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodRequest.Schedule> {

  private final TypeAdapter<String> tokenAdapter;
  private final TypeAdapter<String> paymentIdAdapter;
  private String defaultToken = null;
  private String defaultPaymentId = null;

  public GsonTypeAdapter(Gson gson) {
    this.tokenAdapter = gson.getAdapter(String.class);
    this.paymentIdAdapter = gson.getAdapter(String.class);
  }

  public GsonTypeAdapter setDefaultToken(String defaultToken) {
    this.defaultToken = defaultToken;
    return this;
  }

  /**
   * Returns this so defaults can be chained after construction; it affects only reads made after
   * the call.
   */
  public GsonTypeAdapter setDefaultPaymentId(String defaultPaymentId) {
    this.defaultPaymentId = defaultPaymentId;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PaymentMethodRequest.Schedule object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("token");
    tokenAdapter.write(jsonWriter, object.token());
    jsonWriter.name("paymentId");
    paymentIdAdapter.write(jsonWriter, object.paymentId());
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PaymentMethodRequest.Schedule read(JsonReader jsonReader) throws IOException {
    // A JSON null is consumed and turned into a null result rather than an instance, which mirrors
    // the nullValue branch of write.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Example: {"paymentId":"p1","extra":[1,2]} reads as token = defaultToken and paymentId =
    // "p1", and the array under "extra" is skipped by the default case.
    String token = this.defaultToken;
    String paymentId = this.defaultPaymentId;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "token": {
        token = tokenAdapter.read(jsonReader);
        break;
      }
      case "paymentId": {
        paymentId = paymentIdAdapter.read(jsonReader);
        break;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PaymentMethodRequest_Schedule(token, paymentId);
  }
}

}
