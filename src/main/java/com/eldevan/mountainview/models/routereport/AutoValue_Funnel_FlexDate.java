/*
 * Holds a Funnel.FlexDate made of a details value and one destination route. Its nested
 * GsonTypeAdapter turns it into a JSON object with the keys "details" and "destination" and back,
 * using the Gson instance's adapters for the two field types.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.routereport.Funnel.FlexDate;
import com.eldevan.mountainview.models.routereport.Funnel.FlexDetails;
import com.eldevan.mountainview.models.routereport.Funnel.PricedRoute;

import java.io.IOException;

final class AutoValue_Funnel_FlexDate extends $AutoValue_Funnel_FlexDate {
  AutoValue_Funnel_FlexDate(
      Funnel.FlexDetails details,
      Funnel.PricedRoute destination) {
    super(details, destination);
  }

  /**
   * Field adapters are fetched from Gson once, at construction. The default fields are the
   * starting values for keys missing from the input, and stay null until a setDefault call changes
   * them. The setters return the adapter for chaining and affect every later read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FlexDate> {
    private final TypeAdapter<FlexDetails> detailsAdapter;
    private final TypeAdapter<PricedRoute> destinationAdapter;
    private FlexDetails defaultDetails = null;
    private PricedRoute defaultDestination = null;

    public GsonTypeAdapter(Gson gson) {
      this.detailsAdapter = gson.getAdapter(FlexDetails.class);
      this.destinationAdapter = gson.getAdapter(PricedRoute.class);
    }

    public GsonTypeAdapter setDefaultDetails(FlexDetails defaultDetails) {
      this.defaultDetails = defaultDetails;
      return this;
    }

    public GsonTypeAdapter setDefaultDestination(PricedRoute defaultDestination) {
      this.defaultDestination = defaultDestination;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlexDate object) throws IOException {
      // A null FlexDate is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("details");
      detailsAdapter.write(jsonWriter, object.details());
      jsonWriter.name("destination");
      destinationAdapter.write(jsonWriter, object.destination());
      jsonWriter.endObject();
    }

    @Override
    public FlexDate read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null FlexDate rather than as an object with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FlexDetails details = defaultDetails;
      PricedRoute destination = defaultDestination;
      // Keys may arrive in any order; a repeated key keeps its last value and unknown keys are
      // skipped. Example: {"details":{...},"extra":1} reads details, skips extra and leaves
      // destination at defaultDestination, which is null unless set.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "details": {
            details = detailsAdapter.read(jsonReader);
            break;
          }
          case "destination": {
            destination = destinationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_FlexDate(details, destination);
    }
  }

}
