/*
 * Holds the concrete SegmentInfo value, made of a String id, a list of Warning objects and an
 * Option<String> readableLayover, and converts it to and from a JSON object via a nested Gson
 * TypeAdapter. The adapter gets one delegate per field from the supplied Gson and writes all three
 * members in a fixed order. When reading, it starts from defaults that live on the adapter and can
 * be changed by chained setters before use. The defaults differ by field: id and readableLayover
 * start null, while warnings starts as an empty immutable list.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.air.api.solutions.Warning;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ItinerarySlices_SegmentInfo
  extends $AutoValue_ItinerarySlices_SegmentInfo
{
  AutoValue_ItinerarySlices_SegmentInfo(String id, List<Warning> warnings, Option<String> readableLayover)
  {
    super(id, warnings, readableLayover);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItinerarySlices.SegmentInfo>
  {
    /**
     * These defaults are shared by all later reads. A missing "warnings" key gives an empty list,
     * while a missing "id" or "readableLayover" gives null unless the matching setter was called
     * first.
     */
    private String defaultId = null;
    private Option<String> defaultReadableLayover = null;
    private List<Warning> defaultWarnings = Collections.emptyList();
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Option<String>> readableLayoverAdapter;
    private final TypeAdapter<List<Warning>> warningsAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.idAdapter = gson.getAdapter(String.class);
      // The TypeToken subclasses keep the type arguments, so Gson resolves List<Warning> and
      // Option<String> instead of raw types.
      this.warningsAdapter = gson.getAdapter(new TypeToken<List<Warning>>() {});
      this.readableLayoverAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }
    
    public GsonTypeAdapter setDefaultId(String defaultId)
    {
      this.defaultId = defaultId;
      return this;
    }
    
    public GsonTypeAdapter setDefaultReadableLayover(Option<String> defaultReadableLayover)
    {
      this.defaultReadableLayover = defaultReadableLayover;
      return this;
    }
    
    public GsonTypeAdapter setDefaultWarnings(List<Warning> defaultWarnings)
    {
      this.defaultWarnings = defaultWarnings;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, ItinerarySlices.SegmentInfo info)
      throws IOException
    {
      if (info == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      this.idAdapter.write(writer, info.id());
      writer.name("warnings");
      this.warningsAdapter.write(writer, info.warnings());
      writer.name("readableLayover");
      this.readableLayoverAdapter.write(writer, info.readableLayover());
      writer.endObject();
    }
    
    @Override
    public ItinerarySlices.SegmentInfo read(JsonReader reader)
      throws IOException
    {
      // A JSON null yields a null SegmentInfo rather than an object of defaults.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String id = this.defaultId;
      List<Warning> warnings = this.defaultWarnings;
      Option<String> readableLayover = this.defaultReadableLayover;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
      // {"id":"a","id":"b"} ends with id "b". An explicit "warnings": null replaces the empty
      // default with null, since Gson's collection adapter reads a JSON null as null.
      while (reader.hasNext())
      {
        String name = reader.nextName();
        switch (name)
        {
        case "id": 
          id = this.idAdapter.read(reader);
          break;
        case "warnings": 
          warnings = this.warningsAdapter.read(reader);
          break;
        case "readableLayover": 
          readableLayover = this.readableLayoverAdapter.read(reader);
          break;
        default: 
          // skipValue discards unknown members of any shape, so parsing continues at the next
          // name.
          reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ItinerarySlices_SegmentInfo(id, warnings, readableLayover);
    }
  }
}
