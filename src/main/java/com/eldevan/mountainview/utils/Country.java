/*
 * Holds a country as an upper-case code plus a display name, turns the code into a flag emoji, and
 * builds the set of every two-letter country found among the platform's locales. equals and
 * hashCode use the code only, so two instances with the same code but different names are equal.
 * The protected constructor is also the one the parcel support uses to rebuild instances.
 */
package com.eldevan.mountainview.utils;

import androidx.annotation.NonNull;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.TreeSet;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Country {
    public final String code;

    public final String displayName;

    /**
     * get country emoji flag
     * @return flag unicode String. Ex: "🇪🇬"
     */
    @NonNull
    public String getFlagEmoji(){
        // Each letter is shifted from 'A' into the regional indicator range that starts at
        // U+1F1E6; for example, "US" gives U+1F1FA and U+1F1F8. The code needs at least two
        // characters, or codePointAt throws.
        int firstLetter = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6;

        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    @ParcelConstructor
    protected Country(String countryCode, String displayName){
        // Upper-casing with Locale.US keeps the result independent of the device locale. A null
        // code throws here.
        this.code = countryCode.toUpperCase(Locale.US);
        this.displayName = displayName;
    }

    public static final TreeSet<Country> getAll(){
        Iterable<Country> countries = Iterables.transform(Arrays.asList(Locale.getAvailableLocales()),
                new Function<Locale, Country>() {
                    @Override
                    public Country apply(final Locale locale) {
                        return new Country(locale.getCountry(), locale.getDisplayCountry());
                    }
                });
        // The set is ordered by display name using the default-locale Collator, and two countries
        // with equal codes count as the same entry.
        TreeSet<Country> set = Sets.newTreeSet(new Comparator<Country>(){
            @Override
            public int compare(Country lhs, Country rhs) {
                if(lhs.code.equals(rhs.code)){
                    return 0;
                }else{
                    return Collator.getInstance().compare(lhs.displayName, rhs.displayName);
                }
            }
        });
        // only locales with a two-letter country code
        for (Country country : countries) {
            // Language-only locales report an empty country, and some locales report longer region
            // codes; both kinds are skipped. Locales that share a country, such as en_US and
            // es_US, collapse into one entry.
            if (country.code.length() == 2) {
                set.add(country);
            }
        }
        return set;
    }

    public boolean isUS(){
        return "US".equals(code);
    }

    public boolean isCanada(){
        return "CA".equals(code);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Country country = (Country) o;

        return code.equals(country.code);

    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
