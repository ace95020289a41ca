package com.eldevan.mountainview.models.airport;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.apis.NewarkService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AirportSuggestionResults implements AirportSuggestionGroup {
    /**
     * The answer of /api/v1/airport/suggestions, in the server's order.
     */
    @SerializedName("suggestions")
    List<AirportSuggestion> suggestions = new ArrayList<>();

    /**
     * The rows shown: each group's label entry directly before that group's suggestions.
     */
    private transient ArrayList<AirportSuggestion> rows;

    /**
     * Runs the keyword search on the calling thread.
     */
    public static AirportSuggestionGroup find(@NonNull String keyword) {
        return NewarkService.getService().airportAutocomplete(keyword);
    }

    /**
     * Runs the nearby search for the location on the calling thread.
     */
    public static AirportSuggestionGroup findByLocation(@NonNull Location location) {
        return NewarkService.getService().airportAutocomplete(location.getLatitude(), location.getLongitude());
    }

    /**
     * All suggestions in one list, without label entries.
     */
    public ArrayList<AirportSuggestion> merge() {
        return suggestions != null ? new ArrayList<>(suggestions) : new ArrayList<>();
    }

    private ArrayList<AirportSuggestion> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            AirportSuggestion group = null;
            for (AirportSuggestion suggestion : merge()) {
                if (suggestion.getGroupName() != null && suggestion.getGroupName() != group) {
                    group = suggestion.getGroupName();
                    rows.add(group);
                }
                rows.add(suggestion);
            }
        }
        return rows;
    }

    @Override
    public AirportSuggestion get(int position) {
        return position < rows().size() ? rows().get(position) : null;
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public AirportSuggestion firstSuggestion() {
        for (AirportSuggestion row : rows()) {
            if (row.getMode() != AirportSuggestion.LABEL) {
                return row;
            }
        }
        return null;
    }

    @Override
    public void exclude(ArrayList<String> excluded) {
        purgeExcluded(rows(), excluded);
    }

    @Override
    public AirportSuggestion getAutoDetectedAirport() {
        return suggestions != null && !suggestions.isEmpty() ? suggestions.get(0) : null;
    }

    /**
     * Removes, in place, every airport or city whose IATA code is in excluded. Header entries have
     * no code and are kept.
     */
    public static void purgeExcluded(@NonNull List<AirportSuggestion> suggestions, @NonNull List<String> excluded) {
        Iterator<AirportSuggestion> iterator = suggestions.iterator();
        while (iterator.hasNext()) {
            String iataCode = iterator.next().getIataCode();
            if (iataCode != null && excluded.contains(iataCode)) {
                iterator.remove();
            }
        }
    }

    public static class QualifiedId {
        boolean valid;
        SuggestionType type;
        String iataId;
        String original;

        public QualifiedId(boolean valid, @NonNull SuggestionType type, @NonNull String iataId, @NonNull String original) {
            this.valid = valid;
            this.type = type;
            this.iataId = iataId;
            this.original = original;
        }

        /**
         * Gets the {@link SuggestionType} of this airport suggestion.
         *
         * @return the airport type
         */
        @NonNull
        public SuggestionType getType() {
            return type;
        }

        @NonNull
        public String getIataId() {
            return iataId;
        }

        @Override
        @NonNull
        public String toString() {
            return original;
        }

        /**
         * Parses "<type>/<IATA id>". For example, "city/NYC" gives CITY and "NYC". Any other part
         * count leaves valid false and type and iataId null. "city/" also counts, because split
         * drops the trailing empty part. An unknown prefix makes parse throw
         * IllegalArgumentException.
         */
        public QualifiedId(@NonNull String raw) {
            this.original = raw;
            String[] parts = raw.split("/");
        /* the format of suggestion is <type.toString()>/<IATA id> */

            if (parts.length != 2) {
                valid = false;
            } else {
                type = SuggestionType.parse(parts[0]);
                iataId = parts[1];
                valid = true;
            }
        }

        public QualifiedId(@NonNull SuggestionType type, @NonNull String iataId) {
            this.type = type;
            this.iataId = iataId;
            valid = true;
            // toString() of the type is lower case, so AIRPORT with "SFO" gives "airport/SFO",
            // which the raw constructor parses back.
            original = this.type + "/" + iataId;
        }
    }



    /**
     * Defines airport types used as the prefix of qualified IDs.
     */
    public enum SuggestionType {
        CITY,
        AIRPORT,
        REGION;

        static public SuggestionType parse(String commonSuggestionType) {
            // Locale.US keeps case mapping the same on every device locale, so values such as
            // "city" still match their constants.
            return SuggestionType.valueOf(commonSuggestionType.toUpperCase(Locale.US));
        }

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.US);
        }
    }


}
