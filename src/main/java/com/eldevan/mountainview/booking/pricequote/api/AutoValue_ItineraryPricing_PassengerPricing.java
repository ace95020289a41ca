/*
 * Value class tying a person and passenger type to their pricing and optional e-ticket numbers,
 * plus a Gson adapter for it. The adapter gets one delegate adapter per property from Gson at
 * construction and writes the four properties under fixed keys. On read it fills each property
 * from its key, or else from a per-adapter default set through chained setters. Unknown keys are
 * skipped and a JSON null maps to null, so the reader accepts extra and missing fields.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.List;

final class AutoValue_ItineraryPricing_PassengerPricing
  extends $AutoValue_ItineraryPricing_PassengerPricing
{
  AutoValue_ItineraryPricing_PassengerPricing(final Person person, final PassengerType passengerType, final ItineraryPricing.PricingInformation pricing, final Option<List<String>> eTicketNumbers) { super(person, passengerType, pricing, eTicketNumbers); }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItineraryPricing.PassengerPricing> {
    private final TypeAdapter<Person> personAdapter;
    private final TypeAdapter<PassengerType> passengerTypeAdapter;
    private final TypeAdapter<ItineraryPricing.PricingInformation> pricingAdapter;
    private final TypeAdapter<Option<List<String>>> eTicketNumbersAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.personAdapter = gson.getAdapter(Person.class);
      this.passengerTypeAdapter = gson.getAdapter(PassengerType.class);
      this.pricingAdapter = gson.getAdapter(ItineraryPricing.PricingInformation.class);
      // The anonymous TypeToken subclass keeps the generic type Option<List<String>> at runtime,
      // which a class literal cannot express, so Gson can look up the matching adapter.
      this.eTicketNumbersAdapter = gson.getAdapter(new TypeToken<Option<List<String>>>() {
        });
    }
    
    /**
     * Defaults stay null until a setter runs; a key absent from the JSON leaves its property at
     * this value.
     */
    private Person defaultPerson = null;
    private PassengerType defaultPassengerType = null;
    private ItineraryPricing.PricingInformation defaultPricing = null;
    private Option<List<String>> defaultETicketNumbers = null;
    
    /**
     * Each setter returns this so calls can be chained after construction.
     */
    public GsonTypeAdapter setDefaultPerson(final Person defaultPerson) {
      this.defaultPerson = defaultPerson;
      return this;
    }
    
    public GsonTypeAdapter setDefaultPassengerType(final PassengerType defaultPassengerType) {
      this.defaultPassengerType = defaultPassengerType;
      return this;
    }
    
    public GsonTypeAdapter setDefaultPricing(final ItineraryPricing.PricingInformation defaultPricing) {
      this.defaultPricing = defaultPricing;
      return this;
    }
    
    public GsonTypeAdapter setDefaultETicketNumbers(final Option<List<String>> defaultETicketNumbers) {
      this.defaultETicketNumbers = defaultETicketNumbers;
      return this;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final ItineraryPricing.PassengerPricing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in this order, and each property value, null included, goes to its
      // delegate adapter.
      jsonWriter.beginObject();
      jsonWriter.name("person");
      this.personAdapter.write(jsonWriter, object.person());
      jsonWriter.name("passengerType");
      this.passengerTypeAdapter.write(jsonWriter, object.passengerType());
      jsonWriter.name("pricing");
      this.pricingAdapter.write(jsonWriter, object.pricing());
      jsonWriter.name("eTicketNumbers");
      this.eTicketNumbersAdapter.write(jsonWriter, object.eTicketNumbers());
      jsonWriter.endObject();
    }
    
    @Override
    public ItineraryPricing.PassengerPricing read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so that one read never changes the adapter's fields.
      Person defaultPerson = this.defaultPerson;
      PassengerType defaultPassengerType = this.defaultPassengerType;
      ItineraryPricing.PricingInformation defaultPricing = this.defaultPricing;
      Option<List<String>> defaultETicketNumbers = this.defaultETicketNumbers;
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        int n = -1;
        // Maps each known key to an index for the second switch; any other key leaves n at -1 and
        // reaches skipValue. For example, {"person":P,"seats":3} reads P, skips 3, and leaves
        // passengerType, pricing and eTicketNumbers at their defaults.
        switch (nextName) {
          case "eTicketNumbers":
            n = 3;
            break;
          case "person":
            n = 0;
            break;
          case "pricing":
            n = 2;
            break;
          case "passengerType":
            n = 1;
            break;
        }
        // A repeated key is read again, and the later value replaces the earlier one.
        switch (n) {
          case 0: {
            defaultPerson = this.personAdapter.read(jsonReader);
            continue;
          }
          case 1: {
            defaultPassengerType = this.passengerTypeAdapter.read(jsonReader);
            continue;
          }
          case 2: {
            defaultPricing = this.pricingAdapter.read(jsonReader);
            continue;
          }
          case 3: {
            defaultETicketNumbers = this.eTicketNumbersAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // The constructor is called with whatever values remain, null included.
      return new AutoValue_ItineraryPricing_PassengerPricing(defaultPerson, defaultPassengerType, defaultPricing, defaultETicketNumbers);
    }
  }
}
