/*
 * Reads and writes a successful purchase result as a JSON object whose single "value" key holds
 * the PurchaseData. The inner object goes through whatever adapter Gson has for PurchaseData, and
 * reading falls back to a settable default when "value" is absent. Unknown keys are skipped, and a
 * top-level JSON null round-trips as null.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseResult_Success extends $AutoValue_PurchaseResult_Success {
  AutoValue_PurchaseResult_Success(
      final PurchaseResult.Success.PurchaseData value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResult.Success> {
    /**
     * Resolved in the constructor, so the adapter Gson holds for PurchaseData at that moment is
     * the one used.
     */
    private final TypeAdapter<PurchaseResult.Success.PurchaseData> valueAdapter;
    private PurchaseResult.Success.PurchaseData defaultValue = null;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(PurchaseResult.Success.PurchaseData.class);
    }

    /**
     * Returns this adapter for chaining; the default only matters when input lacks "value".
     */
    public GsonTypeAdapter setDefaultValue(PurchaseResult.Success.PurchaseData defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseResult.Success object) throws IOException {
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
    public PurchaseResult.Success read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: input {"other":1} skips "other" and passes defaultValue, null unless set, to the
      // constructor.
      PurchaseResult.Success.PurchaseData value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseResult_Success(value);
    }
  }
}
