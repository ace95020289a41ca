/*
 * Converts PurchaseRequest.Schedule to and from a JSON object with a string "token" and an
 * Option<String> "chosenTip". The constructor gets both delegate adapters from Gson, and the
 * setters store per-field fallbacks on the instance. read seeds both locals from those fallbacks,
 * replaces each when its key appears in any order, and builds the result through the
 * package-private constructor; write emits token first, then chosenTip.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_PurchaseRequest_Schedule extends $AutoValue_PurchaseRequest_Schedule {

  AutoValue_PurchaseRequest_Schedule(
      String token,
      Option<String> chosenTip) {
    super(token, chosenTip);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseRequest.Schedule> {
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<Option<String>> chosenTipAdapter;
    private String defaultToken = null;
    /**
     * Null by default, so an object with no "chosenTip" key reads as a null Option, not as an
     * Option value.
     */
    private Option<String> defaultChosenTip = null;
    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the String type argument of Option, which
      // Option.class alone would lose, so Gson resolves the adapter for the parameterized type.
      this.chosenTipAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }
    /**
     * Both setters return this so they can be chained; the stored defaults apply to every later
     * read.
     */
    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }
    public GsonTypeAdapter setDefaultChosenTip(Option<String> defaultChosenTip) {
      this.defaultChosenTip = defaultChosenTip;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PurchaseRequest.Schedule object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("chosenTip");
      chosenTipAdapter.write(jsonWriter, object.chosenTip());
      jsonWriter.endObject();
    }
    @Override
    public PurchaseRequest.Schedule read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as a null Schedule.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String token = defaultToken;
      Option<String> chosenTip = defaultChosenTip;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          case "chosenTip": {
            // Whatever the Option adapter returns is stored as is, including what it gives for a
            // JSON null.
            chosenTip = chosenTipAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra members do not stop parsing; a repeated known key
            // keeps its last value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseRequest_Schedule(token, chosenTip);
    }
  }}
