package com.eldevan.air.missedconnectionrebook;

import com.google.android.gms.internal.measurement.zzka;

public final class BR {
  public static final int _all = 0;

  public static final int item = 56;

  /**
   * Turns {@link zzka} to a byte string in a way that is compatible with C escaping.
   * Quotes, backslashes and control characters with a C escape get that escape;
   * other non-printable bytes are turned into octal escape sequences like "\\123".
   */
  public static String escapeBytes(zzka input) {
    StringBuilder builder = new StringBuilder(input.zzd());
    for (int i = 0; i < input.zzd(); i++) {
      byte b = input.zza(i);
      switch (b) {
        // Java does not recognize \a or \v, apparently.
        case 0x07:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\'':
          builder.append("\\\'");
          break;
        case '"':
          builder.append("\\\"");
          break;
        default:
          // Bytes 0x80 and above are negative here, so they fail this test and get an octal
          // escape.
          if (b >= 0x20 && b <= 0x7e) { // printable
            builder.append ((char) b);
          } else {
            builder.append ('\\');
            // b is a signed byte, so >>> shifts the sign-extended int, and masking with 3 keeps
            // only the byte's top two bits. Byte 0xFF (-1) thus yields digits 3, 7, 7 and "\377",
            // always three digits.
            builder.append ((char)('0' + ((b >>> 6) & 3)));
            builder.append ((char)('0' + ((b >>> 3) & 7)));
            builder.append ((char)('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }
}
