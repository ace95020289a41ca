/*
 * Holds a net fare calendar value, flex details plus a priced destination route, and converts it
 * to and from a JSON object with Gson. Its nested adapter takes the FlexDetails and PricedRoute
 * adapters from Gson when built, writes details then destination, and reads either key in any
 * order over defaults stored on the adapter instance.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Funnel_NetFareFlightList_NetFareCalendar extends $AutoValue_Funnel_NetFareFlightList_NetFareCalendar {

  AutoValue_Funnel_NetFareFlightList_NetFareCalendar(
      Funnel.FlexDetails details,
      Funnel.PricedRoute destination) {
    super(details, destination);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.NetFareFlightList.NetFareCalendar> {
    private final TypeAdapter<Funnel.FlexDetails> detailsAdapter;
    private final TypeAdapter<Funnel.PricedRoute> destinationAdapter;
    private Funnel.FlexDetails defaultDetails = null;
    /**
     * Both defaults are null, so a calendar read from {} has null details and destination unless
     * the setters ran first.
     */
    private Funnel.PricedRoute defaultDestination = null;

    public GsonTypeAdapter(Gson gson) {
      detailsAdapter = gson.getAdapter(Funnel.FlexDetails.class);
      destinationAdapter = gson.getAdapter(Funnel.PricedRoute.class);
    }

    public GsonTypeAdapter setDefaultDetails(Funnel.FlexDetails defaultDetails) {
      this.defaultDetails = defaultDetails;
      return this;
    }

    public GsonTypeAdapter setDefaultDestination(Funnel.PricedRoute defaultDestination) {
      this.defaultDestination = defaultDestination;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.NetFareFlightList.NetFareCalendar object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, details then destination, though read does not depend
      // on that order.
      jsonWriter.beginObject();
      jsonWriter.name("details");
      detailsAdapter.write(jsonWriter, object.details());
      jsonWriter.name("destination");
      destinationAdapter.write(jsonWriter, object.destination());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.NetFareFlightList.NetFareCalendar read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Funnel.FlexDetails details = defaultDetails;
      Funnel.PricedRoute destination = defaultDestination;
      // Unknown keys are skipped along with their whole value, and a repeated key keeps the last
      // value read.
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
      // endObject consumes the closing brace, leaving the reader just past this object for the
      // caller's next token.
      jsonReader.endObject();
      return new AutoValue_Funnel_NetFareFlightList_NetFareCalendar(details, destination);
    }
  }
}
