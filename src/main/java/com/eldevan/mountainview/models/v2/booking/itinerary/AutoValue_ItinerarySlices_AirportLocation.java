/*
 * Holds the concrete AirportLocation value, built from a location code and two Option<String>
 * terminal fields, and converts it to and from a JSON object through a nested Gson TypeAdapter.
 * The adapter takes one delegate adapter per field from the Gson instance passed to its
 * constructor. It writes the three fields as named members. When reading, it starts from default
 * values kept on the adapter, which the chained setters replace. Those defaults are shared by
 * every later read, so the setters must run before the adapter is used for them to take effect.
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

final class AutoValue_ItinerarySlices_AirportLocation
  extends $AutoValue_ItinerarySlices_AirportLocation
{
  AutoValue_ItinerarySlices_AirportLocation(String locationCode, Option<String> terminalName, Option<String> terminalCode)
  {
    super(locationCode, terminalName, terminalCode);
  }
  
  /**
   * Each read begins from the default fields, so an object that lacks a member gets that default.
   * With no setter called, locationCode and both Options come back null when their keys are
   * absent.
   */
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItinerarySlices.AirportLocation>
  {
    private Option<String> defaultTerminalCode = null;
    private String defaultLocationCode = null;
    private Option<String> defaultTerminalName = null;
    private final TypeAdapter<Option<String>> terminalCodeAdapter;
    private final TypeAdapter<Option<String>> terminalNameAdapter;
    private final TypeAdapter<String> locationCodeAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      // The anonymous TypeToken subclass keeps the generic argument String, so Gson resolves an
      // adapter for Option<String> rather than for a raw Option.
      this.terminalCodeAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      this.locationCodeAdapter = gson.getAdapter(String.class);
      this.terminalNameAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }
    
    public GsonTypeAdapter setDefaultLocationCode(String defaultLocationCode)
    {
      this.defaultLocationCode = defaultLocationCode;
      return this;
    }
    
    public GsonTypeAdapter setDefaultTerminalCode(Option<String> defaultTerminalCode)
    {
      this.defaultTerminalCode = defaultTerminalCode;
      return this;
    }
    
    public GsonTypeAdapter setDefaultTerminalName(Option<String> defaultTerminalName)
    {
      this.defaultTerminalName = defaultTerminalName;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, ItinerarySlices.AirportLocation location)
      throws IOException
    {
      if (location == null)
      {
        writer.nullValue();
        return;
      }
      // Every member is written in the order locationCode, terminalName, terminalCode, even when
      // its value is null. Whether a null member actually appears in the output depends on the
      // JsonWriter's serializeNulls setting.
      writer.beginObject();
      writer.name("locationCode");
      this.locationCodeAdapter.write(writer, location.locationCode());
      writer.name("terminalName");
      this.terminalNameAdapter.write(writer, location.terminalName());
      writer.name("terminalCode");
      this.terminalCodeAdapter.write(writer, location.terminalCode());
      writer.endObject();
    }
    
    @Override
    public ItinerarySlices.AirportLocation read(JsonReader reader)
      throws IOException
    {
      // A JSON null yields a null location rather than an object of defaults, and nextNull
      // consumes that token so the stream stays aligned.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String locationCode = this.defaultLocationCode;
      Option<String> terminalName = this.defaultTerminalName;
      Option<String> terminalCode = this.defaultTerminalCode;
      // Members may arrive in any order, and a repeated key is read again, so the last value wins.
      // For example, {"terminalCode":..., "gate":3} fills terminalCode from its adapter, skips
      // gate, and leaves locationCode and terminalName at their defaults.
      while (reader.hasNext())
      {
        String name = reader.nextName();
        switch (name)
        {
        case "locationCode": 
          locationCode = this.locationCodeAdapter.read(reader);
          break;
        case "terminalCode": 
          terminalCode = this.terminalCodeAdapter.read(reader);
          break;
        case "terminalName": 
          terminalName = this.terminalNameAdapter.read(reader);
          break;
        default: 
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // nextName call lands on a member name.
          reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ItinerarySlices_AirportLocation(locationCode, terminalName, terminalCode);
    }
  }
}
