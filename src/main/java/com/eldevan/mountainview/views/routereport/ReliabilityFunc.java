/*
 * Serves as an Rx mapping function chosen by kind. Kind 0 turns a RouteReport into true when it is
 * not reliable. Any other kind turns a Guava Optional into this code's Option and chains it
 * through two flatMap steps.
 */
package com.eldevan.mountainview.views.routereport;

import com.google.common.base.Optional;
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFunc1;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.OptionFunc1;

import rx.functions.Func1;

public final class ReliabilityFunc implements Func1 {
    public ReliabilityFunc(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(final Object value) {
        // One class serves two mappings, chosen by kind
        switch(this.kind) {
            case 0: return this.isUnreliable((RouteReport) value);
            default: return this.fromPickedContact((Optional) value);
        }
    
    }

    private Object isUnreliable(final RouteReport report) {

        return !report.isReliable();
    }

    private Object fromPickedContact(final Optional pickedContactOptional){

        // An absent Optional becomes Option.none(), so both flatMap steps are skipped and the
        // result stays empty.
        final Option pickedContactOption = (pickedContactOptional.isPresent() ? Option.some(pickedContactOptional.get()) : Option.none())
                .flatMap(new AddPassengerFunc1());
        return pickedContactOption
                .flatMap(new OptionFunc1(new IconButtonFunc1(2), 0));
    }

    private final int kind;
}
