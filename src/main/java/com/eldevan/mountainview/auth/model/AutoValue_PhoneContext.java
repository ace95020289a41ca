/*
 * Holds the concrete phone context, a new number plus an optional number hash and salt, and
 * converts it to and from JSON with Gson. Its GsonTypeAdapter writes the three fields under fixed
 * keys. It reads them in any order, starting each from a default that the setters configure and
 * skipping unknown keys.
 */
package com.eldevan.mountainview.auth.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_PhoneContext extends $AutoValue_PhoneContext {

  AutoValue_PhoneContext(String newNumber, Option<String> numberHash, Option<String> salt) {
    super(newNumber, numberHash, salt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PhoneContext> {

    /**
     * newNumber uses Gson's plain String adapter, so unlike the two Option fields it is written
     * directly as a JSON string or null.
     */
    private final TypeAdapter<String> newNumberAdapter;
    private final TypeAdapter<Option<String>> numberHashAdapter;
    private final TypeAdapter<Option<String>> saltAdapter;
    /**
     * All three defaults start as null, so without the setters an absent key leaves its field
     * null, the Option fields included.
     */
    private String defaultNewNumber = null;
    private Option<String> defaultNumberHash = null;
    private Option<String> defaultSalt = null;

    public GsonTypeAdapter(Gson gson) {
      this.newNumberAdapter = gson.getAdapter(String.class);
      this.numberHashAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.saltAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }

    public GsonTypeAdapter setDefaultNewNumber(String defaultNewNumber) {
      this.defaultNewNumber = defaultNewNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultNumberHash(Option<String> defaultNumberHash) {
      this.defaultNumberHash = defaultNumberHash;
      return this;
    }

    public GsonTypeAdapter setDefaultSalt(Option<String> defaultSalt) {
      this.defaultSalt = defaultSalt;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhoneContext object) throws IOException {
      // A null context becomes JSON null and reads back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("newNumber");
      newNumberAdapter.write(jsonWriter, object.newNumber());
      jsonWriter.name("numberHash");
      numberHashAdapter.write(jsonWriter, object.numberHash());
      jsonWriter.name("salt");
      saltAdapter.write(jsonWriter, object.salt());
      jsonWriter.endObject();
    }

    @Override
    public PhoneContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String newNumber = defaultNewNumber;
      Option<String> numberHash = defaultNumberHash;
      Option<String> salt = defaultSalt;
      // A repeated key keeps its last value; any other key is skipped whole so the reader stays on
      // the next name.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "newNumber": {
            newNumber = newNumberAdapter.read(jsonReader);
            break;
          }
          case "numberHash": {
            numberHash = numberHashAdapter.read(jsonReader);
            break;
          }
          case "salt": {
            salt = saltAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values read or defaulted are passed straight to the constructor with no checks here.
      return new AutoValue_PhoneContext(newNumber, numberHash, salt);
    }
  }
}
