package com.google.zxing.qrcode.encoder;

/**
 * <p>A class which wraps a 2D array of bytes. The default usage is signed. If you want to use it as a
 * unsigned container, it's up to you to do byteValue &amp; 0xff at each location.</p>
 */
public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Row-major storage: bytes[y][x]. get and set take x first but index the row first, so the
    // array's outer length is height.
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public final byte get(int x, int y) {
    return bytes[y][x];
  }

  public final void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public final void set(int x, int y, boolean value) {
    bytes[y][x] = value ? (byte) 1 : (byte) 0;
  }

  @Override
  public final String toString() {
    // Two characters per cell plus a little slack. The newline per row can exceed this, and the
    // builder grows as needed.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesRow = bytes[y];
      for (int x = 0; x < width; ++x) {
        switch (bytesRow[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          // Any value other than 0 or 1 prints as two blanks, which keeps the columns aligned.
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
  
}
