/*
 * Defines the concrete MissedConnectionRebook value, an available flight plus an optional trip
 * summary label, home screen label and rebook properties, along with its Gson adapter. Writing
 * emits one JSON object with a key per field. Reading walks the object's keys in any order,
 * overwriting per-adapter defaults, and then builds the value through the package-private
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.air.selfserve.missedconnection.AppMissedConnectionFlight;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_MissedConnectionRebook extends $AutoValue_MissedConnectionRebook {

  AutoValue_MissedConnectionRebook(
      AppMissedConnectionFlight availableFlight,
      Option<String> tripSummaryLabel,
      Option<String> homeScreenLabel,
      Option<RebookProperties> rebookProperties) {
    super(availableFlight, tripSummaryLabel, homeScreenLabel, rebookProperties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MissedConnectionRebook> {

    /**
     * All four defaults start as null, the Option fields included, so a missing key yields null
     * rather than an Option unless a setter supplied one.
     */
    private AppMissedConnectionFlight defaultAvailableFlight = null;
    private Option<String> defaultTripSummaryLabel = null;
    private Option<String> defaultHomeScreenLabel = null;
    private Option<RebookProperties> defaultRebookProperties = null;
    private final TypeAdapter<AppMissedConnectionFlight> availableFlightAdapter;
    private final TypeAdapter<Option<String>> tripSummaryLabelAdapter;
    private final TypeAdapter<Option<String>> homeScreenLabelAdapter;
    private final TypeAdapter<Option<RebookProperties>> rebookPropertiesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The flight type has no type arguments, so a class literal suffices; the Option fields need
      // TypeTokens to keep theirs.
      this.availableFlightAdapter = gson.getAdapter(AppMissedConnectionFlight.class);
      this.tripSummaryLabelAdapter = gson.getAdapter(new TypeToken<Option<String>>() { });
      // Asks for the same Option<String> type as the line above; Gson caches adapters per type, so
      // both fields may hold one instance.
      this.homeScreenLabelAdapter = gson.getAdapter(new TypeToken<Option<String>>() { });
      this.rebookPropertiesAdapter = gson.getAdapter(new TypeToken<Option<RebookProperties>>() { });
    }

    /**
     * Each setter stores its argument and returns this for chaining; the stored default is used by
     * every later read that lacks the key.
     */
    public GsonTypeAdapter setDefaultAvailableFlight(AppMissedConnectionFlight defaultAvailableFlight) {
      this.defaultAvailableFlight = defaultAvailableFlight;
      return this;
    }

    public GsonTypeAdapter setDefaultTripSummaryLabel(Option<String> defaultTripSummaryLabel) {
      this.defaultTripSummaryLabel = defaultTripSummaryLabel;
      return this;
    }

    public GsonTypeAdapter setDefaultHomeScreenLabel(Option<String> defaultHomeScreenLabel) {
      this.defaultHomeScreenLabel = defaultHomeScreenLabel;
      return this;
    }

    public GsonTypeAdapter setDefaultRebookProperties(Option<RebookProperties> defaultRebookProperties) {
      this.defaultRebookProperties = defaultRebookProperties;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, MissedConnectionRebook object)
        throws IOException {
      // A null rebook is written as JSON null with no keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("availableFlight");
      availableFlightAdapter.write(jsonWriter, object.availableFlight());
      jsonWriter.name("tripSummaryLabel");
      tripSummaryLabelAdapter.write(jsonWriter, object.tripSummaryLabel());
      jsonWriter.name("homeScreenLabel");
      homeScreenLabelAdapter.write(jsonWriter, object.homeScreenLabel());
      jsonWriter.name("rebookProperties");
      rebookPropertiesAdapter.write(jsonWriter, object.rebookProperties());
      jsonWriter.endObject();
    }

    @Override public MissedConnectionRebook read(JsonReader jsonReader) throws IOException {
      // peek checks for JSON null before beginObject, which would throw on it; nextNull consumes
      // the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so absent keys keep them; e.g. an object holding only
      // availableFlight leaves both labels and rebookProperties null unless defaults were set.
      AppMissedConnectionFlight availableFlight = this.defaultAvailableFlight;
      Option<String> tripSummaryLabel = this.defaultTripSummaryLabel;
      Option<String> homeScreenLabel = this.defaultHomeScreenLabel;
      Option<RebookProperties> rebookProperties = this.defaultRebookProperties;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "homeScreenLabel":
            homeScreenLabel = homeScreenLabelAdapter.read(jsonReader);
            break;
          case "availableFlight":
            availableFlight = availableFlightAdapter.read(jsonReader);
            break;
          case "rebookProperties":
            rebookProperties = rebookPropertiesAdapter.read(jsonReader);
            break;
          case "tripSummaryLabel":
            tripSummaryLabel = tripSummaryLabelAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped along with their full value, nested objects included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Built from whatever the locals hold after the loop, defaults included.
      return new AutoValue_MissedConnectionRebook(availableFlight, tripSummaryLabel, homeScreenLabel, rebookProperties);
    }
  }
}
