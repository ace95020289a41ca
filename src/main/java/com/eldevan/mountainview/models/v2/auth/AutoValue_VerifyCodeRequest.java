/*
 * Gson adapter for VerifyCodeRequest, which carries a user id, a device id, a verification code
 * and an optional previous id. Write emits the four keys in a fixed order through delegates
 * fetched once at construction. Read starts from settable defaults, overwrites those whose keys
 * appear, and skips the rest. previousId is an Option<String>, so its JSON form is whatever
 * adapter the Gson instance provides for that parameterized type.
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

final class AutoValue_VerifyCodeRequest extends $AutoValue_VerifyCodeRequest {

  AutoValue_VerifyCodeRequest(
      String userId,
      String deviceId,
      String verificationCode,
      Option<String> previousId) {
    super(userId, deviceId, verificationCode, previousId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCodeRequest> {
    private final TypeAdapter<String> userIdAdapter;
    private final TypeAdapter<String> deviceIdAdapter;
    private final TypeAdapter<String> verificationCodeAdapter;
    /**
     * Resolved through an anonymous TypeToken subclass so the String type argument survives
     * erasure. Gson then looks up an adapter for Option<String> rather than for raw Option.
     */
    private final TypeAdapter<Option<String>> previousIdAdapter;
    private String defaultUserId = null;
    private String defaultDeviceId = null;
    private String defaultVerificationCode = null;
    /**
     * This default is a null reference. A request missing "previousId" gets null here unless
     * setDefaultPreviousId supplied another value.
     */
    private Option<String> defaultPreviousId = null;

    public GsonTypeAdapter(Gson gson) {
      this.userIdAdapter = gson.getAdapter(String.class);
      this.deviceIdAdapter = gson.getAdapter(String.class);
      this.verificationCodeAdapter = gson.getAdapter(String.class);
      this.previousIdAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }

    public GsonTypeAdapter setDefaultUserId(String defaultUserId) {
      this.defaultUserId = defaultUserId;
      return this;
    }

    public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
      this.defaultDeviceId = defaultDeviceId;
      return this;
    }

    public GsonTypeAdapter setDefaultVerificationCode(String defaultVerificationCode) {
      this.defaultVerificationCode = defaultVerificationCode;
      return this;
    }

    public GsonTypeAdapter setDefaultPreviousId(Option<String> defaultPreviousId) {
      this.defaultPreviousId = defaultPreviousId;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, VerifyCodeRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("userId");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("deviceId");
      deviceIdAdapter.write(jsonWriter, object.deviceId());
      jsonWriter.name("verificationCode");
      verificationCodeAdapter.write(jsonWriter, object.verificationCode());
      jsonWriter.name("previousId");
      // The Option itself is handed to its delegate, so a present value and an absent one differ
      // only in that adapter's output.
      previousIdAdapter.write(jsonWriter, object.previousId());
      jsonWriter.endObject();
    }

    @Override public VerifyCodeRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String userId = defaultUserId;
      String deviceId = defaultDeviceId;
      String verificationCode = defaultVerificationCode;
      Option<String> previousId = defaultPreviousId;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Each member name is read once. The value that follows must then be consumed by exactly
        // one branch, either a delegate or skipValue, or the reader falls out of step.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "userId":
            userId = userIdAdapter.read(jsonReader);
            break;
          case "deviceId":
            deviceId = deviceIdAdapter.read(jsonReader);
            break;
          case "verificationCode":
            verificationCode = verificationCodeAdapter.read(jsonReader);
            break;
          case "previousId":
            // For example, {"userId":"u1","verificationCode":"123"} leaves deviceId and previousId
            // at their defaults, which are null unless set.
            previousId = previousIdAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments are positional: userId, deviceId, verificationCode, previousId, matching the
      // constructor. Three of them are Strings, so a reorder would still compile.
      return new AutoValue_VerifyCodeRequest(userId, deviceId, verificationCode, previousId);
    }
  }

}
