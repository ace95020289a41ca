/*
 * Defines the immutable login context, eight optional attributes describing a sign-in, and the
 * ways to build, copy, parcel and serialize it. Parceler and the copy methods build instances
 * through create. typeAdapter supplies a Gson adapter in which missing JSON keys become empty
 * Options, and trackingProperties turns the present values into analytics properties.
 */
package com.eldevan.mountainview.auth.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import java.util.HashMap;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(
        value = Parcel.Serialization.VALUE,
        implementations = AutoValue_LoginContext.class)
@AutoValue
public abstract class LoginContext {

    public abstract Option<String> registrationId();

    public abstract Option<String> source();

    public abstract Option<String> method();

    public abstract Option<String> countryCode();

    public abstract Option<Boolean> returningUser();

    public abstract Option<String> userEmail();

    public abstract Option<String> from();

    public abstract Option<String> sourceSection();

    @ParcelFactory
    public static LoginContext create(
            Option<String> registrationId,
            Option<String> source,
            Option<String> method,
            Option<String> countryCode,
            Option<Boolean> returningUser,
            Option<String> userEmail,
            Option<String> from,
            Option<String> sourceSection
    ) {
        return new AutoValue_LoginContext(registrationId, source, method, countryCode, returningUser, userEmail, from, sourceSection);
    }

    public static TypeAdapter<LoginContext> typeAdapter(Gson gson) {
        return new AutoValue_LoginContext.GsonTypeAdapter(gson)
                .setDefaultRegistrationId(Option.none())
                .setDefaultSource(Option.none())
                .setDefaultMethod(Option.none())
                .setDefaultCountryCode(Option.none())
                .setDefaultReturningUser(Option.none())
                .setDefaultUserEmail(Option.none())
                .setDefaultFrom(Option.none())
                .setDefaultSourceSection(Option.none());
    }

    /**
     * Only present values are added, so the map may be empty; registrationId and userEmail are
     * never included, and countryCode is stored under phone_country. For example, a context with
     * only source and returningUser set yields a map of two entries.
     */
    public HashMap<String, Object> trackingProperties() {
        HashMap<String, Object> props = new HashMap<>();
        this.source().foreach(v -> props.put("source", v));
        this.method().foreach(v -> props.put("method", v));
        this.countryCode().foreach(v -> props.put("phone_country", v));
        this.returningUser().foreach(v -> props.put("returning_user", v));
        this.from().foreach(v -> props.put("from", v));
        this.sourceSection().foreach(v -> props.put("sourceSection", v));
        return props;
    }

    /**
     * Returns a new context with returningUser replaced and every other field kept; this object is
     * unchanged.
     */
    public LoginContext withReturningUser(Option<Boolean> aBoolean) {
        return LoginContext.create(this.registrationId(), this.source(), this.method(), this.countryCode(), aBoolean, this.userEmail(), this.from(), this.sourceSection());
    }

    /**
     * Replaces registrationId, countryCode and userEmail together and keeps the other five fields;
     * to keep any of the three, pass its current value.
     */
    public LoginContext with(Option<String> registrationId, Option<String> countryCode, Option<String> userEmail) {
        return LoginContext.create(registrationId, this.source(), this.method(), countryCode, this.returningUser(), userEmail, this.from(), this.sourceSection());
    }

    public enum Source {
        Trips,
        Booking,
        Awareness_Campaign,
        Lodging_Price_Freeze,
        Hotel,
        BookHotel,
        Ground,
        RemoteUI,
        OneStepSignUp,
    }

    public enum Method {
        Phone,
    }

    public enum From {
        Other,
    }
}
