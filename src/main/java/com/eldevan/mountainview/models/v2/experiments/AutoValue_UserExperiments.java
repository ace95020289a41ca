/*
 * Holds a user's list of Experiment values and a Gson TypeAdapter that maps it to and from an
 * object with one "experiments" array. The list adapter is fetched from Gson for the full generic
 * type, so each element goes through the Experiment adapter that Gson resolves.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_UserExperiments extends $AutoValue_UserExperiments {

  AutoValue_UserExperiments(
      final List<Experiment> experiments) {
    super(experiments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserExperiments> {
    private final TypeAdapter<List<Experiment>> experimentsAdapter;
    /**
     * This default is an empty list rather than null, so {} reads as zero experiments. That same
     * empty list instance goes into every result built from it.
     */
    private List<Experiment> defaultExperiments = Collections.emptyList();

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass keeps the List<Experiment> element type, which List.class
      // alone would lose to erasure.
      this.experimentsAdapter = gson.getAdapter(new TypeToken<List<Experiment>>() {
      });
    }

    public GsonTypeAdapter setDefaultExperiments(final List<Experiment> defaultExperiments) {
      this.defaultExperiments = defaultExperiments;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserExperiments object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("experiments");
      this.experimentsAdapter.write(jsonWriter, object.experiments());
      jsonWriter.endObject();
    }

    @Override
    public UserExperiments read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Experiment> experiments = this.defaultExperiments;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          case "experiments":
            _ignore = 0;
            break;
          default:
            break;
        }
        switch (_ignore) {
          case 0:
            // An explicit JSON null here replaces the empty default with whatever the list adapter
            // returns for null.
            experiments = this.experimentsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserExperiments(experiments);
    }
  }

}
