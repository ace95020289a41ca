/*
 * Models one entry of an airport search suggestion list, which is either an airport or city result
 * or a header row whose mode is LABEL. Display text is derived lazily from typed labels, plain
 * labels and IATA codes, then cached in displayName. When mode or groupName is absent, it is
 * filled from suggest_type on first access. Equality and hashing use only the id, and the same
 * object is stored as JSON in ContentValues and reported to a tracking wrapper.
 */
package com.eldevan.mountainview.models.airport;

import android.content.ContentValues;

import com.google.common.base.Joiner;
import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.PrefixedTrackable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class AirportSuggestion implements PrefixedTrackable{
    public static final String AIRPORT_TYPE = "airport";
    public static final String CITY_TYPE = "city";
    /**
     * Mode values; 0 is left to mean "not set", which getMode resolves from suggest_type.
     */
    public static int LABEL = 1;
    public static int AIRPORT = 2;
    public static int CITY = 3;
    /**
     * Shared header rows that carry only a display name and LABEL mode; their null id makes them
     * all equal to each other.
     */
    public static AirportSuggestion CityLabel = new AirportSuggestion("City"),
            AirportLabel = new AirportSuggestion("Airport"),
            RecentLabel = new AirportSuggestion("Recent Searches"),
            TopLabel = new AirportSuggestion("Popular Searches"),
            NearbyLabel = new AirportSuggestion("Nearby Airports");


    @Parcel
    public static class IsoCodes {
        /**
         * Maps the JSON names country_code and currency_code onto these fields.
         */
        @SerializedName("country_code") public final String countryCode;
        @SerializedName("currency_code") public final String currencyCode;

        @ParcelConstructor
        public IsoCodes(String countryCode, String currencyCode) {
            this.countryCode = countryCode;
            this.currencyCode = currencyCode;
        }

        public IsoCodes() {
            this(null, null);
        }
    }

    String[] labels;
    String id;
    String[] airport_iata_codes;
    TypedLabel[] typed_labels;
    /**
     * Stays null unless set or parcelled; getGroupName picks a header for the airport and city
     * types.
     */
    AirportSuggestion groupName = null;
    String suggest_type;
    String displayName;
    int mode;
    @SerializedName("iso_codes") IsoCodes isoCodes;

    /**
     * Header-row constructor; id, labels and codes stay null, and because displayName is set,
     * getDisplayName returns it without computing one.
     */
    AirportSuggestion(String displayName) {
        this.displayName = displayName;
        mode = LABEL;
    }

    @ParcelConstructor
    public AirportSuggestion(
            String[] labels,
            String id,
            String[] airport_iata_codes,
            TypedLabel[] typed_labels,
            String suggest_type,
            String displayName,
            int mode,
            IsoCodes isoCodes) {
        this.labels = labels;
        this.id = id;
        this.airport_iata_codes = airport_iata_codes;
        this.typed_labels = typed_labels;
        this.suggest_type = suggest_type;
        this.displayName = displayName;
        this.mode = mode;
        this.isoCodes = isoCodes;
    }

    /**
     * Builds a bare airport result that holds only its IATA code as id.
     */
    private static AirportSuggestion AirportFromIata(String iata) {
        return new AirportSuggestion(null, iata, null, null, AIRPORT_TYPE, null,
                AIRPORT, null);
    }

    public String getDisplayName() {
        if (displayName == null) {
            // Computed once and cached; for example a "contextual_entity" label "Paris" with codes
            // {"CDG","ORY"} gives "Paris (CDG, ORY)".
            displayName = calculateDisplayName("contextual_entity", true);
        }
        return displayName;
    }

    public void setGroupName(AirportSuggestion group) {
        groupName = group;
    }

    public AirportSuggestion getGroupName() {
        // Only the airport and city types get a header; other types keep null and are checked
        // again on each call.
        if (groupName == null) {
            if (suggest_type.equals(AIRPORT_TYPE))
                groupName = AirportLabel;
            else if (suggest_type.equals(CITY_TYPE))
                groupName = CityLabel;

        }
        return groupName;
    }

    // Uses the text of the first label of the given type, falling back to the first plain label;
    // optionally appends the airport codes (or their count when there are more than three).
    private String calculateDisplayName(String labelType, boolean includePart2) {
        String displayName = null;
        if (typed_labels != null) {
            for (TypedLabel label : typed_labels) {
                // A matching label with empty text still ends the search with null, so labels[0]
                // is used instead.
                if (label.getLabelType().equals(labelType)) {
                    displayName = label.getLabelText();
                    break;
                }
            }
        }

        // Requires labels to be non-empty whenever no typed label of the requested type supplies
        // text.
        if (displayName == null)
            displayName = labels[0];

        StringBuilder builder = new StringBuilder(displayName);

        if (includePart2) {
            builder.append(" (");

            // More than three codes collapse to a count, so five codes give "Paris (5 airports)";
            // otherwise the codes are joined with ", " and null entries are dropped.
            if (airport_iata_codes.length > 3) {
                builder.append(airport_iata_codes.length).append(" airports");
            } else {
                Joiner.on(", ").skipNulls().appendTo(builder, airport_iata_codes);
            }

            builder.append(")");
        }

        return builder.toString();
    }

    public String getIataCode() {
        return id;
    }

    public String getSuggestType() {
        return suggest_type;
    }

    public int getMode() {
        // 0 means unset; for example suggest_type "city" turns it into CITY, and the result is
        // cached in the field.
        if (mode == 0) {
            if (suggest_type.equals(AIRPORT_TYPE))
                mode = AIRPORT;
            else if (suggest_type.equals(CITY_TYPE))
                mode = CITY;
        }

        return mode;
    }

    public IsoCodes getIsoCodes() {
        return isoCodes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AirportSuggestion) {
            // Two suggestions with null ids are equal, which covers every header row.
            if (getIataCode() == null) {
                return ((AirportSuggestion)obj).getIataCode() == null;
            } else {
                return getIataCode().equals(((AirportSuggestion) obj).getIataCode());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals.
        return getIataCode() == null ? 0 : getIataCode().hashCode();
    }

    @Override
    public String toString() {
        return getDisplayName();
    }

    public String getTypedId() {
        // For example type "airport" and id "CDG" give "airport/CDG"; this is used as the stored
        // key and the tracking ID.
        return suggest_type + "/" + id;
    }

    public String getNonContextualizedDisplayName() {
        return calculateDisplayName("entity_name", true);
    }

    public String getCityNameOnly() {
        return calculateDisplayName("entity_name", false);
    }

    public void toContentValues(ContentValues out) {
        out.put("iata_code", getTypedId());
        // Serialises the whole object with the application's shared Gson instance.
        out.put("suggestion_data", toJson());
    }

    public String toJson() {
        return MountainViewApplication.getGson().toJson(this);
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper args, String prefix) {
        // With prefix "origin" this adds "originID" holding the typed id and "origin" holding the
        // non-contextual name.
        args.put(prefix + "ID", getTypedId());
        args.put(prefix, getNonContextualizedDisplayName());
        return args;
    }

    @Parcel
    public static class TypedLabel {
        String label_type;
        String[] label_text;

        @ParcelConstructor
        public TypedLabel(String label_type, String[] label_text) {
            this.label_type = label_type;
            this.label_text = label_text;
        }

        public String getLabelType() {
            return label_type;
        }

        public String getLabelText() {
            // Returns only the first text entry, or null when the array is null or empty.
            if (label_text != null && label_text.length > 0)
                return label_text[0];

            return null;
        }
    }
}
