/*
 * Holds an immutable recent price, an amount plus the time it was priced, and maps it to and from
 * a two-key JSON object through Gson. The nested adapter delegates each key to an adapter looked
 * up from the Gson passed in. For keys missing on read, it falls back to defaults set through its
 * chained setters.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Amount;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_RecentPrice
  extends $AutoValue_RecentPrice
{
  /**
   * Package-private; read below builds instances, passing price first and then pricedOn.
   */
  AutoValue_RecentPrice(Amount price, DateTime pricedOn)
  {
    super(price, pricedOn);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<RecentPrice>
  {
    private Amount defaultPrice = null;
    private DateTime defaultPricedOn = null;
    private final TypeAdapter<Amount> priceAdapter;
    private final TypeAdapter<DateTime> pricedOnAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.priceAdapter = gson.getAdapter(Amount.class);
      // Gson supplies this DateTime adapter, so the wire format of pricedOn is decided by whatever
      // Gson has registered, not here.
      this.pricedOnAdapter = gson.getAdapter(DateTime.class);
    }
    
    public GsonTypeAdapter setDefaultPrice(Amount defaultPrice)
    {
      this.defaultPrice = defaultPrice;
      return this;
    }
    
    public GsonTypeAdapter setDefaultPricedOn(DateTime defaultPricedOn)
    {
      this.defaultPricedOn = defaultPricedOn;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, RecentPrice recentPrice)
      throws IOException
    {
      // Null values become JSON null; otherwise both keys are written, price before pricedOn, with
      // the same names read expects.
      if (recentPrice == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("price");
      this.priceAdapter.write(writer, recentPrice.price());
      writer.name("pricedOn");
      this.pricedOnAdapter.write(writer, recentPrice.pricedOn());
      writer.endObject();
    }
    
    @Override
    public RecentPrice read(JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Missing keys keep these fallbacks: {"price": P} reads P and leaves pricedOn at
      // defaultPricedOn, which is null unless set; unknown keys are skipped whole and a repeated
      // key keeps its last value.
      Amount price = this.defaultPrice;
      DateTime pricedOn = this.defaultPricedOn;
      while (reader.hasNext())
      {
        switch (reader.nextName())
        {
        case "price": 
          price = this.priceAdapter.read(reader);
          break;
        case "pricedOn": 
          pricedOn = this.pricedOnAdapter.read(reader);
          break;
        default: 
          reader.skipValue();
          break;
        }
      }
      // Consumes the closing brace so the caller's reader resumes after this object.
      reader.endObject();
      return new AutoValue_RecentPrice(price, pricedOn);
    }
  }
}
