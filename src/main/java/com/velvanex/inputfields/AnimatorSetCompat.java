package com.velvanex.inputfields;

public final class AnimatorSetCompat {

    /**
     * Indicates whether the given byte is not a UTF-8 continuation byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        // Bytes are signed, so continuation bytes 0x80..0xBF are -128..-65.
        return b > (byte) 0xBF;
    }
}
