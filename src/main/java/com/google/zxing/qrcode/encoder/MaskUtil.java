package com.google.zxing.qrcode.encoder;

public final class MaskUtil {

  // Adds (run length - 2) for every run of five or more equal cells along rows or columns.
  public static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean isHorizontal) {
    int penalty = 0;
    int iLimit = isHorizontal ? matrix.height : matrix.width;
    int jLimit = isHorizontal ? matrix.width : matrix.height;
    // When horizontal, i walks rows and j walks cells within a row. Otherwise i walks columns.
    for (int i = 0; i < iLimit; ++i) {
      int numSameBitCells = 0;
      // Starting at -1 means the first cell of each line normally opens a new run instead of
      // extending the previous line's run.
      int prevBit = -1;
      for (int j = 0; j < jLimit; ++j) {
        byte bit = isHorizontal ? matrix.get(j, i) : matrix.get(i, j);
        if (bit == prevBit) {
          ++numSameBitCells;
        } else {
          if (numSameBitCells >= 5) {
            penalty += numSameBitCells - 2;
          }
          numSameBitCells = 1;  // Include the cell itself.
          prevBit = bit;
        }
      }
      // Counts a run that reaches the end of the line. For example, seven equal trailing cells add
      // 7 - 2 = 5.
      if (numSameBitCells >= 5) {
        penalty += numSameBitCells - 2;
      }
    }
    return penalty;
  }

  
}
