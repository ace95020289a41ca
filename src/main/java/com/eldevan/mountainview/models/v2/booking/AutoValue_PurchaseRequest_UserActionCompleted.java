/*
 * Converts PurchaseRequest.UserActionCompleted to and from a JSON object with one string "token"
 * key, using the String adapter Gson supplies. Reading starts from a settable default token,
 * replaces it when "token" is present, and builds the result through the package-private
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseRequest_UserActionCompleted extends $AutoValue_PurchaseRequest_UserActionCompleted {

  AutoValue_PurchaseRequest_UserActionCompleted(
      String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseRequest.UserActionCompleted> {
    private final TypeAdapter<String> tokenAdapter;
    /**
     * Null unless setDefaultToken is called; an object missing "token" reads with this value.
     */
    private String defaultToken = null;
    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this for chaining; the default is stored on this instance and used by all later
     * reads.
     */
    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PurchaseRequest.UserActionCompleted object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }
    @Override
    public PurchaseRequest.UserActionCompleted read(JsonReader jsonReader) throws IOException {
      // A JSON null maps to a null result rather than an instance with a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String token = defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped along with any nested content, so extra members are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseRequest_UserActionCompleted(token);
    }
  }}
