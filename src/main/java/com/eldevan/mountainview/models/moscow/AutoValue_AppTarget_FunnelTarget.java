/*
 * Converts a FunnelTarget to and from a JSON object whose single key, "funnel", holds the funnel.
 * The funnel itself is handled by whatever adapter Gson has for Funnel. When the key is absent,
 * reading falls back to a default that is null unless it has been set.
 */
package com.eldevan.mountainview.models.moscow;

final class AutoValue_AppTarget_FunnelTarget extends $AutoValue_AppTarget_FunnelTarget {
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AppTarget.FunnelTarget> {
    /**
     * Resolved once, when the adapter is built, so a Funnel adapter registered with this Gson must
     * already be in place by then.
     */
    private final com.google.gson.TypeAdapter<com.eldevan.mountainview.models.routereport.Funnel> funnelAdapter;

    /**
     * Used only on reads where "funnel" is missing, and null unless setDefaultFunnel is called.
     */
    private com.eldevan.mountainview.models.routereport.Funnel defaultFunnel = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.funnelAdapter = gson.getAdapter(com.eldevan.mountainview.models.routereport.Funnel.class);
    }

    public GsonTypeAdapter setDefaultFunnel(com.eldevan.mountainview.models.routereport.Funnel defaultFunnel) {
      this.defaultFunnel = defaultFunnel;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AppTarget.FunnelTarget object) throws java.io.IOException {
      // A null target is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("funnel");
      funnelAdapter.write(jsonWriter, object.funnel());
      jsonWriter.endObject();
    }

    @Override
    public AppTarget.FunnelTarget read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default, so {} reads as a target holding the default funnel.
      com.eldevan.mountainview.models.routereport.Funnel funnel = this.defaultFunnel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "funnel": {
            funnel = funnelAdapter.read(jsonReader);
            break;
          }
          // Every key other than "funnel" is skipped with its whole value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppTarget_FunnelTarget(
          funnel);
    }
  }

  AutoValue_AppTarget_FunnelTarget(
      com.eldevan.mountainview.models.routereport.Funnel funnel) {
    super(funnel);
  }
}
