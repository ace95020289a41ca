/*
 * Converts RequestMetadata.Preferences to and from a JSON object with locale, currency and
 * timeZone keys. The two strings and the Joda DateTimeZone go through whatever adapters the given
 * Gson returns for those types; this class does not check that the strings name a real locale or
 * currency. Absent keys take fallbacks, null unless a setter replaced them.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTimeZone;

final class AutoValue_RequestMetadata_Preferences extends $AutoValue_RequestMetadata_Preferences {

  AutoValue_RequestMetadata_Preferences(
      final String locale,
      final String currency,
      final DateTimeZone timeZone) {
    super(locale, currency, timeZone);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RequestMetadata.Preferences> {
    private final TypeAdapter<String> localeAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<DateTimeZone> timeZoneAdapter;
    private String defaultLocale = null;
    private String defaultCurrency = null;
    /**
     * With no setDefaultTimeZone call, input lacking "timeZone" gives a Preferences whose
     * timeZone() is null.
     */
    private DateTimeZone defaultTimeZone = null;

    /**
     * Adapters are fetched once here and reused on every read and write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.localeAdapter = gson.getAdapter(String.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.timeZoneAdapter = gson.getAdapter(DateTimeZone.class);
    }

    public GsonTypeAdapter setDefaultLocale(String defaultLocale) {
      this.defaultLocale = defaultLocale;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }

    public GsonTypeAdapter setDefaultTimeZone(DateTimeZone defaultTimeZone) {
      this.defaultTimeZone = defaultTimeZone;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestMetadata.Preferences object) throws IOException {
      // Null input is written as JSON null, keeping write and read symmetric.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("locale");
      localeAdapter.write(jsonWriter, object.locale());
      jsonWriter.name("currency");
      currencyAdapter.write(jsonWriter, object.currency());
      jsonWriter.name("timeZone");
      // The zone's JSON form is wholly up to the DateTimeZone adapter; this method only names the
      // key.
      timeZoneAdapter.write(jsonWriter, object.timeZone());
      jsonWriter.endObject();
    }

    @Override
    public RequestMetadata.Preferences read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String locale = this.defaultLocale;
      String currency = this.defaultCurrency;
      DateTimeZone timeZone = this.defaultTimeZone;
      // Example: {"currency":"EUR","extra":true} sets currency to EUR, skips extra, and leaves
      // locale and timeZone at their fallbacks.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "locale": {
            locale = localeAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "timeZone": {
            timeZone = timeZoneAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Closes the object so the reader stands after it before the value is built.
      jsonReader.endObject();
      return new AutoValue_RequestMetadata_Preferences(locale, currency, timeZone);
    }
  }
}
