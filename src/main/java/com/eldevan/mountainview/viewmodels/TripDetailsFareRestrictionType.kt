/*
 * Lists fare restriction kinds. Each one overrides trackingProperty to give a fixed lowercase
 * string, so CARRY_ON gives carry_on.
 */
package com.eldevan.mountainview.viewmodels

enum class TripDetailsFareRestrictionType {
    PERKS {
        override fun trackingProperty() = "perks"
    },
    SEAT_SELECTION {
        override fun trackingProperty() = "seat_selection"
    },
    BAGGAGE {
        override fun trackingProperty() = "baggage"
    },
    FARE_RULE {
        override fun trackingProperty() = "fare_rule"
    },
    CARRY_ON{
        override fun trackingProperty() = "carry_on"
    },
    CANCEL {
        override fun trackingProperty() = "cancel"
    },
    CHANGE {
        override fun trackingProperty() = "change"
    },
    UNKNOWN {
        override fun trackingProperty() = "unknown"
    };

    /**
     * Every constant must override this, so a new constant without its own string does not
     * compile.
     */
    abstract fun trackingProperty(): String
}
