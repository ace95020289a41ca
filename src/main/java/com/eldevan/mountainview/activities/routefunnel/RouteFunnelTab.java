/*
 * Four tab values that round-trip through lower camel case strings: "whenToGo" parses to
 * WHEN_TO_GO, and toString turns it back into "whenToGo".
 */
package com.eldevan.mountainview.activities.routefunnel;

import com.google.common.base.CaseFormat;
import com.eldevan.mountainview.utils.Option;

@Deprecated
public enum RouteFunnelTab {
    WHEN_TO_GO, FORECAST, FLIGHTS, TIPS;

    public static Option<RouteFunnelTab> parse(String value) {
        // Null, or a string that names no constant after conversion, gives none instead of
        // throwing.
        if (value == null) return Option.none();
        value = CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_UNDERSCORE, value);
        try {
            return Option.of(RouteFunnelTab.valueOf(value));
        } catch (IllegalArgumentException e) {
            return Option.none();
        }
    }

    @Override
    public String toString() {
        return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, super.toString());
    }
}
