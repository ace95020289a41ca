package com.eldevan.utils

data class Option<out T>(val value: T?) {
    companion object {
        /**
         * Data class equality makes any Option(null) equal to this shared none.
         */
        val none = Option(null)
    }
}
