/*
 * Read-only view of an amount in factored, original and converted form, with its symbol, and
 * trackable.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.utils.mixpanel.PrefixedTrackable;

import java.math.BigDecimal;

public interface LocalizedCost extends PrefixedTrackable {

    BigDecimal getFactoredValue();
    BigDecimal getOriginalValue();
    BigDecimal getConvertedValue();

    String getSymbol();

}
