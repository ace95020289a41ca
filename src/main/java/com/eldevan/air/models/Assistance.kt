/*
 * Enumerates assistance kinds: None, Blind, Deaf and three wheelchair variants.
 */
package com.eldevan.air.models

public enum class Assistance {
    None,
    Blind,
    Deaf,
    WheelchairImmobile,
    WheelchairNosteps,
    WheelchairStepsOk;
}
