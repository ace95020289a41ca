/*
 * Serializes PhoneNumberChangeVerifyCodeRequest to and from a flat JSON object with five string
 * keys. The adapter fetches one String adapter per field from Gson at construction and reuses them
 * for every call. write emits the keys in a fixed order: deviceId, verificationCode, newNumber,
 * hash, salt. read accepts them in any order, ignores unknown keys, and fills any missing field
 * from the default set by the matching setter, or null if none was set. A JSON null in place of
 * the object reads back as null rather than an instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneNumberChangeVerifyCodeRequest extends $AutoValue_PhoneNumberChangeVerifyCodeRequest {
  
  AutoValue_PhoneNumberChangeVerifyCodeRequest(
    String deviceId,
    String verificationCode,
    String newNumber,
    String hash,
    String salt) {
    super(deviceId, verificationCode, newNumber, hash, salt);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberChangeVerifyCodeRequest> {
    
    private final TypeAdapter<String> deviceIdAdapter;
    private final TypeAdapter<String> verificationCodeAdapter;
    private final TypeAdapter<String> newNumberAdapter;
    private final TypeAdapter<String> hashAdapter;
    private final TypeAdapter<String> saltAdapter;
    /**
     * Per-field fallbacks that read uses when a key is missing. Each setter returns this, so they
     * can be chained before the adapter is used, as in new
     * GsonTypeAdapter(gson).setDefaultSalt(s).setDefaultHash(h).
     */
    private String defaultDeviceId = null;
    private String defaultVerificationCode = null;
    private String defaultNewNumber = null;
    private String defaultHash = null;
    private String defaultSalt = null;
    
    public GsonTypeAdapter(Gson gson) {
      this.deviceIdAdapter = gson.getAdapter(String.class);
      this.verificationCodeAdapter = gson.getAdapter(String.class);
      this.newNumberAdapter = gson.getAdapter(String.class);
      this.hashAdapter = gson.getAdapter(String.class);
      this.saltAdapter = gson.getAdapter(String.class);
    }
    
    public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
      this.defaultDeviceId = defaultDeviceId;
      return this;
    }
    
    public GsonTypeAdapter setDefaultVerificationCode(String defaultVerificationCode) {
      this.defaultVerificationCode = defaultVerificationCode;
      return this;
    }
    
    public GsonTypeAdapter setDefaultNewNumber(String defaultNewNumber) {
      this.defaultNewNumber = defaultNewNumber;
      return this;
    }
    
    public GsonTypeAdapter setDefaultHash(String defaultHash) {
      this.defaultHash = defaultHash;
      return this;
    }
    
    public GsonTypeAdapter setDefaultSalt(String defaultSalt) {
      this.defaultSalt = defaultSalt;
      return this;
    }
    
    @Override
    public void write(JsonWriter out, PhoneNumberChangeVerifyCodeRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // Every key is named even when its value is null. Whether that null is actually emitted
      // depends on the JsonWriter's serializeNulls setting.
      out.beginObject();
      out.name("deviceId");
      deviceIdAdapter.write(out, object.deviceId());
      out.name("verificationCode");
      verificationCodeAdapter.write(out, object.verificationCode());
      out.name("newNumber");
      newNumberAdapter.write(out, object.newNumber());
      out.name("hash");
      hashAdapter.write(out, object.hash());
      out.name("salt");
      saltAdapter.write(out, object.salt());
      out.endObject();
    }

    @Override
    public PhoneNumberChangeVerifyCodeRequest read(JsonReader in) throws IOException {
      // The locals start from the defaults so that an absent key keeps its default. They are
      // captured before the null check but are not used on that path.
      String _deviceId = this.defaultDeviceId;
      String _verificationCode = this.defaultVerificationCode;
      String _newNumber = this.defaultNewNumber;
      String _hash = this.defaultHash;
      String _salt = this.defaultSalt;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p;
        // Names match exactly and case-sensitively, so "DeviceId" falls to -1 and its value is
        // skipped.
        switch (_n) {
          case "deviceId":
              _p = 0; break;
          case "verificationCode":
              _p = 1; break;
          case "newNumber":
              _p = 2; break;
          case "hash":
              _p = 3; break;
          case "salt":
              _p = 4; break;
          default:
              _p = -1; break;
        }
        // A repeated key overwrites the earlier value, so for {"hash":"a","hash":"b"} the request
        // gets whatever the adapter reads for "b". skipValue consumes an unknown key's whole
        // value, nested objects included, which keeps the reader aligned on the next name.
        switch (_p) {
          case (0):
            _deviceId = deviceIdAdapter.read(in);
            continue;
          case (1):
            _verificationCode = verificationCodeAdapter.read(in);
            continue;
          case (2):
            _newNumber = newNumberAdapter.read(in);
            continue;
          case (3):
            _hash = hashAdapter.read(in);
            continue;
          case (4):
            _salt = saltAdapter.read(in);
            continue;
          default:
            in.skipValue();
          }
      }
      in.endObject();
      return new AutoValue_PhoneNumberChangeVerifyCodeRequest(
        _deviceId,
        _verificationCode,
        _newNumber,
        _hash,
        _salt);
    }
  }
}
