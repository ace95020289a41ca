/*
 * Serializes and parses the Success case of UpdateUserResponse, which carries a single User under
 * the JSON key "appUser". The User part is handed to whatever adapter Gson supplies for User,
 * fetched once at construction. Reading starts from a configurable default, so an object lacking
 * "appUser" still yields a Success holding that default, which is null unless it was set.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateUserResponse_Success extends $AutoValue_UpdateUserResponse_Success {

  AutoValue_UpdateUserResponse_Success(
      User appUser) {
    super(appUser);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateUserResponse.Success> {
    private final TypeAdapter<User> appUserAdapter;
    /**
     * Starting value for appUser in read. It stays null unless setDefaultAppUser is called before
     * parsing.
     */
    private User defaultAppUser = null;

    public GsonTypeAdapter(Gson gson) {
      this.appUserAdapter = gson.getAdapter(User.class);
    }

    /**
     * Returns this so calls can be chained, and it affects only later read calls on this instance.
     */
    public GsonTypeAdapter setDefaultAppUser(User defaultAppUser) {
      this.defaultAppUser = defaultAppUser;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, UpdateUserResponse.Success object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("appUser");
      appUserAdapter.write(jsonWriter, object.appUser());
      jsonWriter.endObject();
    }

    @Override public UpdateUserResponse.Success read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      User appUser = defaultAppUser;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "appUser":
            // If the key appears more than once, the last occurrence wins, because each one
            // overwrites the local.
            appUser = appUserAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateUserResponse_Success(appUser);
    }
  }

}
