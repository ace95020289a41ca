/*
 * Serializes ResendCodeResponse.UserNotFound, a type with no fields, as an empty JSON object.
 * write emits {} for an instance and a JSON null for null. read returns null for null; otherwise
 * it skips everything inside the object and returns a new instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResendCodeResponse_UserNotFound extends $AutoValue_ResendCodeResponse_UserNotFound {
  
  
  AutoValue_ResendCodeResponse_UserNotFound() {
    super();
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<ResendCodeResponse.UserNotFound> {
    
    
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, ResendCodeResponse.UserNotFound object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }

    @Override
    public ResendCodeResponse.UserNotFound read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // beginObject throws if the token is not an object, so input such as "x" or [] is rejected
      // rather than read as this type.
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p;
        switch (_n.hashCode()) {
          default:
              _p = -1; break;
        }
        switch (_p) {
          default:
            in.skipValue();
          }
      }
      in.endObject();
      return new AutoValue_ResendCodeResponse_UserNotFound();
    }
  }
}
