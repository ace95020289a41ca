/*
 * Converts ResendCodeResponse.SmsFailure to and from a JSON object with an integer "code" and a
 * string "message". write emits both keys, with code first. read accepts either order, skips
 * unrecognised keys, and for an absent key keeps the default set through setDefaultCode or
 * setDefaultMessage, or null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResendCodeResponse_SmsFailure extends $AutoValue_ResendCodeResponse_SmsFailure {
  
  AutoValue_ResendCodeResponse_SmsFailure(
    Integer code,
    String message) {
    super(code, message);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<ResendCodeResponse.SmsFailure> {
    
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private Integer defaultCode = null;
    private String defaultMessage = null;
    
    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(Integer.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }
    
    public GsonTypeAdapter setDefaultCode(Integer defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }
    
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }
    
    @Override
    public void write(JsonWriter out, ResendCodeResponse.SmsFailure object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("code");
      codeAdapter.write(out, object.code());
      out.name("message");
      messageAdapter.write(out, object.message());
      out.endObject();
    }

    @Override
    public ResendCodeResponse.SmsFailure read(JsonReader in) throws IOException {
      Integer _code = this.defaultCode;
      String _message = this.defaultMessage;
      if (in.peek() == JsonToken.NULL) {
        // A top-level JSON null is consumed and returned as null, so the reader moves past it. Any
        // other token that is not an object then fails at beginObject with an exception from Gson.
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p = -1;
        switch (_n.hashCode()) {
          case 3059181:
              if (_n.equals("code")) _p = 0; break;
          case 954925063:
              if (_n.equals("message")) _p = 1; break;
          default:
              _p = -1; break;
        }
        switch (_p) {
          case (0):
            // For {"message":"x"} this case is never reached, so code keeps its default, which is
            // null unless setDefaultCode was called.
            _code = codeAdapter.read(in);
            continue;
          case (1):
            _message = messageAdapter.read(in);
            continue;
          // Unrecognised keys are discarded together with their whole value, so extra fields from
          // the server do not break the read.
          default:
            in.skipValue();
          }
      }
      in.endObject();
      return new AutoValue_ResendCodeResponse_SmsFailure(
        _code,
        _message);
    }
  }
}
