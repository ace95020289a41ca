/*
 * Converts RequestMetadata to and from a JSON object with four keys: identity, preferences,
 * savedItems and experiments. Each field is encoded by a separate adapter fetched from the given
 * Gson in the constructor, so the nested identity and preferences objects are handled by whatever
 * adapters Gson returns for those types. write emits all four keys in a fixed order, while read
 * accepts them in any order, skips unknown ones and fills absent ones from fallbacks that the
 * setters can change.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.saveditem.SavedItemRequest;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RequestMetadata extends $AutoValue_RequestMetadata {

  AutoValue_RequestMetadata(
      final RequestMetadata.Identity identity,
      final RequestMetadata.Preferences preferences,
      final List<SavedItemRequest> savedItems,
      final Option<String> experiments) {
    super(identity, preferences, savedItems, experiments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RequestMetadata> {
    private final TypeAdapter<RequestMetadata.Identity> identityAdapter;
    private final TypeAdapter<RequestMetadata.Preferences> preferencesAdapter;
    private final TypeAdapter<List<SavedItemRequest>> savedItemsAdapter;
    private final TypeAdapter<Option<String>> experimentsAdapter;
    /**
     * All fallbacks are null except savedItems, so a missing key leaves that field null in the
     * built value.
     */
    private RequestMetadata.Identity defaultIdentity = null;
    private RequestMetadata.Preferences defaultPreferences = null;
    private List<SavedItemRequest> defaultSavedItems = Collections.emptyList();
    /**
     * A missing "experiments" key yields null here, not an Option instance, unless
     * setDefaultExperiments supplied one.
     */
    private Option<String> defaultExperiments = null;

    public GsonTypeAdapter(Gson gson) {
      this.identityAdapter = gson.getAdapter(RequestMetadata.Identity.class);
      this.preferencesAdapter = gson.getAdapter(RequestMetadata.Preferences.class);
      this.savedItemsAdapter = gson.getAdapter(new TypeToken<List<SavedItemRequest>>() {});
      // The TypeToken keeps the String argument so the lookup is for Option<String> rather than
      // raw Option.
      this.experimentsAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }

    /**
     * Each setter replaces one fallback and returns this, so several can be chained; reads already
     * finished are not affected.
     */
    public GsonTypeAdapter setDefaultIdentity(RequestMetadata.Identity defaultIdentity) {
      this.defaultIdentity = defaultIdentity;
      return this;
    }

    public GsonTypeAdapter setDefaultPreferences(RequestMetadata.Preferences defaultPreferences) {
      this.defaultPreferences = defaultPreferences;
      return this;
    }

    public GsonTypeAdapter setDefaultSavedItems(List<SavedItemRequest> defaultSavedItems) {
      this.defaultSavedItems = defaultSavedItems;
      return this;
    }

    public GsonTypeAdapter setDefaultExperiments(Option<String> defaultExperiments) {
      this.defaultExperiments = defaultExperiments;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestMetadata object) throws IOException {
      // A null RequestMetadata becomes JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("identity");
      identityAdapter.write(jsonWriter, object.identity());
      jsonWriter.name("preferences");
      preferencesAdapter.write(jsonWriter, object.preferences());
      jsonWriter.name("savedItems");
      savedItemsAdapter.write(jsonWriter, object.savedItems());
      jsonWriter.name("experiments");
      experimentsAdapter.write(jsonWriter, object.experiments());
      jsonWriter.endObject();
    }

    @Override
    public RequestMetadata read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      RequestMetadata.Identity identity = this.defaultIdentity;
      RequestMetadata.Preferences preferences = this.defaultPreferences;
      List<SavedItemRequest> savedItems = this.defaultSavedItems;
      Option<String> experiments = this.defaultExperiments;
      // For {"identity":{...},"savedItems":[]}, identity and savedItems come from the input while
      // preferences and experiments keep their fallbacks, null by default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "identity": {
            identity = identityAdapter.read(jsonReader);
            break;
          }
          case "preferences": {
            preferences = preferencesAdapter.read(jsonReader);
            break;
          }
          case "savedItems": {
            savedItems = savedItemsAdapter.read(jsonReader);
            break;
          }
          case "experiments": {
            experiments = experimentsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject consumes the closing brace so the caller's reader is positioned after this
      // object.
      jsonReader.endObject();
      return new AutoValue_RequestMetadata(identity, preferences, savedItems, experiments);
    }
  }
}
