/*
 * Reads and writes ResendCodeResponse.EmailFailure as a JSON object with an integer "code" and the
 * strings "name" and "message". write emits all three keys in that order. read takes them in any
 * order, skips other keys, and keeps the configured default for any key that is missing, which is
 * null unless a setter was called. A JSON null yields null instead of an instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResendCodeResponse_EmailFailure extends $AutoValue_ResendCodeResponse_EmailFailure {
  
  AutoValue_ResendCodeResponse_EmailFailure(
    Integer code,
    String name,
    String message) {
    super(code, name, message);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<ResendCodeResponse.EmailFailure> {
    
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> messageAdapter;
    private Integer defaultCode = null;
    private String defaultName = null;
    private String defaultMessage = null;
    
    public GsonTypeAdapter(Gson gson) {
      // code goes through Gson's Integer adapter, so it stays boxed and is null when absent with
      // no default set, unlike a primitive int.
      this.codeAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }
    
    public GsonTypeAdapter setDefaultCode(Integer defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }
    
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }
    
    @Override
    public void write(JsonWriter out, ResendCodeResponse.EmailFailure object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("code");
      codeAdapter.write(out, object.code());
      out.name("name");
      nameAdapter.write(out, object.name());
      out.name("message");
      messageAdapter.write(out, object.message());
      out.endObject();
    }

    @Override
    public ResendCodeResponse.EmailFailure read(JsonReader in) throws IOException {
      // The defaults are read from the fields on each call, so a setter called between reads
      // changes later results but never changes an instance already returned.
      Integer _code = this.defaultCode;
      String _name = this.defaultName;
      String _message = this.defaultMessage;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p = -1;
        // Each hash case is confirmed with equals before _p is set, so a name that only shares a
        // hash stays at -1. The break sits outside the if, so no case falls through into the next.
        switch (_n.hashCode()) {
          case 3059181:
              if (_n.equals("code")) _p = 0; break;
          case 3373707:
              if (_n.equals("name")) _p = 1; break;
          case 954925063:
              if (_n.equals("message")) _p = 2; break;
          default:
              _p = -1; break;
        }
        switch (_p) {
          case (0):
            _code = codeAdapter.read(in);
            continue;
          case (1):
            _name = nameAdapter.read(in);
            continue;
          case (2):
            _message = messageAdapter.read(in);
            continue;
          default:
            in.skipValue();
          }
      }
      in.endObject();
      return new AutoValue_ResendCodeResponse_EmailFailure(
        _code,
        _name,
        _message);
    }
  }
}
