/*
 * Converts PurchaseResponse.PollPurchaseResult to and from a JSON object with one "purchaseResult"
 * key, handing the nested value to the adapter Gson supplies for PurchaseResult. read starts from
 * a settable default, overwrites it only when that key appears, and passes the result to the
 * package-private constructor, while write always emits the single key.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseResponse_PollPurchaseResult extends $AutoValue_PurchaseResponse_PollPurchaseResult {

  AutoValue_PurchaseResponse_PollPurchaseResult(
      PurchaseResult purchaseResult) {
    super(purchaseResult);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResponse.PollPurchaseResult> {
    private final TypeAdapter<PurchaseResult> purchaseResultAdapter;
    /**
     * Null unless setDefaultPurchaseResult is called; an object with no "purchaseResult" key reads
     * as a response wrapping this default.
     */
    private PurchaseResult defaultPurchaseResult = null;
    public GsonTypeAdapter(Gson gson) {
      this.purchaseResultAdapter = gson.getAdapter(PurchaseResult.class);
    }
    /**
     * Returns this so calls can be chained; the default stays on this adapter instance for every
     * later read.
     */
    public GsonTypeAdapter setDefaultPurchaseResult(PurchaseResult defaultPurchaseResult) {
      this.defaultPurchaseResult = defaultPurchaseResult;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PurchaseResponse.PollPurchaseResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("purchaseResult");
      purchaseResultAdapter.write(jsonWriter, object.purchaseResult());
      jsonWriter.endObject();
    }
    @Override
    public PurchaseResponse.PollPurchaseResult read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as a null response, not as one holding a null
      // purchaseResult.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PurchaseResult purchaseResult = defaultPurchaseResult;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "purchaseResult": {
            // A repeated "purchaseResult" key is read each time, and the last value wins.
            purchaseResult = purchaseResultAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, so extra members in the response do not stop
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseResponse_PollPurchaseResult(purchaseResult);
    }
  }}
