/*
 * Maps 1 to its search entry-point identifier string; any other int throws NullPointerException
 * through throw null.
 */
package com.eldevan.air.search.search.v2;

public final class RemoteUIEntryPointIdentifier$EnumUnboxingLocalUtility {
    public static String getValue(int i) {
        if (i == 1) {
            return "search-screen-above-inputs-entry-point";
        }
        throw null;
    }
}
