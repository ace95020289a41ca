/*
 * Holds the concrete login context, passing all eight optional fields to its parent, and converts
 * it to and from JSON with Gson. GsonTypeAdapter looks up one adapter per field when built and
 * writes every field under its fixed key. On reading it starts each field from a per-field default
 * that the setters configure, then overwrites it with whatever the JSON supplies. The defaults are
 * null until set; LoginContext.typeAdapter sets each to Option.none(), so a key missing from the
 * JSON becomes an empty Option rather than null.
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

final class AutoValue_LoginContext extends $AutoValue_LoginContext {

  AutoValue_LoginContext(
      Option<String> registrationId,
      Option<String> source,
      Option<String> method,
      Option<String> countryCode,
      Option<Boolean> returningUser,
      Option<String> userEmail,
      Option<String> from,
      Option<String> sourceSection) {
    super(
        registrationId,
        source,
        method,
        countryCode,
        returningUser,
        userEmail,
        from,
        sourceSection);
  }

  /**
   * Serializes a LoginContext as one JSON object with eight keys; how each Option value looks in
   * JSON is decided by the Option adapter the Gson instance provides.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LoginContext> {

    private final TypeAdapter<Option<String>> registrationIdAdapter;
    private final TypeAdapter<Option<String>> sourceAdapter;
    private final TypeAdapter<Option<String>> methodAdapter;
    private final TypeAdapter<Option<String>> countryCodeAdapter;
    private final TypeAdapter<Option<Boolean>> returningUserAdapter;
    private final TypeAdapter<Option<String>> userEmailAdapter;
    private final TypeAdapter<Option<String>> fromAdapter;
    private final TypeAdapter<Option<String>> sourceSectionAdapter;
    /**
     * Per-field fallback values for keys absent from the JSON being read; if one is left null, an
     * absent key yields a null field.
     */
    private Option<String> defaultRegistrationId = null;
    private Option<String> defaultSource = null;
    private Option<String> defaultMethod = null;
    private Option<String> defaultCountryCode = null;
    private Option<Boolean> defaultReturningUser = null;
    private Option<String> defaultUserEmail = null;
    private Option<String> defaultFrom = null;
    private Option<String> defaultSourceSection = null;

    /**
     * All field adapters are resolved from the given Gson once here and reused by every read and
     * write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.registrationIdAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.sourceAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.methodAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.countryCodeAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.returningUserAdapter = gson.getAdapter(new TypeToken<Option<Boolean>>() {});
      this.userEmailAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.fromAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.sourceSectionAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }

    /**
     * Each setter returns this for chaining and affects only reads that start after it; writing
     * ignores the defaults.
     */
    public GsonTypeAdapter setDefaultRegistrationId(Option<String> defaultRegistrationId) {
      this.defaultRegistrationId = defaultRegistrationId;
      return this;
    }

    public GsonTypeAdapter setDefaultSource(Option<String> defaultSource) {
      this.defaultSource = defaultSource;
      return this;
    }

    public GsonTypeAdapter setDefaultMethod(Option<String> defaultMethod) {
      this.defaultMethod = defaultMethod;
      return this;
    }

    public GsonTypeAdapter setDefaultCountryCode(Option<String> defaultCountryCode) {
      this.defaultCountryCode = defaultCountryCode;
      return this;
    }

    public GsonTypeAdapter setDefaultReturningUser(Option<Boolean> defaultReturningUser) {
      this.defaultReturningUser = defaultReturningUser;
      return this;
    }

    public GsonTypeAdapter setDefaultUserEmail(Option<String> defaultUserEmail) {
      this.defaultUserEmail = defaultUserEmail;
      return this;
    }

    public GsonTypeAdapter setDefaultFrom(Option<String> defaultFrom) {
      this.defaultFrom = defaultFrom;
      return this;
    }

    public GsonTypeAdapter setDefaultSourceSection(Option<String> defaultSourceSection) {
      this.defaultSourceSection = defaultSourceSection;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginContext object) throws IOException {
      // A null context is written as JSON null, which read turns back into a null context.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every field is written, present or empty, in a fixed key order; read does not depend on
      // that order.
      jsonWriter.beginObject();
      jsonWriter.name("registrationId");
      registrationIdAdapter.write(jsonWriter, object.registrationId());
      jsonWriter.name("source");
      sourceAdapter.write(jsonWriter, object.source());
      jsonWriter.name("method");
      methodAdapter.write(jsonWriter, object.method());
      jsonWriter.name("countryCode");
      countryCodeAdapter.write(jsonWriter, object.countryCode());
      jsonWriter.name("returningUser");
      returningUserAdapter.write(jsonWriter, object.returningUser());
      jsonWriter.name("userEmail");
      userEmailAdapter.write(jsonWriter, object.userEmail());
      jsonWriter.name("from");
      fromAdapter.write(jsonWriter, object.from());
      jsonWriter.name("sourceSection");
      sourceSectionAdapter.write(jsonWriter, object.sourceSection());
      jsonWriter.endObject();
    }

    @Override
    public LoginContext read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed so the reader moves past it, and it yields null instead of an
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Option<String> registrationId = defaultRegistrationId;
      Option<String> source = defaultSource;
      Option<String> method = defaultMethod;
      Option<String> countryCode = defaultCountryCode;
      Option<Boolean> returningUser = defaultReturningUser;
      Option<String> userEmail = defaultUserEmail;
      Option<String> from = defaultFrom;
      Option<String> sourceSection = defaultSourceSection;
      // Keys may come in any order; if a key repeats, its last value wins, since each case simply
      // overwrites the local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "registrationId": {
            registrationId = registrationIdAdapter.read(jsonReader);
            break;
          }
          case "source": {
            source = sourceAdapter.read(jsonReader);
            break;
          }
          case "method": {
            method = methodAdapter.read(jsonReader);
            break;
          }
          case "countryCode": {
            countryCode = countryCodeAdapter.read(jsonReader);
            break;
          }
          case "returningUser": {
            returningUser = returningUserAdapter.read(jsonReader);
            break;
          }
          case "userEmail": {
            userEmail = userEmailAdapter.read(jsonReader);
            break;
          }
          case "from": {
            from = fromAdapter.read(jsonReader);
            break;
          }
          case "sourceSection": {
            sourceSection = sourceSectionAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their value skipped, nested objects included, so the reader stays
          // aligned on the next name and extra JSON fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields that neither the JSON nor a default set arrive here as null.
      return new AutoValue_LoginContext(
          registrationId,
          source,
          method,
          countryCode,
          returningUser,
          userEmail,
          from,
          sourceSection);
    }
  }
}
