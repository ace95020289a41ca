/*
 * Declares four menu resource ids with type byte 0x0F, at entries 8, 0x0A, 0x0B and 0x0D.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$menu {

    public static final int menu=0x7F0F0008;
    public static final int menu_flight_filter_activity=0x7F0F000A;
    public static final int menu_flight_list_activity=0x7F0F000B;
    public static final int menu_prediction_activity=0x7F0F000D;

    private R$menu() {}
}
