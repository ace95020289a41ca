package com.eldevan.phone

/**
 * Implemented by PhoneNumberHelper.
 */
interface PhoneNumberFormatter {
    /**
     * The number as it is displayed while typed for the given calling code.
     */
    fun format(callingCode: CallingCode, phoneNumber: String): String

    /**
     * The number in international form (e.g. "+15551234567"), as it is sent to the server.
     */
    fun raw(callingCode: CallingCode, phoneNumber: String): String

    /**
     * Splits an international number into its calling code and national number, or null when it
     * can't be read.
     */
    fun parse(phoneNumber: String): Pair<CallingCode, String>?
}
