/*
 * Reads and writes AppToggleTip as a JSON object with the keys onChoice, isOnByDefault, message
 * and moreInfoMessage. The nested onChoice object goes through whatever AppTipChoice adapter the
 * given Gson returns. The flag and the two messages use Gson's Boolean and String adapters. Fields
 * missing from the input take the defaults set on this adapter, and fields that are present
 * replace them.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppTipConfig_AppToggleTip extends $AutoValue_AppTipConfig_AppToggleTip {

  AutoValue_AppTipConfig_AppToggleTip(
      AppTipConfig.AppTipChoice onChoice,
      Boolean isOnByDefault,
      String message,
      String moreInfoMessage) {
    super(onChoice, isOnByDefault, message, moreInfoMessage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppTipConfig.AppToggleTip> {

    private final TypeAdapter<AppTipConfig.AppTipChoice> onChoiceAdapter;
    private final TypeAdapter<Boolean> isOnByDefaultAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> moreInfoMessageAdapter;
    private AppTipConfig.AppTipChoice defaultOnChoice = null;
    /**
     * The flag is a boxed Boolean, so a missing isOnByDefault key leaves null rather than false
     * unless a default is set. Callers that unbox it must handle null.
     */
    private Boolean defaultIsOnByDefault = null;
    private String defaultMessage = null;
    private String defaultMoreInfoMessage = null;

    public GsonTypeAdapter(Gson gson) {
      this.onChoiceAdapter = gson.getAdapter(AppTipConfig.AppTipChoice.class);
      this.isOnByDefaultAdapter = gson.getAdapter(Boolean.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.moreInfoMessageAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultOnChoice(AppTipConfig.AppTipChoice defaultOnChoice) {
      this.defaultOnChoice = defaultOnChoice;
      return this;
    }

    public GsonTypeAdapter setDefaultIsOnByDefault(Boolean defaultIsOnByDefault) {
      this.defaultIsOnByDefault = defaultIsOnByDefault;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultMoreInfoMessage(String defaultMoreInfoMessage) {
      this.defaultMoreInfoMessage = defaultMoreInfoMessage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppTipConfig.AppToggleTip object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written on each call even when its value is null, and null values are handed
      // to the delegate adapters.
      jsonWriter.beginObject();
      jsonWriter.name("onChoice");
      onChoiceAdapter.write(jsonWriter, object.onChoice());
      jsonWriter.name("isOnByDefault");
      isOnByDefaultAdapter.write(jsonWriter, object.isOnByDefault());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("moreInfoMessage");
      moreInfoMessageAdapter.write(jsonWriter, object.moreInfoMessage());
      jsonWriter.endObject();
    }

    @Override
    public AppTipConfig.AppToggleTip read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AppTipConfig.AppTipChoice onChoice = defaultOnChoice;
      Boolean isOnByDefault = defaultIsOnByDefault;
      String message = defaultMessage;
      String moreInfoMessage = defaultMoreInfoMessage;
      // A key present with JSON null is not the same as a missing key, because Gson's Boolean and
      // String adapters read it as null and override the default. With
      // setDefaultIsOnByDefault(true), input {} gives true, but {"isOnByDefault":null} gives null.
      // Unknown keys are skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "onChoice": {
            onChoice = onChoiceAdapter.read(jsonReader);
            break;
          }
          case "isOnByDefault": {
            isOnByDefault = isOnByDefaultAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "moreInfoMessage": {
            moreInfoMessage = moreInfoMessageAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The values go to the constructor exactly as read, with no check here that any field is
      // non-null.
      return new AutoValue_AppTipConfig_AppToggleTip(onChoice, isOnByDefault, message, moreInfoMessage);
    }
  }

}
