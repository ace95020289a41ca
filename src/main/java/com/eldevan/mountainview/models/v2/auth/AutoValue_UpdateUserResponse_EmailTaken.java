/*
 * Serializes UpdateUserResponse.EmailTaken, which has no fields, as an empty JSON object. write
 * emits {} for an instance or null for null. read returns null for a JSON null; otherwise it skips
 * every member of the object and returns a new instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateUserResponse_EmailTaken extends $AutoValue_UpdateUserResponse_EmailTaken {
  
  
  AutoValue_UpdateUserResponse_EmailTaken() {
    super();
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<UpdateUserResponse.EmailTaken> {
    
    
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, UpdateUserResponse.EmailTaken object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }

    @Override
    public UpdateUserResponse.EmailTaken read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p;
        // No name is recognised, so each key maps to -1 and skipValue discards its value, nested
        // or not, before the loop reads the next name.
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
      return new AutoValue_UpdateUserResponse_EmailTaken();
    }
  }
}
