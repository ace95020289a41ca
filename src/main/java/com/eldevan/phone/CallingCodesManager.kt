package com.eldevan.phone

/**
 * Implemented by PhoneNumberHelper.
 */
interface CallingCodesManager {
    /**
     * Every calling code the device knows, one per region.
     */
    fun getCallingCodes(): List<CallingCode>

    /**
     * The calling code of the device's region.
     */
    val defaultCallingCode: CallingCode
}
