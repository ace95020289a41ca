/*
 * Reads and writes RequestMetadata.Identity as a JSON object with userId, authToken, deviceId,
 * appId and version keys. Three keys hold plain strings, authToken holds an Option<String> and
 * version a nested object, each handled by an adapter fetched from the given Gson when this
 * adapter is built. Fallbacks for absent keys all start as null and can be replaced through the
 * chained setters before reading.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_RequestMetadata_Identity extends $AutoValue_RequestMetadata_Identity {

  AutoValue_RequestMetadata_Identity(
      final String userId,
      final Option<String> authToken,
      final String deviceId,
      final String appId,
      final RequestMetadata.Version version) {
    super(userId, authToken, deviceId, appId, version);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RequestMetadata.Identity> {
    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<Option<String>> authTokenAdapter;
    private final TypeAdapter<String> deviceIdAdapter;
    private final TypeAdapter<String> appIdAdapter;
    private final TypeAdapter<RequestMetadata.Version> versionAdapter;
    private String defaultUserId = null;
    /**
     * Null rather than an empty Option, so an input without "authToken" gives an Identity whose
     * authToken() is null.
     */
    private Option<String> defaultAuthToken = null;
    private String defaultDeviceId = null;
    private String defaultAppId = null;
    private RequestMetadata.Version defaultVersion = null;

    public GsonTypeAdapter(Gson gson) {
      this.userIdAdapter = gson.getAdapter(String.class);
      // Looked up through a TypeToken so the String type argument of Option is kept.
      this.authTokenAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.deviceIdAdapter = gson.getAdapter(String.class);
      this.appIdAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(RequestMetadata.Version.class);
    }

    public GsonTypeAdapter setDefaultUserId(String defaultUserId) {
      this.defaultUserId = defaultUserId;
      return this;
    }

    public GsonTypeAdapter setDefaultAuthToken(Option<String> defaultAuthToken) {
      this.defaultAuthToken = defaultAuthToken;
      return this;
    }

    public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
      this.defaultDeviceId = defaultDeviceId;
      return this;
    }

    public GsonTypeAdapter setDefaultAppId(String defaultAppId) {
      this.defaultAppId = defaultAppId;
      return this;
    }

    public GsonTypeAdapter setDefaultVersion(RequestMetadata.Version defaultVersion) {
      this.defaultVersion = defaultVersion;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestMetadata.Identity object) throws IOException {
      // A null Identity becomes JSON null; otherwise every field is handed to its adapter as
      // returned, null values included.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in a fixed order, userId first and version last; read does not depend on
      // that order.
      jsonWriter.name("userId");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("authToken");
      authTokenAdapter.write(jsonWriter, object.authToken());
      jsonWriter.name("deviceId");
      deviceIdAdapter.write(jsonWriter, object.deviceId());
      jsonWriter.name("appId");
      appIdAdapter.write(jsonWriter, object.appId());
      jsonWriter.name("version");
      versionAdapter.write(jsonWriter, object.version());
      jsonWriter.endObject();
    }

    @Override
    public RequestMetadata.Identity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the fallbacks, so keys missing from the input keep them: {"userId":"u1"}
      // yields userId u1 and the other four fields at their fallback values.
      String userId = this.defaultUserId;
      Option<String> authToken = this.defaultAuthToken;
      String deviceId = this.defaultDeviceId;
      String appId = this.defaultAppId;
      RequestMetadata.Version version = this.defaultVersion;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "userId": {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          case "authToken": {
            authToken = authTokenAdapter.read(jsonReader);
            break;
          }
          case "deviceId": {
            deviceId = deviceIdAdapter.read(jsonReader);
            break;
          }
          case "appId": {
            appId = appIdAdapter.read(jsonReader);
            break;
          }
          case "version": {
            version = versionAdapter.read(jsonReader);
            break;
          }
          // Unlisted keys are skipped whole, nested objects or arrays included, so extra fields do
          // not break reading.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace before building the value, leaving the reader just after this
      // object.
      jsonReader.endObject();
      return new AutoValue_RequestMetadata_Identity(userId, authToken, deviceId, appId, version);
    }
  }
}
