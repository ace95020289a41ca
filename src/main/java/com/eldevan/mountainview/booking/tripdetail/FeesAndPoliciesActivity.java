/*
 * Displays the fees and policies of an itinerary. onCreate merges any saved state into extras,
 * reads the parcelled Itinerary and sets the layout. onStart sets the toolbar and subscribes to
 * the app's locale state; each emission registers a global layout listener on the decor view,
 * which receives the itinerary pricing along with the locale's currency code and conversion rate.
 * The itinerary field set in onCreate is shared by that subscriber and by tracking, and the
 * subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.eldevan.mountainview.booking.tripdetail;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.eldevan.browser.BrowserNavigator;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.MergeIntoHopperExtrasAction;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;
import com.eldevan.mountainview.auth.store.LocaleState;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.PricingUtils;
import com.eldevan.mountainview.utils.ViewUtils;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;
import com.eldevan.navigation.ScopedInjectionInterop;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;

public class FeesAndPoliciesActivity extends HopperAppCompatActivity {

    /**
     * Resolved on its first getValue, which only the link opener calls, when a link is opened.
     */
    public final Lazy<BrowserNavigator> browserNavigatorLazy = ScopedInjectionInterop.unsafeInjectScoped(this, BrowserNavigator.class);
    public LinearLayout tripDetailsContainer;
    /**
     * Once it is disposed in onDestroy, anything added to it later is disposed at once.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public Itinerary itinerary;

    @Override
    public final TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // An invalid scope ends the activity before extras are read, so itinerary stays null.
        if (HopperAppCompatActivityCoordinatorKt.isScopeInvalid(this)) {
            finish();
            return;
        }
        // On recreation the saved bundle is merged into extras, so the Itinerary key is found
        // there again.
        Option.of(savedInstanceBundle).foreach(new MergeIntoHopperExtrasAction(extras));
        extras.assertContainsKey("Itinerary");
        itinerary = (Itinerary) Parcels.unwrap(extras.extras.getParcelable("Itinerary"));

        setContentView(R.layout.activity_fees_and_policies);
        tripDetailsContainer = findViewById(R.id.tripDetailsContainer);
    }

    //region Mixpanel
    @Override
    public final void onFirstStart() {
        track(AirMixpanelEvent.VIEW_ITINERARY_RESTRICTIONS.contextualize());
    }

    @Override
    public final ContextualMixpanelWrapper getActivityWideTrackingArguments(ContextualMixpanelWrapper mixpanelWrapper){
        // Adds the itinerary's tracking arguments to the wrapper used for this activity's events.
        mixpanelWrapper.appendTrackingArgs(itinerary);
        return mixpanelWrapper;
    }
    //endregion

    @Override
    public final void onStart() {
        super.onStart();
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back);
        setSupportActionBarTitle(R.string.fees_and_policies);
        // An earlier subscription is cleared before a new one is added; the last is disposed in
        // onDestroy. Results are observed on the main thread because they touch views.
        compositeDisposable.clear();
        compositeDisposable.add(RxJavaInterop.toV2Disposable(AppState.instance()
                .flatMap(LocaleState.LOCALE_STATE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appState -> {
                    // Without an itinerary nothing is inflated for this emission.
                    if (itinerary != null) {
                        Itinerary itinerary = this.itinerary;
                        ItineraryPricing itineraryPricing = itinerary.getItineraryPricing();
                        // These values are read from each emission, so a later locale change
                        // registers a new listener with the new currency and rate.
                        String localCurrencyCode = appState.getCurrencyCode();
                        double localConversionRate = appState.getLocaleConversionRate();
                        // The listener also gets the link opener and both ancillary predicates,
                        // for Cfar and Chfar items.
                        ViewUtils.createGlobalLayoutListener(getWindow().getDecorView(), new PricingUtils.InflateFeesAndPoliciesListener(this, localCurrencyCode, localConversionRate, new FeesAndPoliciesLinkOpener(this), new CfarAncillaryPredicate(), new ChfarAncillaryPredicate(), itineraryPricing.getPricing(), itineraryPricing));
                    }
                })
        ));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
