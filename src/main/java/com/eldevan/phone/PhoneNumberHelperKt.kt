package com.eldevan.phone

/**
 * Lead bytes 0xC0..0xFF are -64..-1 as a signed Byte, so they pass.
 */
internal fun Byte.isNotUtf8ContinuationByte(): Boolean {
    // Compares with the 2's complement representation of the byte
    // -65 == 0xBF.
    // True for every byte outside the utf8 continuation range (0x80 .. 0xBF).
    return this > -65
}
