package com.eldevan.phone

/**
 * Has no members, state or behavior.
 */
class CallingCode
