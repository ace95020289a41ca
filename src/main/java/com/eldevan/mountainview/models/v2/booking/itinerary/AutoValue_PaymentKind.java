/*
 * Defines the concrete PaymentKind value of two string fields along with its Gson adapter. The
 * adapter writes both fields as a two-key JSON object and reads such an object back in any key
 * order, starting from defaults that the setters may change.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentKind extends $AutoValue_PaymentKind {

  AutoValue_PaymentKind(
      String display,
      String spreedly) {
    super(display, spreedly);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentKind> {

    /**
     * Both defaults are null, so a key missing on read leaves that field null.
     */
    private String defaultDisplay = null;
    private String defaultSpreedly = null;
    private final TypeAdapter<String> displayAdapter;
    private final TypeAdapter<String> spreedlyAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Gson's built-in String adapter reads JSON null as null and accepts numbers and booleans as
      // their text.
      this.displayAdapter = gson.getAdapter(String.class);
      this.spreedlyAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultDisplay(String defaultDisplay) {
      this.defaultDisplay = defaultDisplay;
      return this;
    }

    public GsonTypeAdapter setDefaultSpreedly(String defaultSpreedly) {
      this.defaultSpreedly = defaultSpreedly;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, PaymentKind object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("display");
      displayAdapter.write(jsonWriter, object.display());
      jsonWriter.name("spreedly");
      spreedlyAdapter.write(jsonWriter, object.spreedly());
      jsonWriter.endObject();
    }

    @Override public PaymentKind read(JsonReader jsonReader) throws IOException {
      // JSON null gives a null PaymentKind; the token is consumed first so the reader stays
      // aligned with the stream.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String display = this.defaultDisplay;
      String spreedly = this.defaultSpreedly;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A repeated key keeps its last value; any other key is skipped with its whole value.
        switch (_name) {
          case "spreedly":
            spreedly = spreedlyAdapter.read(jsonReader);
            break;
          case "display":
            display = displayAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentKind(display, spreedly);
    }
  }
}
