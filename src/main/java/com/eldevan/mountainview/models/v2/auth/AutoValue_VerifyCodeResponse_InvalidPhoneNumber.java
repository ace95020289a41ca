/*
 * Holds an optional integer code and text message, and converts them to and from a JSON object
 * keyed "code" and "message" through a Gson TypeAdapter. The adapter fetches one sub-adapter per
 * field from the Gson instance once, at construction. Reading starts each field at its configured
 * default, overwrites it when the matching key appears, skips any other key, and then builds an
 * instance through the constructor. Writing always emits both keys in a fixed order.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_InvalidPhoneNumber extends $AutoValue_VerifyCodeResponse_InvalidPhoneNumber {
  AutoValue_VerifyCodeResponse_InvalidPhoneNumber(final java.lang.Integer code, final java.lang.String message) {
    super(code, message);
  }

  /**
   * Reusable converter for one object shape; the default values it holds apply to every read it
   * performs.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<InvalidPhoneNumber> {
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    /**
     * Starting values for keys missing from the JSON; they stay null unless a setter changes them,
     * so a missing key reads as null.
     */
    private java.lang.Integer defaultCode;
    private java.lang.String defaultMessage;
    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(Integer.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.defaultCode = null;
      this.defaultMessage = null;
    }

    /**
     * Returns this so setters can be chained; only reads made afterwards see the new value.
     */
    public GsonTypeAdapter setDefaultCode(Integer defaultValue) {
      this.defaultCode = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultValue) {
      this.defaultMessage = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, InvalidPhoneNumber object) throws IOException {
      // A null object becomes JSON null rather than an empty object, and read turns that back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    @Override
    public InvalidPhoneNumber read(JsonReader jsonReader) throws IOException {
      // The null token must be consumed before returning, or the enclosing reader would be left
      // stuck on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {"message":"x"}, code keeps defaultCode (null by default) and message becomes "x".
      java.lang.Integer code = defaultCode;
      java.lang.String message = defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Remains -1 unless a known key matches, which sends the value to the skipping branch.
        int _hashCode = -1;
        int _hash = _name.hashCode();
        // The hash narrows the candidates, and the equals check confirms the name, because
        // different strings can share a hash.
        switch (_hash) {
          case 3059181: {
            if (_name.equals("code")) {
              _hashCode = 0;
            }
            break;
          }
          case 954925063: {
            if (_name.equals("message")) {
              _hashCode = 1;
            }
            break;
          }
        }
        switch (_hashCode) {
          case 0: {
            // If a key is repeated, the later value overwrites the earlier one, so the last
            // occurrence wins.
            code = codeAdapter.read(jsonReader);
            break;
          }
          case 1: {
            message = messageAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value, nested objects included, so the next nextName call lands on a
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_InvalidPhoneNumber(code, message);
    }
  }
}
