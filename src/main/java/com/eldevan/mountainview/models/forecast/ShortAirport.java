/*
 * Airport record built from JSON, with a display name derived from the city name and IATA code and
 * id getters for the region and tracking interfaces. Fields are package-visible and a no-argument
 * constructor exists so the parcel wrapper can rebuild an instance without JSON.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.common.base.Optional;
import com.google.gson.JsonObject;
import com.eldevan.mountainview.models.airport.NamedAirportRegion;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.PrefixedTrackable;

import org.joda.time.DateTimeZone;

public class ShortAirport implements PrefixedTrackable, NamedAirportRegion {
    /**
     * Serves as the type string and, with a slash, as the prefix of the fully qualified id.
     */
    private static final String AIRPORT = "airport";
    private static final String AIRPORT_SLASH = AIRPORT + "/";

    String iataCode;
    String cityName;
    String displayName;
    String name;
    DateTimeZone timeZone;

    public ShortAirport(JsonObject json) {
        // Prefers "iata_code" and falls back to "code"; if neither key is present, the call fails
        // instead of yielding a null code.
        iataCode = Optional.fromNullable(json.get("iata_code"))
                           .or(() -> json.get("code"))
                           .getAsString();
        // "name" is required; a missing key fails here.
        name = json.get("name").getAsString();

        // Prefer the served entity's name, fall back to the plain cityName field
        cityName = Optional.fromNullable(json.getAsJsonObject("served_entity"))
                           .transform((jObj) -> jObj.get("name"))
                           .or(Optional.fromNullable(json.get("cityName")))
                           .transform((jobj) -> jobj.getAsString())
                           .get();
        // For example, city "Denver" and code "DEN" give "Denver (DEN)".
        displayName = String.format("%s (%s)", cityName, iataCode);
        // DateTimeZone.forID throws IllegalArgumentException for an ID it does not recognise.
        timeZone = DateTimeZone.forID(json.get("timezone").getAsString());
    }

    public DateTimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFullyQualifiedIataCode() {
        // For example, code "DEN" gives "airport/DEN".
        return AIRPORT_SLASH.concat(getIataCode());
    }

    @Override
    public String getFullyQualifiedId() {
        return getFullyQualifiedIataCode();
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getShortId() {
        return iataCode;
    }

    @Override
    public String getType() {
        return AIRPORT;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper, String prefix) {
        // The prefix plus "ID" carries the code, and the bare prefix carries the city name.
        wrapper.put(prefix + "ID", iataCode);
        wrapper.put(prefix, cityName);
        return wrapper;
    }

    /**
     * Used by the parcel reader, which sets every field itself.
     */
    public ShortAirport() {}
}
