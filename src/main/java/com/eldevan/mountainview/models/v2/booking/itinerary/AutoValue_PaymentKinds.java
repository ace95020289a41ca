/*
 * Defines PaymentKinds, a single list of PaymentKind, along with its Gson adapter. On write the
 * adapter wraps the list in an object under the key paymentKinds, and on read it unwraps it. Each
 * list element goes through the adapter Gson gives for List<PaymentKind>.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_PaymentKinds extends $AutoValue_PaymentKinds {

  AutoValue_PaymentKinds(
      List<PaymentKind> paymentKinds) {
    super(paymentKinds);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentKinds> {

    /**
     * A missing key yields the shared empty immutable list, so {} reads as zero payment kinds
     * rather than null.
     */
    private List<PaymentKind> defaultPaymentKinds = Collections.emptyList();
    private final TypeAdapter<List<PaymentKind>> paymentKindsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps PaymentKind as the element type past erasure.
      this.paymentKindsAdapter = gson.getAdapter(
          new TypeToken<List<PaymentKind>>() { });
    }

    public GsonTypeAdapter setDefaultPaymentKinds(List<PaymentKind> defaultPaymentKinds) {
      this.defaultPaymentKinds = defaultPaymentKinds;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, PaymentKinds object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("paymentKinds");
      paymentKindsAdapter.write(jsonWriter, object.paymentKinds());
      jsonWriter.endObject();
    }

    @Override public PaymentKinds read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<PaymentKind> paymentKinds = this.defaultPaymentKinds;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // An explicit "paymentKinds": null replaces the empty default with whatever the list
          // adapter returns for null, not with the empty list.
          case "paymentKinds":
            paymentKinds = paymentKindsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentKinds(paymentKinds);
    }
  }
}
