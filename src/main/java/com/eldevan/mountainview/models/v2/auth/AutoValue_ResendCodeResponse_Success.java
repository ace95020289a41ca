/*
 * Serializes ResendCodeResponse.Success, which carries no fields, as an empty JSON object. write
 * emits {} for an instance and null for null. read accepts null or any object, discards every key
 * and value inside it, and returns a new instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResendCodeResponse_Success extends $AutoValue_ResendCodeResponse_Success {
  
  
  AutoValue_ResendCodeResponse_Success() {
    super();
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<ResendCodeResponse.Success> {
    
    
    /**
     * There are no field adapters to fetch, so the Gson argument is not used.
     */
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, ResendCodeResponse.Success object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }

    @Override
    public ResendCodeResponse.Success read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p;
        // With no known names every key maps to -1, so {"extra":1} still reads as a Success, with
        // the value skipped.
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
      return new AutoValue_ResendCodeResponse_Success();
    }
  }
}
