/*
 * Immutable value pairing a Funnel.FlexDetails with a Funnel.PricedRoute, both required non-null,
 * with toString, equals and hashCode built from the two fields.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.routereport.Funnel;

final class AutoValue_FlexCalendar_FlexFunnelRequest extends FlexCalendar.FlexFunnelRequest {

    private final Funnel.FlexDetails details;
    private final Funnel.PricedRoute destination;

    AutoValue_FlexCalendar_FlexFunnelRequest(
            Funnel.FlexDetails details,
            Funnel.PricedRoute destination) {
        // Each field is checked before assignment, so construction with a null argument fails with
        // a NullPointerException naming that field.
        if (details == null) {
            throw new NullPointerException("Null details");
        }
        this.details = details;
        if (destination == null) {
            throw new NullPointerException("Null destination");
        }
        this.destination = destination;
    }

    @Override
    public Funnel.FlexDetails details() {
        return details;
    }

    @Override
    public Funnel.PricedRoute destination() {
        return destination;
    }

    @Override
    public String toString() {
        return "FlexFunnelRequest{"
                + "details=" + details + ", "
                + "destination=" + destination
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any FlexCalendar.FlexFunnelRequest and compares through its accessors,
        // not only instances of this concrete class.
        if (o instanceof FlexCalendar.FlexFunnelRequest) {
            FlexCalendar.FlexFunnelRequest that = (FlexCalendar.FlexFunnelRequest) o;
            return (this.details.equals(that.details()))
                    && (this.destination.equals(that.destination()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields as ((1 * 1000003) ^ details.hashCode()) * 1000003 ^
        // destination.hashCode(), with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= details.hashCode();
        h *= 1000003;
        h ^= destination.hashCode();
        return h;
    }

}
