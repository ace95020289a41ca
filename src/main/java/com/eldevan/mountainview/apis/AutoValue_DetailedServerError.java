/*
 * Defines the concrete DetailedServerError value class and a Gson adapter that reads and writes
 * its four fields as a JSON object. Reading starts each field from a configurable default,
 * replaces it with any matching key found, skips unknown keys, and then builds a new instance. A
 * JSON null is read as null, and a null object is written as a JSON null. The default setters
 * return the adapter itself, so they can be chained after construction and before the adapter is
 * used.
 */
package com.eldevan.mountainview.apis;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This class adds no state of its own; construction passes all four values straight to the
 * superclass.
 */
final class AutoValue_DetailedServerError extends $AutoValue_DetailedServerError {

  AutoValue_DetailedServerError(
      final String errorCode,
      final String title,
      final String message,
      final DetailedServerError.Severity severity) {
    super(errorCode, title, message, severity);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DetailedServerError> {
    /**
     * Defaults start as null, so a key missing from the JSON leaves that field null unless a
     * setter supplied another default.
     */
    private String defaultErrorCode = null;
    private String defaultTitle = null;
    private String defaultMessage = null;
    private DetailedServerError.Severity defaultSeverity = null;

    /**
     * These per-field delegates are resolved once from the given Gson instance when the adapter is
     * constructed.
     */
    private final TypeAdapter<String> errorCodeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<DetailedServerError.Severity> severityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.errorCodeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // Severity is abstract, so decoding it depends on whatever adapter the given Gson instance
      // provides for that type.
      this.severityAdapter = gson.getAdapter(DetailedServerError.Severity.class);
    }

    /**
     * Setters change this adapter instance, so a default applies to every later read made through
     * it.
     */
    public GsonTypeAdapter setDefaultErrorCode(String defaultErrorCode) {
      this.defaultErrorCode = defaultErrorCode;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultSeverity(DetailedServerError.Severity defaultSeverity) {
      this.defaultSeverity = defaultSeverity;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DetailedServerError object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in the same order: errorCode, title, message, severity.
      jsonWriter.beginObject();
      jsonWriter.name("errorCode");
      errorCodeAdapter.write(jsonWriter, object.errorCode());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("severity");
      severityAdapter.write(jsonWriter, object.severity());
      jsonWriter.endObject();
    }

    @Override
    public DetailedServerError read(JsonReader jsonReader) throws IOException {
      // The null token is consumed so the reader is positioned after it for the enclosing parse.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String errorCode = this.defaultErrorCode;
      String title = this.defaultTitle;
      String message = this.defaultMessage;
      DetailedServerError.Severity severity = this.defaultSeverity;
      // If a key appears twice, the last occurrence wins, because each read overwrites the local
      // value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "errorCode": {
            errorCode = errorCodeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "severity": {
            severity = severityAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their values consumed and ignored, which keeps the reader in step
            // with the object.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DetailedServerError(
          errorCode,
          title,
          message,
          severity);
    }
  }
}
