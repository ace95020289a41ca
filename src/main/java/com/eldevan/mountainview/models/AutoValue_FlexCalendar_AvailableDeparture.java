/*
 * Concrete value type for a flex-calendar departure, holding a departure date and the return dates
 * available with it. It also holds a Gson adapter that reads and writes the departure as a JSON
 * object with the keys departureDate and availableReturns. Each read starts from the adapter's
 * defaults and overwrites them with the keys present in the JSON; other keys are skipped.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_FlexCalendar_AvailableDeparture extends $AutoValue_FlexCalendar_AvailableDeparture {

  AutoValue_FlexCalendar_AvailableDeparture(
      final FlexCalendar.BucketedDate departureDate,
      final List<FlexCalendar.BucketedDate> availableReturns
      ) {
    super(departureDate, availableReturns);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FlexCalendar.AvailableDeparture> {
    private final TypeAdapter<FlexCalendar.BucketedDate> departureDateAdapter;
    private final TypeAdapter<List<FlexCalendar.BucketedDate>> availableReturnsAdapter;
    /**
     * When a key is missing, departureDate stays null and availableReturns becomes an empty list,
     * unless a setter changed that default.
     */
    private FlexCalendar.BucketedDate defaultDepartureDate = null;
    private List<FlexCalendar.BucketedDate> defaultAvailableReturns = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.departureDateAdapter = gson.getAdapter(FlexCalendar.BucketedDate.class);
      this.availableReturnsAdapter = gson.getAdapter(new TypeToken<List<FlexCalendar.BucketedDate>>() {});
    }

    /**
     * Setters return this for chaining and affect only later reads.
     */
    public GsonTypeAdapter setDefaultDepartureDate(FlexCalendar.BucketedDate defaultValue) {
      this.defaultDepartureDate = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultAvailableReturns(List<FlexCalendar.BucketedDate> defaultValue) {
      this.defaultAvailableReturns = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlexCalendar.AvailableDeparture object) throws IOException {
      // A null departure is written as JSON null, which read returns as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("departureDate");
      departureDateAdapter.write(jsonWriter, object.departureDate());
      jsonWriter.name("availableReturns");
      availableReturnsAdapter.write(jsonWriter, object.availableReturns());
      jsonWriter.endObject();
    }

    @Override
    public FlexCalendar.AvailableDeparture read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"departureDate":{...}} with no availableReturns key yields that date and the
      // empty default list.
      FlexCalendar.BucketedDate departureDate = defaultDepartureDate;
      List<FlexCalendar.BucketedDate> availableReturns = defaultAvailableReturns;
      while (jsonReader.hasNext()) {
        // A repeated key keeps its last value. An explicit null replaces the default with whatever
        // the field adapter reads for null.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "departureDate": {
            departureDate = departureDateAdapter.read(jsonReader);
            break;
          }
          case "availableReturns": {
            availableReturns = availableReturnsAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole unknown value, including nested objects or arrays, so
            // the loop resumes at the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FlexCalendar_AvailableDeparture(departureDate, availableReturns);
    }
  }

}
