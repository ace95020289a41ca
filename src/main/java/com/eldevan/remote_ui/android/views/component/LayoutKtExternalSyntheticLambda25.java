/*
 * Bundles five one-argument functions into one Function1, each using a value captured at
 * construction, with an integer choosing the branch. Branch 0 forwards a modifier and a
 * ColumnScope to a LayoutKt helper. Branch 1 binds a price-freeze delegate and a trip. Branch 2
 * adds the tracker's screen name to a tracking wrapper. Branch 3 reacts to an effect from the
 * app-review takeover fragment, and any other value passes a travelers list to a Reservation
 * helper. The captured value must have the type its branch casts it to.
 */
package com.eldevan.remote_ui.android.views.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;

import com.eldevan.air.models.shopping.Trip;
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate;
import com.eldevan.mountainview.air.selfserve.TripDetailTrackerImpl;
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationActivity;
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.Effect;
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.LodgingConfirmationAppReviewTakeoverFragment;
import com.eldevan.mountainview.models.routereport.Reservation;
import com.eldevan.mountainview.models.routereport.ReservationExternalSyntheticLambda5;
import com.eldevan.remote_ui.android.views.layout.ColumnScope;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutKtExternalSyntheticLambda25 implements Function1 {

    /**
     * Typed Object, so its real type depends on classId; it is passed to the branch together with
     * the invoke argument.
     */
    public final Object capture;

    /**
     * Values 0 to 3 have their own branches, and every other value goes to the Reservation branch.
     */
    public final int classId;

    public LayoutKtExternalSyntheticLambda25(Object obj, int i) {

        this.classId = i;

        this.capture = obj;

    }

    @Override

    public final Object invoke(Object obj) {
        Object obj2 = this.capture;
        switch (this.classId) {
            case 0:
                return LayoutKt.HeaderRow$lambda$8$lambda$7((ColumnScope) obj2, (Modifier) obj);
            case 1:
                PriceFreezeEntryViewModelDelegate delegate = (PriceFreezeEntryViewModelDelegate) obj2;
                Trip trip = (Trip) obj;
                Intrinsics.checkNotNullParameter(trip, "trip");
                // Nothing runs on the delegate or trip here; they are only bound into a new object
                // for the caller.
                return new ReservationExternalSyntheticLambda5(1, delegate, trip);
            case 2:
                TripDetailTrackerImpl tracker = (TripDetailTrackerImpl) obj2;
                ContextualMixpanelWrapper wrapper = (ContextualMixpanelWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapper, "$this$trackable");
                // The screen name is read when invoke runs, so each call records the tracker's
                // value at that moment.
                return wrapper.put("screen", tracker.getScreenName());
            case 3:
                LodgingConfirmationAppReviewTakeoverFragment lodgingConfirmationAppReviewTakeoverFragment = (LodgingConfirmationAppReviewTakeoverFragment) obj2;
                Context applicationContext;
                Effect effect = (Effect) obj;
                // A null effect fails here, before any branch is matched.
                Intrinsics.checkNotNull(effect);
                Intrinsics.checkNotNullParameter(effect, "effect");
                if (effect instanceof Effect.Dismiss) {
                    lodgingConfirmationAppReviewTakeoverFragment.dismiss();
                } else if (effect instanceof Effect.OnAppReview) {
                    // The fragment is dismissed before the store is opened. If getActivity returns
                    // null, packageName stays null, and stringPlus appends the text "null" to the
                    // URI.
                    lodgingConfirmationAppReviewTakeoverFragment.dismiss();
                    Context context = lodgingConfirmationAppReviewTakeoverFragment.getActivity();
                    String packageName = null;
                    if (context != null && (applicationContext = context.getApplicationContext()) != null) {
                        packageName = applicationContext.getPackageName();
                    }
                    // The market: scheme needs an app that can handle it. When none can,
                    // ActivityNotFoundException leads to the web store URL with the same package
                    // id.
                    try {
                        lodgingConfirmationAppReviewTakeoverFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName))));
                    } catch (ActivityNotFoundException unused) {
                        lodgingConfirmationAppReviewTakeoverFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", packageName))));
                    }
                } else {
                    // Effect is matched as a closed set: Dismiss and OnAppReview by type,
                    // OnCallSupport by equality with its singleton, and anything else throws
                    // NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(effect, Effect.OnCallSupport.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FragmentActivity fragmentActivity = lodgingConfirmationAppReviewTakeoverFragment.getActivity();
                    // Only a LodgingConfirmationActivity host gets the tracking call and the
                    // support request; any other host, or none, makes this effect do nothing.
                    LodgingConfirmationActivity lodgingConfirmationActivity = fragmentActivity instanceof LodgingConfirmationActivity ? (LodgingConfirmationActivity) fragmentActivity : null;
                    if (lodgingConfirmationActivity != null) {
                        lodgingConfirmationActivity.getTracker().trackPriceFreezeSubmittedRequest();
                        lodgingConfirmationActivity.getLodgingConfirmationCoordinator().onCallSupport();
                    }
                }

                return Unit.INSTANCE;
            default:
                return Reservation.withTravelers$lambda$0((Reservation) obj2, (List) obj);
        }
    }
}
