/*
 * Shows one chosen flight slice for the user to confirm. The static intent builders parcel a
 * TripController and two flags into an Intent and pass it through cacheExtras, and onCreate reads
 * them back through getExtras. The last callback passed to controller.init fills the title, an
 * optional banner, the slice detail view and the confirm button from the controller's last
 * selected slice and its direction. Pressing confirm returns RESULT_OK with an intent from
 * SlicePickerActivity.confirmedSliceIntent, which the picker reads under ConfirmSliceRequestCode.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.sliceselect.SliceDetailHolder;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.mixpanel.NamedScreen;
import com.eldevan.mountainview.models.AppBannerExtensionKtKt;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.v2.prediction.AirData;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.views.banner.BannerView;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

public class SliceConfirmationActivity extends ForwardTrackingAppCompatActivity implements LoadIndicator.LoadIndicating, NamedScreen {
    /**
     * Key for the parcelled controller. It holds the same string as
     * SlicePickerActivity.ControllerKey, so either class can unwrap the other's bundle.
     */
    private static final String Controller = "Controller";
    private static final String EXTRA_VIEW_DETAILS_ONLY = "EXTRA_VIEW_DETAILS_ONLY";
    private LoadIndicator loadIndicator = new LoadIndicator("SliceConfirmationActivity");

    /**
     * Passes isViewDetailsOnly as false, so screens opened this way show the confirm button.
     */
    public static Intent intent(Context context, TripController controller, boolean hideAirlineInfo, LifecycleOwner lifecycleOwner
    ) {
        return intent(context, controller, hideAirlineInfo, false, lifecycleOwner);
    }

    /**
     * The returned intent comes from cacheExtras, so the receiver must read these values through
     * getExtras and not from the raw Intent extras.
     */
    public static Intent intent(Context context, TripController controller, boolean hideAirlineInfo, boolean isViewDetailsOnly, LifecycleOwner lifecycleOwner) {
        Intent intent = new Intent(context, SliceConfirmationActivity.class);
        intent.putExtra(Controller, Parcels.wrap(controller));
        // This literal key is also read below and in SlicePickerActivity.hidingAirlineInfo, so all
        // three spellings must match.
        intent.putExtra("EXTRA_HIDE_AIRLINE_INFO", hideAirlineInfo);
        intent.putExtra(EXTRA_VIEW_DETAILS_ONLY, isViewDetailsOnly);
        return cacheExtras(intent, lifecycleOwner);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_slice);
        setupToolbar(HopperAppCompatActivity.ToolbarNavButton.Close);
        // The body runs only when cached extras are found; when they are missing, the check after
        // this block throws instead.
        getExtras().foreach(bundle -> {
            final TripController controller = Parcels.unwrap(bundle.getParcelable(Controller));
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            // The UI is built only inside this last callback. The activity's finish method is also
            // handed to the controller as a separate callback.
            controller.init(loadIndicator, this, isPaused, this::finish, v -> {
                AirData airlinesAndAirports = controller.getAirlinesAndAirports();
                // Each selected slice arrives with its direction (Outbound or Return), and that
                // direction drives the title, the header and the button text.
                controller.getLastSelectedSlice().get()
                        .foreach((slice, direction) -> {
                            // A banner is added only when the slice's option is a trip option that
                            // carries a banner. Otherwise the container keeps the visibility set
                            // by the layout.
                            slice.option().asTripOption().flatMap(Solutions.TripOption::banner).foreach(banner -> {
                                BannerView bannerView = new BannerView(this, AppBannerExtensionKtKt.toBannerViewModel(banner, this), compositeDisposable);
                                AnkoContext<ViewGroup> ctx = AnkoContext.Companion.create(this, (ViewGroup) bannerContainer, false);
                                bannerContainer.setVisibility(View.VISIBLE);
                                bannerContainer.addView(bannerView.createView(ctx));
                            });
                            getSupportActionBar().setTitle(makeTitle(direction, controller.getRoute()));
                            // This rereads the cached extras rather than using the bundle already
                            // in scope, with false when the flag is absent.
                            boolean hideAirlineInfo = getExtras().get().getBoolean("EXTRA_HIDE_AIRLINE_INFO", false);
                            SliceDetailHolder viewHolder = findViewById(R.id.sliceDetailView);
                            viewHolder.init(R.layout.view_confirm_slice_header, slice, airlinesAndAirports, controller, direction, new SliceDetailHolder.ConfirmSliceHeader(), hideAirlineInfo);

                            Button confirmFlightSelection = findViewById(R.id.confirmFlightSelection);
                            // For any other direction, the button keeps the text given in the
                            // layout.
                            switch (direction) {
                                case Outbound:
                                    confirmFlightSelection.setText(R.string.confirm_outbound);
                                    break;
                                case Return:
                                    confirmFlightSelection.setText(R.string.confirm_return);
                                    break;
                            }
                            confirmFlightSelection.setOnClickListener(view -> {
                                // The controller returned here is the one this screen received,
                                // which already has this slice set, so the picker can move on to
                                // the next step.
                                setResult(RESULT_OK, SlicePickerActivity.confirmedSliceIntent(controller));
                                this.finish();
                            });
                            // When the details-only flag is set, the button is hidden and the
                            // screen cannot send a confirmation back.
                            confirmFlightSelection.setVisibility(bundle.getBoolean(EXTRA_VIEW_DETAILS_ONLY, false)? View.GONE : View.VISIBLE);
                        });
            });
        });
        // This runs after the foreach, so it throws only when no cached extras could be found for
        // this activity.
        if (getExtras().isEmpty) {
            throw new IllegalStateException("The " + SliceConfirmationActivity.class.getSimpleName() + " do not have cached Extras. This is probably because the Activity was created without using the static `intent` method.");
        }
    }

    /**
     * For an outbound trip part the title names the route's destination city, and for a return it
     * names the origin city. Any other value gives an empty title.
     */
    private String makeTitle(TripController.TripPart tripPart, Route route) {
        switch (tripPart) {
            case Outbound:
                return getString(R.string.select_outbound_flight, route.getDestination().getCityName());
            case Return:
                return getString(R.string.select_return_flight, route.getOrigin().getCityName());
            default:
                return "";
        }
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    @NotNull
    @Override
    public String getScreenName() {
        return "Flight Slice";
    }

}
