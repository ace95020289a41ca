package com.eldevan.mountainview.homes.search.list.views;

public final class R$array {

    /**
     * Ids skip from 0x0000 to 0x0002, so these two are not consecutive.
     */
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {}
}
