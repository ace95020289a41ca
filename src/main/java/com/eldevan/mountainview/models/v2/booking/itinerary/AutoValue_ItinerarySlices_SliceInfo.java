/*
 * Defines the concrete SliceInfo value, an id with lists of warnings and segment infos, along with
 * its Gson adapter. The adapter writes the three fields as a JSON object under the keys id,
 * warnings and segmentInfos. It reads them back in any order onto defaults held by the adapter
 * instance. Delegate adapters for the string and the two lists are fetched once from the supplied
 * Gson.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.air.api.solutions.Warning;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ItinerarySlices_SliceInfo extends $AutoValue_ItinerarySlices_SliceInfo {

  AutoValue_ItinerarySlices_SliceInfo(
      String id,
      List<Warning> warnings,
      List<ItinerarySlices.SegmentInfo> segmentInfos) {
    super(id, warnings, segmentInfos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItinerarySlices.SliceInfo> {

    /**
     * Used when a key is missing: id falls back to null and both lists fall back to the shared
     * empty immutable list.
     */
    private String defaultId = null;
    private List<Warning> defaultWarnings = Collections.emptyList();
    private List<ItinerarySlices.SegmentInfo> defaultSegmentInfos = Collections.emptyList();
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<List<Warning>> warningsAdapter;
    private final TypeAdapter<List<ItinerarySlices.SegmentInfo>> segmentInfosAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      // TypeToken subclasses carry the element types Warning and SegmentInfo past erasure, so Gson
      // picks list adapters for the right element.
      this.warningsAdapter = gson.getAdapter(new TypeToken<List<Warning>>() { });
      this.segmentInfosAdapter =
          gson.getAdapter(new TypeToken<List<ItinerarySlices.SegmentInfo>>() { });
    }

    /**
     * Setters return this for chaining; read copies the defaults into locals at its start, so a
     * change applies to later reads only.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultWarnings(List<Warning> defaultWarnings) {
      this.defaultWarnings = defaultWarnings;
      return this;
    }

    public GsonTypeAdapter setDefaultSegmentInfos(List<ItinerarySlices.SegmentInfo> defaultSegmentInfos) {
      this.defaultSegmentInfos = defaultSegmentInfos;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, ItinerarySlices.SliceInfo object)
        throws IOException {
      // A null SliceInfo is written as JSON null and no keys are emitted.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("warnings");
      warningsAdapter.write(jsonWriter, object.warnings());
      jsonWriter.name("segmentInfos");
      segmentInfosAdapter.write(jsonWriter, object.segmentInfos());
      jsonWriter.endObject();
    }

    @Override public ItinerarySlices.SliceInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = this.defaultId;
      List<Warning> warnings = this.defaultWarnings;
      List<ItinerarySlices.SegmentInfo> segmentInfos = this.defaultSegmentInfos;
      // Each recognized key overwrites its local, so {"id":"a","id":"b"} ends with id b, while
      // unrecognized keys are skipped whole.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "warnings":
            warnings = warningsAdapter.read(jsonReader);
            break;
          case "segmentInfos":
            segmentInfos = segmentInfosAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItinerarySlices_SliceInfo(id, warnings, segmentInfos);
    }
  }
}
