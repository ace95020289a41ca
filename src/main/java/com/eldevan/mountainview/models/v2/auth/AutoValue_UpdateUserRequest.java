/*
 * Reads and writes UpdateUserRequest as a JSON object of four fields, each an Option<String>. At
 * construction the adapter asks Gson for an Option<String> adapter per field and hands every value
 * to it, so how an Option appears in JSON is decided by that adapter, not here. write emits
 * newFirstName, newSurname, newEmail and newProfilePicture in that order. read accepts them in any
 * order, skips unknown keys, and falls back to the per-field default for each key that is absent.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_UpdateUserRequest extends $AutoValue_UpdateUserRequest {
  
  AutoValue_UpdateUserRequest(
    Option<String> newFirstName,
    Option<String> newSurname,
    Option<String> newEmail,
    Option<String> newProfilePicture) {
    super(newFirstName, newSurname, newEmail, newProfilePicture);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<UpdateUserRequest> {
    
    private final TypeAdapter<Option<String>> newFirstNameAdapter;
    private final TypeAdapter<Option<String>> newSurnameAdapter;
    private final TypeAdapter<Option<String>> newEmailAdapter;
    private final TypeAdapter<Option<String>> newProfilePictureAdapter;
    /**
     * These defaults are Option references that start as null. A request read without a key, and
     * without a configured default, therefore holds a null field rather than an Option value.
     */
    private Option<String> defaultNewFirstName = null;
    private Option<String> defaultNewSurname = null;
    private Option<String> defaultNewEmail = null;
    private Option<String> defaultNewProfilePicture = null;
    
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the String type argument at runtime, so Gson looks
      // up an adapter for Option<String> rather than for the raw Option type.
      this.newFirstNameAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
this.newSurnameAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
this.newEmailAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
this.newProfilePictureAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }
    
    public GsonTypeAdapter setDefaultNewFirstName(Option<String> defaultNewFirstName) {
      this.defaultNewFirstName = defaultNewFirstName;
      return this;
    }
    
    public GsonTypeAdapter setDefaultNewSurname(Option<String> defaultNewSurname) {
      this.defaultNewSurname = defaultNewSurname;
      return this;
    }
    
    public GsonTypeAdapter setDefaultNewEmail(Option<String> defaultNewEmail) {
      this.defaultNewEmail = defaultNewEmail;
      return this;
    }
    
    public GsonTypeAdapter setDefaultNewProfilePicture(Option<String> defaultNewProfilePicture) {
      this.defaultNewProfilePicture = defaultNewProfilePicture;
      return this;
    }
    
    @Override
    public void write(JsonWriter out, UpdateUserRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      // All four keys are named whatever the field values are, and each field, null or not, is
      // passed straight to its Option adapter.
      out.beginObject();
      out.name("newFirstName");
      newFirstNameAdapter.write(out, object.newFirstName());
      out.name("newSurname");
      newSurnameAdapter.write(out, object.newSurname());
      out.name("newEmail");
      newEmailAdapter.write(out, object.newEmail());
      out.name("newProfilePicture");
      newProfilePictureAdapter.write(out, object.newProfilePicture());
      out.endObject();
    }

    @Override
    public UpdateUserRequest read(JsonReader in) throws IOException {
      // The defaults are taken fresh on each call, so setters must be called before read for their
      // values to apply.
      Option<String> _newFirstName = this.defaultNewFirstName;
      Option<String> _newSurname = this.defaultNewSurname;
      Option<String> _newEmail = this.defaultNewEmail;
      Option<String> _newProfilePicture = this.defaultNewProfilePicture;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p;
        // Matching is exact and case-sensitive. For {"newEmail":..., "role":...} only newEmail is
        // read, the role value is skipped, and the other three fields keep their defaults.
        switch (_n) {
          case "newFirstName":
              _p = 0; break;
          case "newSurname":
              _p = 1; break;
          case "newEmail":
              _p = 2; break;
          case "newProfilePicture":
              _p = 3; break;
          default:
              _p = -1; break;
        }
        switch (_p) {
          case (0):
            _newFirstName = newFirstNameAdapter.read(in);
            continue;
          case (1):
            _newSurname = newSurnameAdapter.read(in);
            continue;
          case (2):
            _newEmail = newEmailAdapter.read(in);
            continue;
          case (3):
            _newProfilePicture = newProfilePictureAdapter.read(in);
            continue;
          default:
            in.skipValue();
          }
      }
      in.endObject();
      return new AutoValue_UpdateUserRequest(
        _newFirstName,
        _newSurname,
        _newEmail,
        _newProfilePicture);
    }
  }
}
