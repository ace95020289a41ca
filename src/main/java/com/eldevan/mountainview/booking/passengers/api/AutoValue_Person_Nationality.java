/*
 * Concrete Person.Nationality value plus a Gson TypeAdapter that writes it as a JSON object with a
 * single "country" field and reads it back.
 */
package com.eldevan.mountainview.booking.passengers.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Person_Nationality extends $AutoValue_Person_Nationality {

  AutoValue_Person_Nationality(
      String country) {
    super(country);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Person.Nationality> {
    private final TypeAdapter<String> countryAdapter;
    /**
     * Used as the country when the JSON object has no "country" key; null unless setDefaultCountry
     * is called.
     */
    private String defaultCountry = null;

    public GsonTypeAdapter(Gson gson) {
      this.countryAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so it can be chained while the adapter is being set up.
     */
    public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
      this.defaultCountry = defaultCountry;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Person.Nationality object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("country");
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.endObject();
    }

    @Override
    public Person.Nationality read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null Nationality, matching write, which emits null for a null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default, so a missing key leaves the default and a later duplicate
      // "country" key overwrites the earlier one.
      String country = this.defaultCountry;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The hash picks the case quickly and equals confirms it, so another name with the same
        // hash still falls through to be skipped.
        switch (_name.hashCode()) {
          case 957831062:  // "country"
          if (_name.equals("country")) {
            country = countryAdapter.read(jsonReader);
            continue;
          }

        }
        // Keys it does not know are skipped, so extra fields from the server do not break reading.
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_Person_Nationality(country);
    }
  }

}
