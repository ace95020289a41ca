/*
 * Fixed set of selectable child ages, from under one through seventeen, each pairing display text
 * with an integer age; declaration order follows the value, so every entry's ordinal equals its
 * value.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R

enum class ChildAgeOption(
        val text: TextState,
        val value: Int) {
    /**
     * Only this entry uses a string resource; the others wrap literal numerals through
     * getTextValue.
     */
    UnderOne(TextState.Value(R.string.under_1), 0),
    One(getTextValue("1"), 1),
    Two(getTextValue("2"), 2),
    Three(getTextValue("3"), 3),
    Four(getTextValue("4"), 4),
    Five(getTextValue("5"), 5),
    Six(getTextValue("6"), 6),
    Seven(getTextValue("7"), 7),
    Eight(getTextValue("8"), 8),
    Nine(getTextValue("9"), 9),
    Ten(getTextValue("10"), 10),
    Eleven(getTextValue("11"), 11),
    Twelve(getTextValue("12"), 12),
    Thirteen(getTextValue("13"), 13),
    Fourteen(getTextValue("14"), 14),
    Fifteen(getTextValue("15"), 15),
    Sixteen(getTextValue("16"), 16),
    Seventeen(getTextValue("17"), 17);

    /**
     * The empty companion object gives a receiver for extension functions declared on it.
     */
    companion object
}
