/*
 * Converts AppItineraryResult.ValidItinerary, which wraps one Itinerary, to and from a JSON object
 * with a single "appItinerary" member. The constructor fetches Gson's Itinerary adapter once, and
 * write and read pass that member through it, so the nested shape is defined wherever that adapter
 * is registered. setDefaultAppItinerary sets the value read returns in the wrapper when the key is
 * absent.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppItineraryResult_ValidItinerary extends
		$AutoValue_AppItineraryResult_ValidItinerary {
	AutoValue_AppItineraryResult_ValidItinerary(
			Itinerary appItinerary) {
		super(appItinerary);
	}

	static public final class GsonTypeAdapter
			extends TypeAdapter<AppItineraryResult.ValidItinerary> {
		private final TypeAdapter<Itinerary> appItineraryAdapter;

		/**
		 * Null unless set, so {} reads as a wrapper around null.
		 */
		private Itinerary defaultAppItinerary = null;

		public GsonTypeAdapter(Gson gson) {
			this.appItineraryAdapter = gson.getAdapter(Itinerary.class);
		}

		/**
		 * Returns this so it can be chained after construction.
		 */
		public GsonTypeAdapter setDefaultAppItinerary(Itinerary defaultAppItinerary) {
			this.defaultAppItinerary = defaultAppItinerary;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, AppItineraryResult.ValidItinerary object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("appItinerary");
			// A null itinerary is handed to the delegate adapter rather than omitted.
			appItineraryAdapter.write(jsonWriter, object.appItinerary());
			jsonWriter.endObject();
		}

		@Override
		public AppItineraryResult.ValidItinerary read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Starts from the default so a missing key leaves it in place.
			Itinerary appItinerary = defaultAppItinerary;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				switch (_name) {
					case "appItinerary": {
						// A repeated key keeps the last parsed itinerary.
						appItinerary = appItineraryAdapter.read(jsonReader);
						break;
					}
					default: {
						// Other keys are skipped: {"appItinerary":{...},"meta":1} ignores meta.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_AppItineraryResult_ValidItinerary(
					appItinerary);
		}
	}
}
