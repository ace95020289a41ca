/*
 * Serializes AppItineraryResult.BrokenItinerary, an itinerary record of id, origin, destination,
 * departure time and two optional locators, to and from a JSON object with Gson. The constructor
 * looks up one delegate adapter per property, and write and read pass each named member through
 * its delegate. Six setDefault methods, each chainable, set the value read uses when a key is
 * missing; they are only seen by reads made after they are called. Output members always come in a
 * fixed order, while input keys may come in any order.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

import org.joda.time.LocalDateTime;

final class AutoValue_AppItineraryResult_BrokenItinerary extends
		$AutoValue_AppItineraryResult_BrokenItinerary {
	AutoValue_AppItineraryResult_BrokenItinerary(
			String id,
			ItinerarySlices.AirportLocation origin,
			ItinerarySlices.AirportLocation destination,
			LocalDateTime departure,
			Option<String> marketingLocator,
			Option<String> hopperLocator) {
		super(id, origin, destination, departure, marketingLocator, hopperLocator);
	}

	static public final class GsonTypeAdapter
			extends TypeAdapter<AppItineraryResult.BrokenItinerary> {
		private final TypeAdapter<String> idAdapter;
		/**
		 * Origin and destination each hold a field, though both are obtained from the same
		 * AirportLocation lookup.
		 */
		private final TypeAdapter<ItinerarySlices.AirportLocation> originAdapter;
		private final TypeAdapter<ItinerarySlices.AirportLocation> destinationAdapter;
		private final TypeAdapter<LocalDateTime> departureAdapter;
		private final TypeAdapter<Option<String>> marketingLocatorAdapter;
		private final TypeAdapter<Option<String>> hopperLocatorAdapter;

		/**
		 * Each default starts null, so a missing key yields null for that property unless its
		 * setter was called.
		 */
		private String defaultId = null;
		private ItinerarySlices.AirportLocation defaultOrigin = null;
		private ItinerarySlices.AirportLocation defaultDestination = null;
		private LocalDateTime defaultDeparture = null;
		private Option<String> defaultMarketingLocator = null;
		private Option<String> defaultHopperLocator = null;

		public GsonTypeAdapter(Gson gson) {
			this.idAdapter = gson.getAdapter(String.class);
			this.originAdapter = gson.getAdapter(ItinerarySlices.AirportLocation.class);
			this.destinationAdapter = gson.getAdapter(ItinerarySlices.AirportLocation.class);
			this.departureAdapter = gson.getAdapter(LocalDateTime.class);
			// An anonymous TypeToken subclass keeps the String type argument, which a class
			// literal cannot carry because of erasure.
			this.marketingLocatorAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
			this.hopperLocatorAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
		}

		/**
		 * Every default setter returns this, allowing chains such as
		 * setDefaultId("x").setDefaultDeparture(t).
		 */
		public GsonTypeAdapter setDefaultId(String defaultId) {
			this.defaultId = defaultId;
			return this;
		}

		public GsonTypeAdapter setDefaultOrigin(ItinerarySlices.AirportLocation defaultOrigin) {
			this.defaultOrigin = defaultOrigin;
			return this;
		}

		public GsonTypeAdapter setDefaultDestination(ItinerarySlices.AirportLocation defaultDestination) {
			this.defaultDestination = defaultDestination;
			return this;
		}

		public GsonTypeAdapter setDefaultDeparture(LocalDateTime defaultDeparture) {
			this.defaultDeparture = defaultDeparture;
			return this;
		}

		public GsonTypeAdapter setDefaultMarketingLocator(Option<String> defaultMarketingLocator) {
			this.defaultMarketingLocator = defaultMarketingLocator;
			return this;
		}

		public GsonTypeAdapter setDefaultHopperLocator(Option<String> defaultHopperLocator) {
			this.defaultHopperLocator = defaultHopperLocator;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, AppItineraryResult.BrokenItinerary object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			// Members are written as id, origin, destination, departure, marketingLocator and then
			// hopperLocator; any null property is handed to its delegate rather than skipped here.
			jsonWriter.beginObject();
			jsonWriter.name("id");
			idAdapter.write(jsonWriter, object.id());
			jsonWriter.name("origin");
			originAdapter.write(jsonWriter, object.origin());
			jsonWriter.name("destination");
			destinationAdapter.write(jsonWriter, object.destination());
			jsonWriter.name("departure");
			departureAdapter.write(jsonWriter, object.departure());
			jsonWriter.name("marketingLocator");
			marketingLocatorAdapter.write(jsonWriter, object.marketingLocator());
			jsonWriter.name("hopperLocator");
			hopperLocatorAdapter.write(jsonWriter, object.hopperLocator());
			jsonWriter.endObject();
		}

		@Override
		public AppItineraryResult.BrokenItinerary read(JsonReader jsonReader) throws IOException {
			// A JSON null yields a null result rather than an instance.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Locals start at the defaults so only keys present in the input override them:
			// {"id":"a"} gives id "a" with the other five taken from their defaults.
			String id = defaultId;
			ItinerarySlices.AirportLocation origin = defaultOrigin;
			ItinerarySlices.AirportLocation destination = defaultDestination;
			LocalDateTime departure = defaultDeparture;
			Option<String> marketingLocator = defaultMarketingLocator;
			Option<String> hopperLocator = defaultHopperLocator;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Each recognized key overwrites its local, so a repeated key keeps its last
				// value.
				switch (_name) {
					case "id": {
						id = idAdapter.read(jsonReader);
						break;
					}
					case "origin": {
						origin = originAdapter.read(jsonReader);
						break;
					}
					case "destination": {
						destination = destinationAdapter.read(jsonReader);
						break;
					}
					case "departure": {
						departure = departureAdapter.read(jsonReader);
						break;
					}
					case "marketingLocator": {
						marketingLocator = marketingLocatorAdapter.read(jsonReader);
						break;
					}
					case "hopperLocator": {
						hopperLocator = hopperLocatorAdapter.read(jsonReader);
						break;
					}
					default: {
						// Unknown keys are consumed and ignored so the reader stays aligned for
						// the next name.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Argument order must match the constructor: id, origin, destination, departure,
			// marketingLocator, hopperLocator.
			return new AutoValue_AppItineraryResult_BrokenItinerary(
					id,
					origin,
					destination,
					departure,
					marketingLocator,
					hopperLocator);
		}
	}
}
