package com.eldevan.mountainview.models.airport;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AirportSuggestionResults {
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
