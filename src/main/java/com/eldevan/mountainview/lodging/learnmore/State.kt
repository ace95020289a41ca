/*
 * Holds the learn-more screen's render state with value equality over all four fields, so two
 * States built from equal inputs compare equal and hash alike.
 */
package com.eldevan.mountainview.lodging.learnmore

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

class State(
    illustration: DrawableState.Value,
    val header: TextState,
    val message: TextState,
    val finePrint: TextState?
) {
    /**
     * The parameter is typed DrawableState.Value, but the property exposes it as the wider
     * DrawableState type.
     */
    val illustration: DrawableState = illustration
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false

        if (illustration != other.illustration) return false
        if (header != other.header) return false
        if (message != other.message) return false
        if (finePrint != other.finePrint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = illustration.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + message.hashCode()
        // A null finePrint adds 0 here, which keeps hashCode in line with equals treating two null
        // finePrints as equal.
        result = 31 * result + (finePrint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "State(illustration=$illustration, header=$header, message=$message, finePrint=$finePrint)"
    }
}
