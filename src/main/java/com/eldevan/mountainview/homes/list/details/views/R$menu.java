/*
 * Holds one menu resource ID, menu, as a compile-time int constant read statically, such as the
 * int passed to MenuInflater.inflate, and the private constructor blocks instantiation.
 */
package com.eldevan.mountainview.homes.list.details.views;

public final class R$menu {

    /**
     * As a constant variable this value is copied into each class that reads it, so a changed
     * value reaches those classes only after they are recompiled.
     */
    public static final int menu = 2131689480;

    private R$menu() {}
}
