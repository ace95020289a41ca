/*
 * Concrete value class holding a fetch time and a prediction response, plus a Gson TypeAdapter
 * that converts it to a JSON object with the keys fetchedTime and predictionResponse and back.
 * Each field's JSON is handled by the adapter Gson supplies for that field's type. Optional
 * defaults fill in fields that the JSON leaves out.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_TripsAndForecastResponse extends $AutoValue_TripsAndForecastResponse {
  AutoValue_TripsAndForecastResponse(
        DateTime fetchedTime,
        PredictionResponse predictionResponse) {
    super(fetchedTime, predictionResponse);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TripsAndForecastResponse> {
    private final TypeAdapter<DateTime> fetchedTimeAdapter;
    private final TypeAdapter<PredictionResponse> predictionResponseAdapter;
    /**
     * read uses this when fetchedTime is absent; it stays null unless setDefaultFetchedTime is
     * called before reading.
     */
    private DateTime defaultFetchedTime = null;
    private PredictionResponse defaultPredictionResponse = null;

    public GsonTypeAdapter(Gson gson) {
      this.fetchedTimeAdapter = gson.getAdapter(DateTime.class);
      this.predictionResponseAdapter = gson.getAdapter(PredictionResponse.class);
    }

    /**
     * Returns this so the default setters can be chained.
     */
    public GsonTypeAdapter setDefaultFetchedTime(DateTime defaultFetchedTime) {
      this.defaultFetchedTime = defaultFetchedTime;
      return this;
    }

    public GsonTypeAdapter setDefaultPredictionResponse(PredictionResponse defaultPredictionResponse) {
      this.defaultPredictionResponse = defaultPredictionResponse;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripsAndForecastResponse object)
        throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("fetchedTime");
      fetchedTimeAdapter.write(jsonWriter, object.fetchedTime());
      jsonWriter.name("predictionResponse");
      predictionResponseAdapter.write(jsonWriter, object.predictionResponse());
      jsonWriter.endObject();
    }

    @Override
    public TripsAndForecastResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and yields null, matching what write emits for a null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults means a key missing from the input keeps its default.
      DateTime fetchedTime = defaultFetchedTime;
      PredictionResponse predictionResponse = defaultPredictionResponse;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "fetchedTime": {
            fetchedTime = fetchedTimeAdapter.read(jsonReader);
            // continue stops this case from falling through into the predictionResponse case,
            // which would read the next value as a prediction response.
            continue;
          }
          case "predictionResponse": {
            predictionResponse = predictionResponseAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole: {"fetchedTime": ..., "extra": [1,2]} reads
            // fetchedTime and leaves predictionResponse at its default.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TripsAndForecastResponse(
          fetchedTime,
          predictionResponse);
    }
  }

}
