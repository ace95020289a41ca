/*
 * Builds, once per process, the countries that libphonenumber gives a calling code, and picks a
 * default country from the device locale. getSharedInstance creates the single instance lazily
 * under the class lock. The constructor computes every public field, so the list and the defaults
 * reflect the locale as it was at that first call. Each list item pairs a Country with its calling
 * code and renders itself for a picker.
 */
package com.eldevan.mountainview.utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The countries a phone number can be entered for, each with its calling code, and the country
 * of the device's locale as the default choice.
 */
public final class CountryCodeStore {

    private static final String FALLBACK_COUNTRY_CODE = "US";

    private static CountryCodeStore sharedInstance;

    /**
     * Countries by display name in the current locale; those without a calling code are left out.
     */
    public final List<CountryCodeListItem> SortedCountryList;

    public final String deviceDefaultCountryCode;

    public final Integer deviceDefaultCountryCallingCode;

    public static synchronized CountryCodeStore getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new CountryCodeStore();
        }
        return sharedInstance;
    }

    private CountryCodeStore() {
        final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        final List<CountryCodeListItem> items = new ArrayList<>();
        for (Country country : Country.getAll()) {
            // libphonenumber returns 0 for a region it does not know, and that is how unsupported
            // countries are left out. The list keeps the order in which Country.getAll() yields
            // them.
            final int callingCode = phoneNumberUtil.getCountryCodeForRegion(country.code);
            if (callingCode != 0) {
                items.add(new CountryCodeListItem(country, callingCode));
            }
        }
        SortedCountryList = Collections.unmodifiableList(items);

        // Uppercased with Locale.US so the region code does not depend on the device's own case
        // rules. For example, a locale of en_CA gives "CA", whose calling code 1 becomes the
        // default.
        final String localeCountry = Locale.getDefault().getCountry().toUpperCase(Locale.US);
        final int localeCallingCode = phoneNumberUtil.getCountryCodeForRegion(localeCountry);
        if (localeCallingCode != 0) {
            deviceDefaultCountryCode = localeCountry;
            deviceDefaultCountryCallingCode = localeCallingCode;
        } else {
            deviceDefaultCountryCode = FALLBACK_COUNTRY_CODE;
            deviceDefaultCountryCallingCode = phoneNumberUtil.getCountryCodeForRegion(FALLBACK_COUNTRY_CODE);
        }
    }

    public static final class CountryCodeListItem {

        public final Country country;

        /**
         * A calling code such as 44 for GB, not a region code, even though getCountryCode returns
         * it.
         */
        private final int countryCode;

        CountryCodeListItem(Country country, int countryCode) {
            this.country = country;
            this.countryCode = countryCode;
        }

        public int getCountryCode() {
            return countryCode;
        }

        /**
         * Shown in the country picker, e.g. "🇨🇦 Canada (+1)".
         */
        @Override
        public String toString() {
            return country.getFlagEmoji() + " " + country.displayName + " (+" + countryCode + ")";
        }
    }
}
