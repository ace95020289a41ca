/*
 * Converts PurchaseRequest.PollPurchaseResult to and from a JSON object with one string "token"
 * key, using Gson's String adapter for the value. Reading begins with a settable default token,
 * replaces it if "token" is present, and builds the result through the package-private
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseRequest_PollPurchaseResult extends $AutoValue_PurchaseRequest_PollPurchaseResult {

  AutoValue_PurchaseRequest_PollPurchaseResult(
      String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseRequest.PollPurchaseResult> {
    private final TypeAdapter<String> tokenAdapter;
    /**
     * Null unless setDefaultToken is called; read uses it when the object has no "token" key.
     */
    private String defaultToken = null;
    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this for chaining; the default is stored on the instance and applies to all later
     * reads.
     */
    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PurchaseRequest.PollPurchaseResult object) throws IOException {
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
    public PurchaseRequest.PollPurchaseResult read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null request, not to one with a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String token = defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped whole, so extra members in the object are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseRequest_PollPurchaseResult(token);
    }
  }}
