/*
 * Holds a list of Experiment.Variable values under supportedVariables and a Gson TypeAdapter that
 * maps it to and from an object with a single "supportedVariables" array. The list adapter is
 * resolved once for the generic element type. Reading starts from an empty-list default that
 * setDefaultSupportedVariables can replace.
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

final class AutoValue_UserExperiments_EnrollRequest extends $AutoValue_UserExperiments_EnrollRequest {

  AutoValue_UserExperiments_EnrollRequest(
      final List<Experiment.Variable> supportedVariables) {
    super(supportedVariables);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserExperiments.EnrollRequest> {
    private final TypeAdapter<List<Experiment.Variable>> supportedVariablesAdapter;
    /**
     * The default is empty rather than null, so an object without the key still reads with a list.
     * The setter can replace it with any list, including null.
     */
    private List<Experiment.Variable> defaultSupportedVariables = Collections.emptyList();

    public GsonTypeAdapter(final Gson gson) {
      // The TypeToken subclass captures List<Experiment.Variable> so elements are decoded as
      // Experiment.Variable, because List.class alone would lose that element type to erasure.
      this.supportedVariablesAdapter = gson.getAdapter(new TypeToken<List<Experiment.Variable>>() {
      });
    }

    public GsonTypeAdapter setDefaultSupportedVariables(
        final List<Experiment.Variable> defaultSupportedVariables) {
      this.defaultSupportedVariables = defaultSupportedVariables;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserExperiments.EnrollRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("supportedVariables");
      // An empty list is written as [], and each element goes through the Variable adapter.
      this.supportedVariablesAdapter.write(jsonWriter, object.supportedVariables());
      jsonWriter.endObject();
    }

    @Override
    public UserExperiments.EnrollRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Experiment.Variable> supportedVariables = this.defaultSupportedVariables;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          case "supportedVariables":
            _ignore = 0;
            break;
          default:
            break;
        }
        switch (_ignore) {
          case 0:
            // For example, {"supportedVariables":[{"name":N}],"v":2} reads one Variable and skips
            // v, while {} yields the default empty list. When the key repeats, only its last array
            // is kept.
            supportedVariables = this.supportedVariablesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserExperiments_EnrollRequest(supportedVariables);
    }
  }

}
