/*
 * Holds the concrete Segment value of twelve fields (three ints, two AirportLocations, an Airline,
 * a SegmentStatus, a Joda Period and four Joda LocalDateTimes) and converts it to and from a JSON
 * object through a nested Gson TypeAdapter. The adapter's constructor takes one delegate adapter
 * per field from the Gson instance, so the JSON form of dates, the period, the status and the
 * airline is whatever that Gson has registered. Writing emits every member in a fixed order.
 * Reading starts from defaults kept on the adapter, overwrites those whose keys appear, skips
 * unknown keys, and passes the results positionally to the constructor. The chained setters change
 * those defaults for all later reads.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

final class AutoValue_ItinerarySlices_Segment
  extends $AutoValue_ItinerarySlices_Segment
{
  AutoValue_ItinerarySlices_Segment(int arrivalPlusDays, int departurePlusDays, ItinerarySlices.AirportLocation destination, ItinerarySlices.Airline marketingAirline, ItinerarySlices.AirportLocation origin, int stops, ItinerarySlices.SegmentStatus status, Period elapsedTime, LocalDateTime updatedArrival, LocalDateTime updatedDeparture, LocalDateTime scheduledArrival, LocalDateTime scheduledDeparture)
  {
    super(arrivalPlusDays, departurePlusDays, destination, marketingAirline, origin, stops, status, elapsedTime, updatedArrival, updatedDeparture, scheduledArrival, scheduledDeparture);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItinerarySlices.Segment>
  {
    /**
     * These are the values used when a key is missing. The three int fields fall back to 0 and
     * every object field to null until a setter replaces them.
     */
    private ItinerarySlices.AirportLocation defaultDestination = null;
    private int defaultArrivalPlusDays = 0;
    private int defaultDeparturePlusDays = 0;
    private ItinerarySlices.Airline defaultMarketingAirline = null;
    private ItinerarySlices.SegmentStatus defaultStatus = null;
    private ItinerarySlices.AirportLocation defaultOrigin = null;
    private LocalDateTime defaultScheduledDeparture = null;
    private Period defaultElapsedTime = null;
    private int defaultStops = 0;
    private LocalDateTime defaultUpdatedArrival = null;
    private LocalDateTime defaultUpdatedDeparture = null;
    private LocalDateTime defaultScheduledArrival = null;
    /**
     * Delegates are held per field even where the types repeat (three Integer, two
     * AirportLocation, four LocalDateTime). Each field's JSON mapping goes through the adapter
     * Gson returns for its declared type.
     */
    private final TypeAdapter<Integer> arrivalPlusDaysAdapter;
    private final TypeAdapter<ItinerarySlices.AirportLocation> destinationAdapter;
    private final TypeAdapter<LocalDateTime> scheduledArrivalAdapter;
    private final TypeAdapter<Integer> stopsAdapter;
    private final TypeAdapter<ItinerarySlices.SegmentStatus> statusAdapter;
    private final TypeAdapter<LocalDateTime> updatedArrivalAdapter;
    private final TypeAdapter<Period> elapsedTimeAdapter;
    private final TypeAdapter<Integer> departurePlusDaysAdapter;
    private final TypeAdapter<LocalDateTime> scheduledDepartureAdapter;
    private final TypeAdapter<ItinerarySlices.Airline> marketingAirlineAdapter;
    private final TypeAdapter<ItinerarySlices.AirportLocation> originAdapter;
    private final TypeAdapter<LocalDateTime> updatedDepartureAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      // Integer.class is requested rather than int.class. Gson's Integer adapter reads a JSON null
      // as null, which matters for the unboxing in read.
      this.arrivalPlusDaysAdapter = gson.getAdapter(Integer.class);
      this.destinationAdapter = gson.getAdapter(ItinerarySlices.AirportLocation.class);
      this.scheduledArrivalAdapter = gson.getAdapter(LocalDateTime.class);
      this.stopsAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = gson.getAdapter(ItinerarySlices.SegmentStatus.class);
      this.updatedArrivalAdapter = gson.getAdapter(LocalDateTime.class);
      this.elapsedTimeAdapter = gson.getAdapter(Period.class);
      this.departurePlusDaysAdapter = gson.getAdapter(Integer.class);
      this.scheduledDepartureAdapter = gson.getAdapter(LocalDateTime.class);
      this.marketingAirlineAdapter = gson.getAdapter(ItinerarySlices.Airline.class);
      this.originAdapter = gson.getAdapter(ItinerarySlices.AirportLocation.class);
      this.updatedDepartureAdapter = gson.getAdapter(LocalDateTime.class);
    }
    
    /**
     * Setters only affect reads made after they run, because read copies the defaults into locals
     * at its start. Each setter returns this so calls can be chained, as in
     * setDefaultStops(0).setDefaultStatus(s).
     */
    public GsonTypeAdapter setDefaultArrivalPlusDays(int defaultArrivalPlusDays)
    {
      this.defaultArrivalPlusDays = defaultArrivalPlusDays;
      return this;
    }
    
    public GsonTypeAdapter setDefaultDeparturePlusDays(int defaultDeparturePlusDays)
    {
      this.defaultDeparturePlusDays = defaultDeparturePlusDays;
      return this;
    }
    
    public GsonTypeAdapter setDefaultDestination(ItinerarySlices.AirportLocation defaultDestination)
    {
      this.defaultDestination = defaultDestination;
      return this;
    }
    
    public GsonTypeAdapter setDefaultMarketingAirline(ItinerarySlices.Airline defaultMarketingAirline)
    {
      this.defaultMarketingAirline = defaultMarketingAirline;
      return this;
    }
    
    public GsonTypeAdapter setDefaultOrigin(ItinerarySlices.AirportLocation defaultOrigin)
    {
      this.defaultOrigin = defaultOrigin;
      return this;
    }
    
    public GsonTypeAdapter setDefaultStops(int defaultStops)
    {
      this.defaultStops = defaultStops;
      return this;
    }
    
    public GsonTypeAdapter setDefaultStatus(ItinerarySlices.SegmentStatus defaultStatus)
    {
      this.defaultStatus = defaultStatus;
      return this;
    }
    
    public GsonTypeAdapter setDefaultElapsedTime(Period defaultElapsedTime)
    {
      this.defaultElapsedTime = defaultElapsedTime;
      return this;
    }
    
    public GsonTypeAdapter setDefaultUpdatedArrival(LocalDateTime defaultUpdatedArrival)
    {
      this.defaultUpdatedArrival = defaultUpdatedArrival;
      return this;
    }
    
    public GsonTypeAdapter setDefaultUpdatedDeparture(LocalDateTime defaultUpdatedDeparture)
    {
      this.defaultUpdatedDeparture = defaultUpdatedDeparture;
      return this;
    }
    
    public GsonTypeAdapter setDefaultScheduledArrival(LocalDateTime defaultScheduledArrival)
    {
      this.defaultScheduledArrival = defaultScheduledArrival;
      return this;
    }
    
    public GsonTypeAdapter setDefaultScheduledDeparture(LocalDateTime defaultScheduledDeparture)
    {
      this.defaultScheduledDeparture = defaultScheduledDeparture;
      return this;
    }
    
    @Override
    public void write(JsonWriter writer, ItinerarySlices.Segment segment)
      throws IOException
    {
      if (segment == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("arrivalPlusDays");
      // The primitive getters are boxed with Integer.valueOf because the delegates are typed on
      // Integer. The three int members are therefore always written as numbers, never null.
      this.arrivalPlusDaysAdapter.write(writer, Integer.valueOf(segment.arrivalPlusDays()));
      writer.name("departurePlusDays");
      this.departurePlusDaysAdapter.write(writer, Integer.valueOf(segment.departurePlusDays()));
      writer.name("destination");
      // Object-valued members are passed to their delegates as returned by the getters, so a null
      // destination, airline, origin, status, period or date reaches the delegate unchanged.
      this.destinationAdapter.write(writer, segment.destination());
      writer.name("marketingAirline");
      this.marketingAirlineAdapter.write(writer, segment.marketingAirline());
      writer.name("origin");
      this.originAdapter.write(writer, segment.origin());
      writer.name("stops");
      this.stopsAdapter.write(writer, Integer.valueOf(segment.stops()));
      writer.name("status");
      this.statusAdapter.write(writer, segment.status());
      writer.name("elapsedTime");
      this.elapsedTimeAdapter.write(writer, segment.elapsedTime());
      writer.name("updatedArrival");
      this.updatedArrivalAdapter.write(writer, segment.updatedArrival());
      writer.name("updatedDeparture");
      this.updatedDepartureAdapter.write(writer, segment.updatedDeparture());
      writer.name("scheduledArrival");
      this.scheduledArrivalAdapter.write(writer, segment.scheduledArrival());
      writer.name("scheduledDeparture");
      this.scheduledDepartureAdapter.write(writer, segment.scheduledDeparture());
      writer.endObject();
    }
    
    @Override
    public ItinerarySlices.Segment read(JsonReader reader)
      throws IOException
    {
      // A JSON null yields a null Segment, and nextNull consumes the token before returning.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Locals start at the defaults so that an absent key keeps its default. For example,
      // {"stops":2} yields stops 2, arrivalPlusDays and departurePlusDays 0, and every object
      // field null unless setters changed them.
      int arrivalPlusDays = this.defaultArrivalPlusDays;
      int departurePlusDays = this.defaultDeparturePlusDays;
      ItinerarySlices.AirportLocation destination = this.defaultDestination;
      ItinerarySlices.Airline marketingAirline = this.defaultMarketingAirline;
      ItinerarySlices.AirportLocation origin = this.defaultOrigin;
      int stops = this.defaultStops;
      ItinerarySlices.SegmentStatus status = this.defaultStatus;
      Period elapsedTime = this.defaultElapsedTime;
      LocalDateTime updatedArrival = this.defaultUpdatedArrival;
      LocalDateTime updatedDeparture = this.defaultUpdatedDeparture;
      LocalDateTime scheduledArrival = this.defaultScheduledArrival;
      LocalDateTime scheduledDeparture = this.defaultScheduledDeparture;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        switch (name)
        {
        case "arrivalPlusDays": 
          // intValue() unboxes what the Integer delegate returns. An explicit "arrivalPlusDays":
          // null therefore throws a NullPointerException instead of keeping the default, and a
          // non-integer such as 1.5 fails inside the delegate. The same holds for
          // departurePlusDays and stops.
          arrivalPlusDays = this.arrivalPlusDaysAdapter.read(reader).intValue();
          break;
        case "departurePlusDays": 
          departurePlusDays = this.departurePlusDaysAdapter.read(reader).intValue();
          break;
        case "destination": 
          // Nested objects are parsed by whatever adapter Gson holds for AirportLocation. Its
          // result replaces the default even when that result is null.
          destination = this.destinationAdapter.read(reader);
          break;
        case "marketingAirline": 
          marketingAirline = this.marketingAirlineAdapter.read(reader);
          break;
        case "origin": 
          origin = this.originAdapter.read(reader);
          break;
        case "stops": 
          stops = this.stopsAdapter.read(reader).intValue();
          break;
        case "status": 
          status = this.statusAdapter.read(reader);
          break;
        case "elapsedTime": 
          elapsedTime = this.elapsedTimeAdapter.read(reader);
          break;
        case "updatedArrival": 
          updatedArrival = this.updatedArrivalAdapter.read(reader);
          break;
        case "updatedDeparture": 
          updatedDeparture = this.updatedDepartureAdapter.read(reader);
          break;
        case "scheduledArrival": 
          scheduledArrival = this.scheduledArrivalAdapter.read(reader);
          break;
        case "scheduledDeparture": 
          scheduledDeparture = this.scheduledDepartureAdapter.read(reader);
          break;
        default: 
          // skipValue consumes unknown keys whole, so the loop stays on member boundaries.
          reader.skipValue();
        }
      }
      reader.endObject();
      // Arguments are positional and several share a type (three ints, two AirportLocations, four
      // LocalDateTimes), so a swapped pair such as scheduledArrival and updatedArrival would still
      // compile. This order must match the constructor signature at the top of the class.
      return new AutoValue_ItinerarySlices_Segment(arrivalPlusDays, departurePlusDays, destination, marketingAirline, origin, stops, status, elapsedTime, updatedArrival, updatedDeparture, scheduledArrival, scheduledDeparture);
    }
  }
}
