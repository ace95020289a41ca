/*
 * Converts PriceQuoteResult.Success to and from a JSON object with a single "value" key, which
 * holds a PriceQuoteData handled by the adapter Gson supplies for that type. Read starts from a
 * settable default, overwrites it when "value" appears, and passes the result to the
 * package-private constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteResult_Success extends $AutoValue_PriceQuoteResult_Success {

  AutoValue_PriceQuoteResult_Success(
      PriceQuoteResult.Success.PriceQuoteData value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResult.Success> {
    private final TypeAdapter<PriceQuoteResult.Success.PriceQuoteData> valueAdapter;
    /**
     * Null unless setDefaultValue is called; an object with no "value" key reads as a Success
     * wrapping this default.
     */
    private PriceQuoteResult.Success.PriceQuoteData defaultValue = null;
    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(PriceQuoteResult.Success.PriceQuoteData.class);
    }
    /**
     * Returns this for chaining; the default is kept on the instance and used by every later read.
     */
    public GsonTypeAdapter setDefaultValue(PriceQuoteResult.Success.PriceQuoteData defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PriceQuoteResult.Success object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }
    @Override
    public PriceQuoteResult.Success read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as a null Success.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PriceQuoteResult.Success.PriceQuoteData value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than "value" are skipped whole, so extra members are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PriceQuoteResult_Success(value);
    }
  }}
