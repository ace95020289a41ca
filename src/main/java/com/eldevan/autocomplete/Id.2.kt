package com.eldevan.autocomplete

import com.eldevan.Opaque
import com.eldevan.location.Region

sealed class Id {
    class Flight(val code: Region.Id) : Id()
    class Grounds(val groundSelection: String) : Id()
    class Lodgings(val lodgingSelection: String) : Id()
    class Unknown(val value: Opaque) : Id()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Kinds differ by class, so ids of different kinds are never equal even when their strings
         * match.
         */
        if (javaClass != other?.javaClass) return false

        when {
            this is Flight && other is Flight -> return code == other.code
            this is Grounds && other is Grounds -> return groundSelection == other.groundSelection
            this is Lodgings && other is Lodgings -> return lodgingSelection == other.lodgingSelection
            this is Unknown && other is Unknown -> return value == other.value
        }
        return false
    }

    /**
     * The hash uses only the payload, so Grounds and Lodgings with the same string collide, but
     * equals still tells them apart.
     */
    override fun hashCode(): Int {
        return when (this) {
            is Flight -> code.hashCode()
            is Grounds -> groundSelection.hashCode()
            is Lodgings -> lodgingSelection.hashCode()
            is Unknown -> value.hashCode()
        }
    }

    override fun toString(): String {
        return when (this) {
            is Flight -> "Flight(code=$code)"
            is Grounds -> "Grounds(groundSelection=$groundSelection)"
            is Lodgings -> "Lodgings(lodgingSelection=$lodgingSelection)"
            is Unknown -> "Unknown(value=$value)"
        }
    }
}
