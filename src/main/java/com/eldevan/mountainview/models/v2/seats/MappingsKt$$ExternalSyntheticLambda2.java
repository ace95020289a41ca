/*
 * Holds three one-argument bodies over one captured object. Id 0 copies an AppSeatsInfo's tracking
 * properties into the wrapper, as the trackable block in AppSeatsInfo.toSeatsInfo does. Id 1 wraps
 * a query as a destination location search. Any other id reads the tip choice from a lodging
 * quote.
 */
package com.eldevan.mountainview.models.v2.seats;

import com.eldevan.air.search.search.AirLocationSearchInput;
import com.eldevan.air.seats.AppSeatsInfo;
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote;
import com.eldevan.mountainview.lodging.booking.quote.LodgingTipConfig;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.utils.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Several function objects share this class; lambdaId selects the body to run. */
public final class MappingsKt$$ExternalSyntheticLambda2 implements Function1 {
    public final int lambdaId;
    public final Object captured;

    public MappingsKt$$ExternalSyntheticLambda2(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (lambdaId) {
            case 0:
                {
                    AppSeatsInfo info = (AppSeatsInfo) captured;
                    ContextualMixpanelWrapper wrapper = (ContextualMixpanelWrapper) argument;
                    return wrapper.putAll(info.getTrackingProperties());
                }
            case 1:
                {
                    Function1 onSearch = (Function1) captured;
                    String query = (String) argument;
                    onSearch.invoke(new AirLocationSearchInput.LocationSearch(query,
                            AirLocationSearchInput.LocationType.Destination));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LodgingPriceQuote quote = (LodgingPriceQuote) captured;
                    Boolean isApplied = (Boolean) argument;
                    // Returns Option(opaqueAncillary) only when the flag is true and the quote has
                    // a tip config whose onChoice holds a non-null opaqueAncillary. A false flag,
                    // or a null at any step, returns Option.none.
                    if (isApplied) {
                        LodgingTipConfig tipConfig = quote.tipConfig;
                        LodgingTipConfig.LodgingTipChoice onChoice;
                        String opaqueAncillary;
                        if (tipConfig != null && (onChoice = tipConfig.onChoice) != null) {
                            opaqueAncillary = onChoice.opaqueAncillary;
                        } else {
                            opaqueAncillary = null;
                        }
                        if (opaqueAncillary != null) {
                            return new Option<>(opaqueAncillary);
                        }
                    }
                    return Option.none;
                }
        }
    }
}
