/*
 * Concrete Person.Passport value plus a Gson TypeAdapter that reads and writes it as a JSON object
 * with countryOfIssue, number and expiration fields. The expiration is a Joda LocalDate, handled
 * by whatever LocalDate adapter the Gson instance provides, and each field can be given a default
 * for when its key is absent.
 */
package com.eldevan.mountainview.booking.passengers.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;

final class AutoValue_Person_Passport extends $AutoValue_Person_Passport {

  AutoValue_Person_Passport(
      String countryOfIssue,
      String number,
      LocalDate expiration) {
    super(countryOfIssue, number, expiration);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Person.Passport> {
    private final TypeAdapter<String> countryOfIssueAdapter;
    private final TypeAdapter<String> numberAdapter;
    private final TypeAdapter<LocalDate> expirationAdapter;
    /**
     * The defaults stay null unless their setters are called; read starts every field from them.
     */
    private String defaultCountryOfIssue = null;
    private String defaultNumber = null;
    private LocalDate defaultExpiration = null;

    public GsonTypeAdapter(Gson gson) {
      this.countryOfIssueAdapter = gson.getAdapter(String.class);
      this.numberAdapter = gson.getAdapter(String.class);
      this.expirationAdapter = gson.getAdapter(LocalDate.class);
    }

    /**
     * Each default setter returns this so several can be chained while setting up the adapter.
     */
    public GsonTypeAdapter setDefaultCountryOfIssue(String defaultCountryOfIssue) {
      this.defaultCountryOfIssue = defaultCountryOfIssue;
      return this;
    }

    public GsonTypeAdapter setDefaultNumber(String defaultNumber) {
      this.defaultNumber = defaultNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultExpiration(LocalDate defaultExpiration) {
      this.defaultExpiration = defaultExpiration;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Person.Passport object) throws IOException {
      // A null passport is written as a JSON null; otherwise all three keys are always written in
      // a fixed order, and each adapter decides how a null value inside is shown.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("countryOfIssue");
      countryOfIssueAdapter.write(jsonWriter, object.countryOfIssue());
      jsonWriter.name("number");
      numberAdapter.write(jsonWriter, object.number());
      jsonWriter.name("expiration");
      expirationAdapter.write(jsonWriter, object.expiration());
      jsonWriter.endObject();
    }

    @Override
    public Person.Passport read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null Passport, which keeps read symmetric with write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields begin at their defaults, so for input {"number":"X"} the country of issue and
      // expiration keep their defaults and only the number is taken from the JSON.
      String countryOfIssue = this.defaultCountryOfIssue;
      String number = this.defaultNumber;
      LocalDate expiration = this.defaultExpiration;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys may come in any order; the hash chooses a case and equals confirms the match, so a
        // colliding name falls through and is skipped.
        switch (_name.hashCode()) {
          case -1034364087:  // "number"
          if (_name.equals("number")) {
            number = numberAdapter.read(jsonReader);
            continue;
          }
          case -837465425:  // "expiration"
          if (_name.equals("expiration")) {
            expiration = expirationAdapter.read(jsonReader);
            continue;
          }
          case 411985100:  // "countryOfIssue"
          if (_name.equals("countryOfIssue")) {
            countryOfIssue = countryOfIssueAdapter.read(jsonReader);
            continue;
          }

        }
        // Unknown keys have their values skipped, so unknown fields are ignored rather than
        // failing the read.
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      // Built even when fields are still null, because no key is required here.
      return new AutoValue_Person_Passport(countryOfIssue, number, expiration);
    }
  }

}
