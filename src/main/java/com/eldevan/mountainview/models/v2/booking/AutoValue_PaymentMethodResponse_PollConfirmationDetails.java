/*
 * Converts PaymentMethodResponse.PollConfirmationDetails, which wraps one
 * ConfirmationDetailsResult, to and from a JSON object with a "details" member. The inner value is
 * handed to whatever adapter the supplied Gson resolves for ConfirmationDetailsResult, so that
 * adapter, not this one, decides the member's shape.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentMethodResponse_PollConfirmationDetails extends $AutoValue_PaymentMethodResponse_PollConfirmationDetails {

  AutoValue_PaymentMethodResponse_PollConfirmationDetails(
      ConfirmationDetailsResult details) {
    super(details);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodResponse.PollConfirmationDetails> {

  private final TypeAdapter<ConfirmationDetailsResult> detailsAdapter;
  private ConfirmationDetailsResult defaultDetails = null;

  public GsonTypeAdapter(Gson gson) {
    // The lookup happens once, here, and the same adapter serves every write and read of the
    // details member.
    this.detailsAdapter = gson.getAdapter(ConfirmationDetailsResult.class);
  }

  public GsonTypeAdapter setDefaultDetails(ConfirmationDetailsResult defaultDetails) {
    this.defaultDetails = defaultDetails;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PaymentMethodResponse.PollConfirmationDetails object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("details");
    // object.details() is passed as is, so a null value is written however detailsAdapter writes
    // null.
    detailsAdapter.write(jsonWriter, object.details());
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PaymentMethodResponse.PollConfirmationDetails read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // If "details" is missing, the instance gets defaultDetails, which is null unless
    // setDefaultDetails was called. Every instance read that way receives the same default object
    // reference.
    ConfirmationDetailsResult details = this.defaultDetails;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "details": {
        details = detailsAdapter.read(jsonReader);
        break;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PaymentMethodResponse_PollConfirmationDetails(details);
  }
}

}
