/*
 * Converts PurchaseRequest.PollUserActionRequired to and from a JSON object with one string
 * "token" key, using the String adapter Gson supplies. read starts with a settable default token,
 * overwrites it when "token" appears, and passes the result to the package-private constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseRequest_PollUserActionRequired extends $AutoValue_PurchaseRequest_PollUserActionRequired {

  AutoValue_PurchaseRequest_PollUserActionRequired(
      String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseRequest.PollUserActionRequired> {
    private final TypeAdapter<String> tokenAdapter;
    /**
     * Null unless setDefaultToken is called; an object with no "token" key reads with this value.
     */
    private String defaultToken = null;
    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this so calls can be chained; the value sticks to this adapter instance for all
     * later reads.
     */
    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PurchaseRequest.PollUserActionRequired object) throws IOException {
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
    public PurchaseRequest.PollUserActionRequired read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null result rather than an instance with a null token.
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
            // If "token" appears more than once, each read replaces the previous one, so the last
            // wins.
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys and their nested content are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseRequest_PollUserActionRequired(token);
    }
  }}
