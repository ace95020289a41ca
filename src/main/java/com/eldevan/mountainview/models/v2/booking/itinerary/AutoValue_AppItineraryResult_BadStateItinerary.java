/*
 * Converts AppItineraryResult.BadStateItinerary, a value holding only an id string, to and from a
 * JSON object with one "id" member. The constructor fetches Gson's String adapter, and write and
 * read both use it for that member. setDefaultId sets the id that read falls back to when the key
 * is absent.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppItineraryResult_BadStateItinerary extends
		$AutoValue_AppItineraryResult_BadStateItinerary {
	AutoValue_AppItineraryResult_BadStateItinerary(
			String id) {
		super(id);
	}

	static public final class GsonTypeAdapter
			extends TypeAdapter<AppItineraryResult.BadStateItinerary> {
		private final TypeAdapter<String> idAdapter;

		/**
		 * Stays null unless setDefaultId is called, so {} reads with a null id.
		 */
		private String defaultId = null;

		public GsonTypeAdapter(Gson gson) {
			this.idAdapter = gson.getAdapter(String.class);
		}

		/**
		 * Returns this so it can be chained after construction.
		 */
		public GsonTypeAdapter setDefaultId(String defaultId) {
			this.defaultId = defaultId;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, AppItineraryResult.BadStateItinerary object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("id");
			idAdapter.write(jsonWriter, object.id());
			jsonWriter.endObject();
		}

		@Override
		public AppItineraryResult.BadStateItinerary read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// A present "id" replaces the default; with {"id":"a","id":"b"} the last one, "b", is
			// kept.
			String id = defaultId;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				switch (_name) {
					case "id": {
						id = idAdapter.read(jsonReader);
						break;
					}
					default: {
						// Unrecognized keys are skipped so extra server fields do not break
						// reading.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_AppItineraryResult_BadStateItinerary(
					id);
		}
	}
}
