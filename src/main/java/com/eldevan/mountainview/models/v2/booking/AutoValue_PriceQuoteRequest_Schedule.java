/*
 * Converts PriceQuoteRequest.Schedule, carrying the strings token, tripId and fareId and a list of
 * PriceQuoteLoader.PassengerRequestBody, to and from one JSON object. The constructor resolves one
 * adapter per field from the given Gson. write emits the four members in a fixed order, and read
 * seeds locals from the configured defaults and then overwrites those whose keys appear. The
 * passenger list is converted by whatever adapter Gson supplies for that list type.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.booking.pricequote.PriceQuoteLoader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_PriceQuoteRequest_Schedule extends $AutoValue_PriceQuoteRequest_Schedule {

  AutoValue_PriceQuoteRequest_Schedule(
      String token,
      String tripId,
      List<PriceQuoteLoader.PassengerRequestBody> passengers,
      String fareId) {
    super(token, tripId, passengers, fareId);
  }

public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteRequest.Schedule> {

  private final TypeAdapter<String> tokenAdapter;
  private final TypeAdapter<String> tripIdAdapter;
  private final TypeAdapter<List<PriceQuoteLoader.PassengerRequestBody>> passengersAdapter;
  private final TypeAdapter<String> fareIdAdapter;
  private String defaultToken = null;
  private String defaultTripId = null;
  /**
   * Unlike the string defaults, the passenger default is an empty list, so input without
   * "passengers" yields an empty list rather than null.
   */
  private List<PriceQuoteLoader.PassengerRequestBody> defaultPassengers = Collections.emptyList();
  private String defaultFareId = null;

  public GsonTypeAdapter(Gson gson) {
    this.tokenAdapter = gson.getAdapter(String.class);
    this.tripIdAdapter = gson.getAdapter(String.class);
    // An anonymous TypeToken subclass keeps the list's element type, which a class literal cannot
    // express, so Gson can choose an adapter that builds PassengerRequestBody elements.
    this.passengersAdapter = gson.getAdapter(new TypeToken<List<PriceQuoteLoader.PassengerRequestBody>>() {});
    this.fareIdAdapter = gson.getAdapter(String.class);
  }

  public GsonTypeAdapter setDefaultToken(String defaultToken) {
    this.defaultToken = defaultToken;
    return this;
  }

  public GsonTypeAdapter setDefaultTripId(String defaultTripId) {
    this.defaultTripId = defaultTripId;
    return this;
  }

  /**
   * The given list is kept by reference and passed to the constructor of every instance read
   * without a "passengers" key, so all those reads share the same list object.
   */
  public GsonTypeAdapter setDefaultPassengers(List<PriceQuoteLoader.PassengerRequestBody> defaultPassengers) {
    this.defaultPassengers = defaultPassengers;
    return this;
  }

  public GsonTypeAdapter setDefaultFareId(String defaultFareId) {
    this.defaultFareId = defaultFareId;
    return this;
  }

  @Override
  public void write(JsonWriter jsonWriter, PriceQuoteRequest.Schedule object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("token");
    tokenAdapter.write(jsonWriter, object.token());
    jsonWriter.name("tripId");
    tripIdAdapter.write(jsonWriter, object.tripId());
    jsonWriter.name("passengers");
    // The passenger list is written as one nested value under "passengers", and passengersAdapter
    // decides how its elements appear.
    passengersAdapter.write(jsonWriter, object.passengers());
    jsonWriter.name("fareId");
    fareIdAdapter.write(jsonWriter, object.fareId());
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PriceQuoteRequest.Schedule read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String token = this.defaultToken;
    String tripId = this.defaultTripId;
    // Example: {"tripId":"t1","fareId":"f2"} yields token = defaultToken, tripId "t1", the default
    // passengers (an empty list unless changed) and fareId "f2". An explicit "passengers" key,
    // even an empty array, is read through passengersAdapter instead.
    List<PriceQuoteLoader.PassengerRequestBody> passengers = this.defaultPassengers;
    String fareId = this.defaultFareId;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      case "token": {
        token = tokenAdapter.read(jsonReader);
        break;
      }
      case "tripId": {
        tripId = tripIdAdapter.read(jsonReader);
        break;
      }
      case "passengers": {
        passengers = passengersAdapter.read(jsonReader);
        break;
      }
      case "fareId": {
        fareId = fareIdAdapter.read(jsonReader);
        break;
      }
      default: {
        // Unrecognised keys are skipped along with their whole value, so the four known members
        // can sit among others in any order.
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PriceQuoteRequest_Schedule(token, tripId, passengers, fareId);
  }
}

}
