/*
 * Holds availability copy, a message string plus a NetFareResponse.PriceChange, and maps it to and
 * from a two-key JSON object with Gson. The nested adapter takes a String adapter and a
 * PriceChange adapter from Gson. write emits both fields in a fixed order, and read accepts them
 * in any order. Fields missing from the input fall back to defaults set through the chained
 * setters.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NetFareResponse_AvailabilityCopy extends $AutoValue_NetFareResponse_AvailabilityCopy {

  AutoValue_NetFareResponse_AvailabilityCopy(
      final String message,
      final NetFareResponse.PriceChange priceChange) {
    super(message, priceChange);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetFareResponse.AvailabilityCopy> {

    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<NetFareResponse.PriceChange> priceChangeAdapter;
    /**
     * Both defaults start as null, so a JSON object without these keys yields a copy whose message
     * and priceChange are null.
     */
    private String defaultMessage = null;
    private NetFareResponse.PriceChange defaultPriceChange = null;

    public GsonTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(String.class);
      this.priceChangeAdapter = gson.getAdapter(NetFareResponse.PriceChange.class);
    }

    public GsonTypeAdapter setDefaultMessage(String object) {
      this.defaultMessage = object;
      return this;
    }

    public GsonTypeAdapter setDefaultPriceChange(NetFareResponse.PriceChange object) {
      this.defaultPriceChange = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NetFareResponse.AvailabilityCopy object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("priceChange");
      priceChangeAdapter.write(jsonWriter, object.priceChange());
      jsonWriter.endObject();
    }

    @Override
    public NetFareResponse.AvailabilityCopy read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as null, so callers must handle a null copy.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message = defaultMessage;
      NetFareResponse.PriceChange priceChange = defaultPriceChange;
      // With input such as {"priceChange":{...},"message":"x"}, both fields are set despite the
      // reversed order.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "message": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          case "priceChange": {
            priceChange = priceChangeAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other key has its value skipped, so an unknown field does not halt the loop.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is built only after endObject, so a truncated object throws before
      // construction.
      return new AutoValue_NetFareResponse_AvailabilityCopy(message, priceChange);
    }
  }

}
