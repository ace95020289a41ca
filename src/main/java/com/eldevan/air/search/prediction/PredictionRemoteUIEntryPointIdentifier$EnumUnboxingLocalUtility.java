/*
 * Maps 1 and 2 to prediction entry-point identifier strings; any other int reaches throw null,
 * which throws NullPointerException.
 */
package com.eldevan.air.search.prediction;

public final class PredictionRemoteUIEntryPointIdentifier$EnumUnboxingLocalUtility {
    public static String getValue(int i) {
        if (i == 1) {
            return "belowPredictionTimeline";
        } else if (i == 2) {
            return "predictionBelowHeader";
        } else {
            throw null;
        }
    }
}
