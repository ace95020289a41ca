/*
 * Carries one token string and converts it to and from a JSON object with a single "token" key via
 * Gson. The constructor forwards the token to its superclass. On output the nested adapter writes
 * the token; on input it starts from a settable default before scanning the object's keys.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Funnel_UserVerification extends $AutoValue_Funnel_UserVerification {

  AutoValue_Funnel_UserVerification(
      final String token
  ) {
    super(
        token
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.UserVerification> {
    /**
     * Null until setDefaultToken is called; the setter returns the adapter for chaining.
     */
    private String defaultToken = null;

    private final TypeAdapter<String> tokenAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.UserVerification object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      this.tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.UserVerification read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null UserVerification instead of one with a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String token = this.defaultToken;
      // Keys other than "token" are skipped, so {"other":1} gives a token equal to defaultToken.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            token = this.tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_UserVerification(
          token
      );
    }
  }
}
