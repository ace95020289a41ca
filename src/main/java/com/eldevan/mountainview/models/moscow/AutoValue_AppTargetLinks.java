/*
 * Converts AppTargetLinks to and from a JSON object with the keys "deepLink", "redirect" and
 * "deferred", handling each URI through Gson's own URI adapter. Optional defaults, set through the
 * chaining setters before reading, fill in any key that the input leaves out. Reading never checks
 * for missing values and simply hands whatever it collected to the constructor.
 */
package com.eldevan.mountainview.models.moscow;

final class AutoValue_AppTargetLinks extends $AutoValue_AppTargetLinks {
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AppTargetLinks> {
    /**
     * All three fields hold the same adapter, looked up once per field from the same Gson
     * instance.
     */
    private final com.google.gson.TypeAdapter<java.net.URI> deepLinkAdapter;
    private final com.google.gson.TypeAdapter<java.net.URI> redirectAdapter;
    private final com.google.gson.TypeAdapter<java.net.URI> deferredAdapter;

    /**
     * These stay null unless a setter is called, so an absent key reads as null.
     */
    private java.net.URI defaultDeepLink = null;
    private java.net.URI defaultRedirect = null;
    private java.net.URI defaultDeferred = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.deepLinkAdapter = gson.getAdapter(java.net.URI.class);
      this.redirectAdapter = gson.getAdapter(java.net.URI.class);
      this.deferredAdapter = gson.getAdapter(java.net.URI.class);
    }

    /**
     * Each setter returns the adapter so that calls can be chained, and it changes every later
     * read made through this instance.
     */
    public GsonTypeAdapter setDefaultDeepLink(java.net.URI defaultDeepLink) {
      this.defaultDeepLink = defaultDeepLink;
      return this;
    }

    public GsonTypeAdapter setDefaultRedirect(java.net.URI defaultRedirect) {
      this.defaultRedirect = defaultRedirect;
      return this;
    }

    public GsonTypeAdapter setDefaultDeferred(java.net.URI defaultDeferred) {
      this.defaultDeferred = defaultDeferred;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AppTargetLinks object) throws java.io.IOException {
      // A null object is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("deepLink");
      deepLinkAdapter.write(jsonWriter, object.deepLink());
      jsonWriter.name("redirect");
      redirectAdapter.write(jsonWriter, object.redirect());
      jsonWriter.name("deferred");
      deferredAdapter.write(jsonWriter, object.deferred());
      jsonWriter.endObject();
    }

    @Override
    public AppTargetLinks read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      // A JSON null reads back as null rather than as an empty links object.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Start from the defaults so that only the keys actually present overwrite them; for
      // {"deepLink":"x"}, redirect and deferred keep their defaults.
      java.net.URI deepLink = this.defaultDeepLink;
      java.net.URI redirect = this.defaultRedirect;
      java.net.URI deferred = this.defaultDeferred;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Names match exactly and case-sensitively; if a key repeats, the last value wins.
        switch (_name) {
          case "deepLink": {
            deepLink = deepLinkAdapter.read(jsonReader);
            break;
          }
          case "redirect": {
            redirect = redirectAdapter.read(jsonReader);
            break;
          }
          case "deferred": {
            deferred = deferredAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so that extra server fields
          // don't break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppTargetLinks(
          deepLink,
          redirect,
          deferred);
    }
  }

  AutoValue_AppTargetLinks(
      java.net.URI deepLink,
      java.net.URI redirect,
      java.net.URI deferred) {
    super(deepLink, redirect, deferred);
  }
}
