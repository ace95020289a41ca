/*
 * Maps SlicePart to SliceDirection, to TripType and to a one-way flag, and maps SliceDirection
 * back to the round-trip direction enum. Each function returns a when expression over a sealed
 * class or an enum, so that when has to be exhaustive, and a new subclass or constant stops
 * compilation until every function handles it. The functions keep no state and can be called in
 * any order, and JvmName fixes the Java class name that Java callers use.
 */
@file:JvmName("SlicePartKt")

package com.eldevan.air.models

/**
 * Only RoundTrip gives false; OneWay and Multicity both give true.
 */
fun SlicePart.legacyIsOneWay(): Boolean {
            return when (this) {
                is SlicePart.OneWay -> true
                is SlicePart.RoundTrip -> false
                is SlicePart.Multicity -> true
            }
        }

fun SliceDirection.toRoundTripDirection(): SlicePart.RoundTrip.Direction {
            return when (this) {
                SliceDirection.Outbound -> SlicePart.RoundTrip.Direction.Outbound
                SliceDirection.Return -> SlicePart.RoundTrip.Direction.Return
            }
        }

/**
 * Multicity has no direction field, so it maps to null, and callers must handle that case.
 */
fun SlicePart.toSliceDirection(): SliceDirection? {
        return when (this) {
            is SlicePart.OneWay -> SliceDirection.Outbound
            is SlicePart.RoundTrip -> {
                when (this.currentSliceDirection) {
                    SlicePart.RoundTrip.Direction.Outbound -> SliceDirection.Outbound
                    SlicePart.RoundTrip.Direction.Return -> SliceDirection.Return
                }
            }

            is SlicePart.Multicity -> null
        }
    }

/**
 * Unlike toSliceDirection, this maps Multicity to Outbound, the same as OneWay, so a Multicity
 * slice looks like an outbound leg here.
 */
fun SlicePart.toSliceDirectionNonNull(): SliceDirection {
        return when (this) {
            is SlicePart.OneWay -> SliceDirection.Outbound
            is SlicePart.RoundTrip -> {
                when (this.currentSliceDirection) {
                    SlicePart.RoundTrip.Direction.Outbound -> SliceDirection.Outbound
                    SlicePart.RoundTrip.Direction.Return -> SliceDirection.Return
                }
            }

            is SlicePart.Multicity -> SliceDirection.Outbound
        }
    }

/**
 * One TripType per subclass; the Multicity fields do not affect the result.
 */
fun SlicePart.toTripType(): TripType {
            return when (this) {
                is SlicePart.OneWay -> TripType.OneWay
                is SlicePart.RoundTrip -> TripType.RoundTrip
                is SlicePart.Multicity -> TripType.MultiCity
            }
        }
