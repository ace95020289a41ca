/*
 * Holds the payment method and passenger set picked during booking in one lazily created shared
 * instance, and empties both whenever UserStore.logoutSubject emits. The static block subscribes
 * when the class is initialized, which happens before any call to getSharedInstance.
 */
package com.eldevan.mountainview.booking;

import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.booking.passengers.api.Passenger;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.utils.Option;

import java.util.Set;

import rx.functions.Action1;

public final class UserSelection {
    public Option<PaymentMethod> selectedPaymentMethod;
    public Option<Set<Passenger>> selectedPassengers;


    public static UserSelection getSharedInstance() {
        // Created on first call; both fields start as Option.none() rather than null, so callers
        // can test them without a null check.
        if (singleton == null) {
            singleton = new UserSelection();
            singleton.selectedPaymentMethod = Option.none();
            singleton.selectedPassengers = Option.none();
        }
        return singleton;
    }

    /**
     * Resets both selections to none; the logout subscription calls this on the shared instance.
     */
    public final void clear() {
        selectedPaymentMethod = Option.none();
        selectedPassengers = Option.none();
    }

    static {

        UserStore.logoutSubject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // A logout may arrive before the shared instance has been created.
                if (singleton != null) {
                    singleton.clear();
                }
            }
        });
    }

    public static UserSelection singleton;
}
