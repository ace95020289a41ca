/*
 * Registers Parceler converters for three Joda-Time types, each stored in the Parcel as a single
 * string: DateTime and LocalDate as ISO-8601 text, DateTimeZone as its ID. Each read calls the
 * parser that matches its writer, so a converter's format and parser must change together.
 */
package com.eldevan.mountainview.helpers.parcels;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;
import org.parceler.Parcel;
import org.parceler.ParcelClass;
import org.parceler.ParcelClasses;
import org.parceler.converter.NullableParcelConverter;

@ParcelClasses({
        @ParcelClass(
                value = LocalDate.class,
                annotation = @Parcel(
                        converter = JodaParcels.LocalDateConverter.class
                )
        ),
        @ParcelClass(
                value = DateTimeZone.class,
                annotation = @Parcel(
                        converter = JodaParcels.DateTimeZoneConverter.class
                )
        ),
        @ParcelClass(
                value = DateTime.class,
                annotation = @Parcel(
                        converter = JodaParcels.DateTimeParcelConverter.class
                )
        )
})
public class JodaParcels {

    public static class DateTimeParcelConverter extends NullableParcelConverter<DateTime> {

        @Override
        public void nullSafeToParcel(DateTime input, android.os.Parcel parcel) {
            // Prints the full ISO form with milliseconds and the zone offset, so a time in a zone
            // at +02:00 ends in "+02:00".
            parcel.writeString(ISODateTimeFormat.dateTime().print(input));
        }

        @Override
        public DateTime nullSafeFromParcel(android.os.Parcel parcel) {
            // withOffsetParsed keeps the printed offset instead of converting to the default zone,
            // so the instant survives but the result carries a fixed-offset zone; a named zone on
            // the input comes back only as its offset at that moment.
            return ISODateTimeFormat.dateTime().withOffsetParsed().parseDateTime(parcel.readString());
        }
    }

    public static class DateTimeZoneConverter extends NullableParcelConverter<DateTimeZone> {

        @Override
        public void nullSafeToParcel(DateTimeZone zone, android.os.Parcel parcel) {
            parcel.writeString(zone.getID());
        }

        @Override
        public DateTimeZone nullSafeFromParcel(android.os.Parcel parcel) {
            // Rebuilds the zone from the ID written above; an ID that Joda's zone data does not
            // know throws IllegalArgumentException.
            return DateTimeZone.forID(parcel.readString());
        }
    }

    public static class LocalDateConverter extends NullableParcelConverter<LocalDate> {

        @Override
        public void nullSafeToParcel(LocalDate date, android.os.Parcel parcel) {
            parcel.writeString(ISODateTimeFormat.date().print(date));
        }

        @Override
        public LocalDate nullSafeFromParcel(android.os.Parcel parcel) {
            // Parses the yyyy-MM-dd text that ISODateTimeFormat.date() prints, so both sides use
            // the same layout.
            return LocalDate.parse(parcel.readString(), ISODateTimeFormat.date());
        }
    }
}
