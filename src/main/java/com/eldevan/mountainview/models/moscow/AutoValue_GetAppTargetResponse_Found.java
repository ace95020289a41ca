/*
 * Converts a Found response to and from a JSON object with the keys "appTarget" and "links". Each
 * key is handled by the adapter that Gson has registered for its type. Any key missing from the
 * input gets a default, which is null unless it has been set through the chaining setters.
 */
package com.eldevan.mountainview.models.moscow;

final class AutoValue_GetAppTargetResponse_Found extends $AutoValue_GetAppTargetResponse_Found {
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GetAppTargetResponse.Found> {
    /**
     * This is whatever adapter Gson returns for AppTarget, so it is the one that decides which
     * AppTarget member gets built.
     */
    private final com.google.gson.TypeAdapter<com.eldevan.mountainview.models.moscow.AppTarget> appTargetAdapter;
    private final com.google.gson.TypeAdapter<com.eldevan.mountainview.models.moscow.AppTargetLinks> linksAdapter;

    /**
     * Both defaults are null unless set, so a response without "appTarget" leaves asFunnelTarget
     * callers with a null target.
     */
    private com.eldevan.mountainview.models.moscow.AppTarget defaultAppTarget = null;
    private com.eldevan.mountainview.models.moscow.AppTargetLinks defaultLinks = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.appTargetAdapter = gson.getAdapter(com.eldevan.mountainview.models.moscow.AppTarget.class);
      this.linksAdapter = gson.getAdapter(com.eldevan.mountainview.models.moscow.AppTargetLinks.class);
    }

    public GsonTypeAdapter setDefaultAppTarget(com.eldevan.mountainview.models.moscow.AppTarget defaultAppTarget) {
      this.defaultAppTarget = defaultAppTarget;
      return this;
    }

    public GsonTypeAdapter setDefaultLinks(com.eldevan.mountainview.models.moscow.AppTargetLinks defaultLinks) {
      this.defaultLinks = defaultLinks;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GetAppTargetResponse.Found object) throws java.io.IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("appTarget");
      // Writing goes through the AppTarget adapter so that the member's own shape is used.
      appTargetAdapter.write(jsonWriter, object.appTarget());
      jsonWriter.name("links");
      linksAdapter.write(jsonWriter, object.links());
      jsonWriter.endObject();
    }

    @Override
    public GetAppTargetResponse.Found read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are loaded first, and each key present then overwrites its own field.
      com.eldevan.mountainview.models.moscow.AppTarget appTarget = this.defaultAppTarget;
      com.eldevan.mountainview.models.moscow.AppTargetLinks links = this.defaultLinks;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "appTarget": {
            appTarget = appTargetAdapter.read(jsonReader);
            break;
          }
          case "links": {
            links = linksAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so {"appTarget":{...},"other":1} reads the same as it would
          // without "other".
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Both values go to the constructor unchecked, defaults included.
      return new AutoValue_GetAppTargetResponse_Found(
          appTarget,
          links);
    }
  }

  AutoValue_GetAppTargetResponse_Found(
      com.eldevan.mountainview.models.moscow.AppTarget appTarget,
      com.eldevan.mountainview.models.moscow.AppTargetLinks links) {
    super(appTarget, links);
  }
}
