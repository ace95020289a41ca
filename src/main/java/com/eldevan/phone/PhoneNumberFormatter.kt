package com.eldevan.phone

/**
 * Interface with no members, implemented by PhoneNumberHelper.
 */
interface PhoneNumberFormatter
