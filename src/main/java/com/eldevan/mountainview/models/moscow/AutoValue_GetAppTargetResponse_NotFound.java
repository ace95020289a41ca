/*
 * Converts a NotFound response, which has no fields, to and from JSON. Writing always produces {}.
 * Reading accepts an object with any keys, discards every one of them, and returns a fresh
 * NotFound.
 */
package com.eldevan.mountainview.models.moscow;

final class AutoValue_GetAppTargetResponse_NotFound extends $AutoValue_GetAppTargetResponse_NotFound {
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GetAppTargetResponse.NotFound> {

    /**
     * The Gson argument is unused because there are no fields to look up adapters for.
     */
    public GsonTypeAdapter(com.google.gson.Gson gson) {
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GetAppTargetResponse.NotFound object) throws java.io.IOException {
      // A null response is written as JSON null instead of {}.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public GetAppTargetResponse.NotFound read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each name and its value are consumed, because endObject requires the reader to be at the
      // object's end.
      while (jsonReader.hasNext()) {
        jsonReader.nextName();
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      // Every read makes a new instance; none is shared.
      return new AutoValue_GetAppTargetResponse_NotFound(
);
    }
  }

  AutoValue_GetAppTargetResponse_NotFound(
      ) {
    super();
  }
}
