/*
 * Holds one menu resource ID as a compile-time constant.
 */
package com.eldevan.air.protection;

public final class R$menu {
    public static final int menu = 0x7f0f0008;

    private R$menu() {
    }
}
