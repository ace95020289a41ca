/*
 * Concrete value class for CancelResponse.Result carrying one CancelPerformResult under the JSON
 * name "outcome", plus a Gson TypeAdapter for it. The Java accessor and the JSON member share the
 * name outcome. Reading walks every member of the object, keeps the value of "outcome" and skips
 * the rest, and writing emits exactly that one member.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelResponse_Result extends $AutoValue_CancelResponse_Result {
  AutoValue_CancelResponse_Result(
      CancelPerformResult outcome) {
    super(outcome);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelResponse.Result> {
    private final TypeAdapter<CancelPerformResult> outcomeAdapter;
    private CancelPerformResult defaultOutcome = null;

    public GsonTypeAdapter(Gson gson) {
      // The outcome adapter comes from the Gson instance, so how the Success, Pending and Failed
      // variants are encoded depends on the adapter that Gson supplies for CancelPerformResult.
      this.outcomeAdapter = gson.getAdapter(CancelPerformResult.class);
    }

    public GsonTypeAdapter setDefaultOutcome(CancelPerformResult defaultOutcome) {
      this.defaultOutcome = defaultOutcome;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelResponse.Result object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("outcome");
      outcomeAdapter.write(jsonWriter, object.outcome());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CancelResponse.Result read(JsonReader jsonReader) throws IOException {
      // Null JSON gives a null Result, so callers must check for that before calling outcome().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CancelPerformResult outcome = this.defaultOutcome;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "outcome": {
            outcome = outcomeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelResponse_Result(outcome);
    }
  }
}
