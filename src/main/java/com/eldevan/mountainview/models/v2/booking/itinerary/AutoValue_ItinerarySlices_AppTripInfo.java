/*
 * Holds the concrete AppTripInfo value, made of a warnings list and a slice-info list, and maps it
 * to and from a JSON object with a nested Gson TypeAdapter. The adapter fetches a list adapter for
 * each field from the supplied Gson and writes both lists as named members. When reading, it
 * starts from defaults held on the adapter, which the chained setters can replace before use. Both
 * defaults start as Collections.emptyList(), so a missing member gives an empty, immutable list
 * rather than null.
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

final class AutoValue_ItinerarySlices_AppTripInfo
  extends $AutoValue_ItinerarySlices_AppTripInfo
{
  AutoValue_ItinerarySlices_AppTripInfo(List<Warning> warnings, List<ItinerarySlices.SliceInfo> sliceInfos)
  {
    super(warnings, sliceInfos);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItinerarySlices.AppTripInfo>
  {
    /**
     * The same default list instance is handed to every object read without that member, so a
     * mutable list passed to a setter ends up shared among all of them.
     */
    private List<ItinerarySlices.SliceInfo> defaultSliceInfos = Collections.emptyList();
    private List<Warning> defaultWarnings = Collections.emptyList();
    private final TypeAdapter<List<ItinerarySlices.SliceInfo>> sliceInfosAdapter;
    private final TypeAdapter<List<Warning>> warningsAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.warningsAdapter = gson.getAdapter(new TypeToken<List<Warning>>() {});
      this.sliceInfosAdapter = gson.getAdapter(new TypeToken<List<ItinerarySlices.SliceInfo>>() {});
    }
    
    public GsonTypeAdapter setDefaultSliceInfos(List<ItinerarySlices.SliceInfo> defaultSliceInfos)
    {
      this.defaultSliceInfos = defaultSliceInfos;
      return this;
    }
    
    public GsonTypeAdapter setDefaultWarnings(List<Warning> defaultWarnings)
    {
      this.defaultWarnings = defaultWarnings;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, ItinerarySlices.AppTripInfo info)
      throws IOException
    {
      if (info == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("warnings");
      this.warningsAdapter.write(writer, info.warnings());
      writer.name("sliceInfos");
      this.sliceInfosAdapter.write(writer, info.sliceInfos());
      writer.endObject();
    }
    
    @Override
    public ItinerarySlices.AppTripInfo read(JsonReader reader)
      throws IOException
    {
      // A JSON null yields a null AppTripInfo, not one built from the empty-list defaults.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<Warning> warnings = this.defaultWarnings;
      List<ItinerarySlices.SliceInfo> sliceInfos = this.defaultSliceInfos;
      // An explicit "warnings": null or "sliceInfos": null overrides the empty default, because
      // Gson's collection adapter returns null for a JSON null. Only an absent key keeps the
      // default.
      while (reader.hasNext())
      {
        String name = reader.nextName();
        switch (name)
        {
        case "sliceInfos": 
          sliceInfos = this.sliceInfosAdapter.read(reader);
          break;
        case "warnings": 
          warnings = this.warningsAdapter.read(reader);
          break;
        default: 
          // Unknown members are consumed whole, so a payload with extra keys still parses.
          reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ItinerarySlices_AppTripInfo(warnings, sliceInfos);
    }
  }
}
