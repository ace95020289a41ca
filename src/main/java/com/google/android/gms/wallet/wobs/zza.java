package com.google.android.gms.wallet.wobs;

public final class zza {

    // True unless b is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean zze(byte b) {
        // As a signed byte, 0xBF is -65, so the range 0x80..0xBF (-128..-65) fails this test.
        return b > -65;
    }
}
