/*
 * Turns the text of an expiry-date field into a stream of parsed year-months and a stream of
 * validity flags, and reformats the field while the user types. Text changes flow from the
 * inherited text observable through parseExpiryDate, and validity is derived from that parsed
 * stream. A separate subscription to edit events rewrites the Editable in place so the slash stays
 * after the month.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.text.Editable;

import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Option;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.YearMonth;

import rx.Observable;
import rx.functions.Action1;

public final class ExpDateTextWatcher extends ObservableTextWatcher {
    public final Observable<Option<YearMonth>> observable;
    public final Pattern yearMonthPattern = Pattern.compile("(\\d{2})/(\\d{2})");
    public final Observable<Boolean> validObservable;

    public ExpDateTextWatcher() {
        // Unparseable text becomes an empty Option rather than an error on the stream.
        Observable<Option<YearMonth>> map = this.textObservable.map(text -> parseExpiryDate((String) text));
        this.observable = map;
        // A failed parse always counts as invalid, and so does a month already past.
        this.validObservable = map.map(option -> (Boolean) ((Option<YearMonth>) option).map(yearMonth -> !yearMonth.isBefore(YearMonth.now())).getOrElse(Boolean.FALSE));
        // Keeps the input in "MM/YY" form: places the slash after the month and caps the length.
        this.editableObservable.subscribe(new Action1<Editable>() {
            // Text from the previous event, compared with the current text to tell typing from
            // deleting.
            String last = "";

            @Override
            public void call(Editable editable) {
                String last = this.last;
                this.last = editable.toString();
                // Deleting the year digit from "12/3" leaves "12/", and this step also removes the
                // trailing slash, giving "12".
                if (editable.length() == 3 && last.length() == 4 && !last.endsWith("/")) {
                    editable.delete(editable.length() - 1, editable.length());
                }
                // Runs up to i equal to the length so a slash can be appended, e.g. typing "12"
                // after "1" gives "12/"; slashes anywhere but index 2 are deleted.
                for (int i = 0; i <= editable.length(); i++) {
                    boolean slashPosition = i == 2;
                    boolean isSlash = i < editable.length() && editable.charAt(i) == '/';
                    if (!isSlash || slashPosition) {
                        // Inserts only when the text grew, so deleting back to two characters does
                        // not put the slash back.
                        if (!isSlash && slashPosition && last.length() < editable.length()) {
                            editable.insert(i, "/");
                        }
                    } else {
                        editable.delete(i, i + 1);
                    }
                }
                // Five characters is the length of "MM/YY", so extra typed digits are cut.
                if (editable.length() > 5) {
                    editable.delete(5, editable.length());
                }
            }
        });
    }

    /** Parses "MM/YY" into a year-month in the 2000s. */
    private Option<YearMonth> parseExpiryDate(String text) {
        Matcher matcher = this.yearMonthPattern.matcher(text);
        if (matcher.matches()) {
            try {
                int month = Integer.valueOf(matcher.group(1)).intValue();
                // The two-digit year is offset into 2000–2099, e.g. "07/25" gives July 2025; a
                // month outside 1–12 makes YearMonth throw, which becomes an empty Option.
                return Option.of(new YearMonth(2000 + Integer.valueOf(matcher.group(2)).intValue(), month));
            } catch (RuntimeException unused) {
                return Option.none();
            }
        } else {
            return Option.none();
        }
    }
}
