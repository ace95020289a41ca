/*
 * Holds one integer menu resource ID in a class that cannot be instantiated from outside.
 */
package com.eldevan.selfserve;

/** @noinspection ALL*/
public final class R$menu {
    public static final int menu = 2131689480;

    private R$menu() {
    }
}
