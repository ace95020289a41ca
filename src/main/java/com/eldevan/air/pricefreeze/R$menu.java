/*
 * Holds one int compile-time constant, 2131689480, in a final class that cannot be instantiated.
 */
package com.eldevan.air.pricefreeze;

public final class R$menu {
    public static final int menu = 2131689480;

    private R$menu() {
    }
}
