/*
 * Lets the user choose an origin and a destination airport for a flight search, then hands the
 * chosen route to a coordinator. Each search field has a BehaviorSubject holding its current
 * selection as an Option, and the shared AirportPickerFragment writes into whichever field has
 * focus. The two subjects are combined into a route stream, and the route report opens once both
 * sides are set. Typing into a field clears its selection, and focus changes switch the picker
 * between origin and destination mode, leaving out the other side's airport. A location permission
 * check waits for the enter animation, and a traveler count screen reports back through
 * onActivityResult.
 */
package com.eldevan.mountainview.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.eldevan.air.models.TravelersCount;
import com.eldevan.androidktx.ActivityKt;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.air.MappingsKt;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.flight.search.AirportPickerActivityKt;
import com.eldevan.mountainview.flight.search.AirportPickerCoordinator;
import com.eldevan.mountainview.fragments.AirportPickerFragment;
import com.eldevan.mountainview.helpers.RecentSuggestionDbHelper;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.multipax.ChosenMultiPaxTrackingParcel;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class AirportPickerActivity extends HopperAppCompatActivity {

    /**
     * Builds the launch intent; editOrigin decides which field gets focus first and whether the
     * origin starts empty or comes from the saved settings.
     */
    public static Intent intent(Context context, boolean editOrigin) {
        return new Intent(context, AirportPickerActivity.class)
                .putExtra(EditOriginKey, editOrigin);
    }

    /**
     * Always opens in origin-edit mode. A null code is not put into the extras, so
     * getOriginAirportCodeFromIntent later returns null and onResume sets no query.
     */
    public static Intent intent(Context context, String originAirportCode) {
        final Intent intent = intent(context, true);
        if (originAirportCode != null) {
            intent.putExtra(OriginAirportCodeKey, originAirportCode);
        }
        return intent;
    }

    private static final int RequestLocationPermission = 1;
    private static final String EditOriginKey = "EditOrigin";
    private static final String OriginAirportCodeKey = "OriginAirportName";
    public static final String IsExchangeShop = "IsExchangeShop";

    /**
     * Resolved lazily, so getCoordinator runs only when a route is picked or the travelers screen
     * is opened.
     */
    private final Lazy<AirportPickerCoordinator> coordinator =
            LazyKt.lazy(() -> AirportPickerActivityKt.getCoordinator(this));
    private AirportPickerFragment picker;
    private View originSearchBox;
    private EditText originSearchEditText;
    private View destinationSearchBox;
    private EditText destinationSearchEditText;
    /**
     * Fed by onEnterAnimationComplete; onCreate subscribes with take(1), so the permission check
     * runs once per activity instance.
     */
    private BehaviorSubject<Void> checkForPermission = BehaviorSubject.create();
    private HopperSettings settings = KoinJavaComponent.get(HopperSettings.class);
    private TextView selectTravelersHint;
    /**
     * Stays empty until the travelers screen returns a result, so the hint text is left unchanged
     * until then.
     */
    private Option<TravelersCount> selectedTravelers = Option.none();

    /**
     * Saves the origin so a later launch that is not editing the origin starts with it. Both
     * airports go into recent suggestions, with the flag true for the origin and false for the
     * destination. The route is tracked and then passed to the coordinator, converted through
     * MappingsKt.toRoute.
     */
    private void moveToRouteReport(Pair<AirportSuggestion, AirportSuggestion> suggestions) {
        ActivityKt.hideSoftKeyboard(this);

        AirportSuggestion origin = suggestions.left;
        AirportSuggestion destination = suggestions.right;
        Route route = new Route(new AirportRegion(origin), new AirportRegion(destination));
        settings.setOrigin(origin);

        RecentSuggestionDbHelper.addOrUpdateSearchResultToDb(origin, true);
        RecentSuggestionDbHelper.addOrUpdateSearchResultToDb(destination, false);

        AirMixpanelEvent.CHOSE_ROUTE_FROM_AIRPORT_SELECT
                .toObservable()
                .map(route::trackingArgs)
                .subscribe(getTrackingSubscriber());

        coordinator.getValue().routeSelected(MappingsKt.toRoute(route));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume and the getters read the extras of the
        // newest launch.
        setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so none of the view fields are set on this path.
        if (HopperAppCompatActivityCoordinatorKt.isScopeInvalid(this)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_airport_picker);
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close);
        setTitle(R.string.title_activity_airport_picker);

        originSearchBox = findViewById(R.id.originSearchBox);
        originSearchEditText = (EditText)findViewById(R.id.originSearchEditText);
        destinationSearchBox = findViewById(R.id.destinationSearchBox);
        destinationSearchEditText = (EditText)findViewById(R.id.destinationSearchEditText);
        picker = (AirportPickerFragment) getSupportFragmentManager().findFragmentByTag("picker");

        boolean defaultToEditingOrigin = getOriginMode();
        // When editing the origin it starts empty; otherwise it starts with the origin airport
        // stored in settings.
        final BehaviorSubject<Option<AirportSuggestion>> originSelection = defaultToEditingOrigin ?
                BehaviorSubject.create(Option.none()) :
                BehaviorSubject.create(Option.of(settings.getOriginAirport()));
        final BehaviorSubject<Option<AirportSuggestion>> destinationSelection = BehaviorSubject.create(Option.none());

        // Emits a route only when both Options hold a value; any empty side gives Option.none().
        final Observable<Option<Pair<AirportSuggestion, AirportSuggestion>>> routeSelection = Observable.combineLatest(
                originSelection,
                destinationSelection,
                Pair::of
        ).map(optionRoute -> {
            if (optionRoute.left.isNotEmpty() && optionRoute.right.isNotEmpty()) {
                return Option.of(Pair.of(optionRoute.left.get(), optionRoute.right.get()));
            } else {
                return Option.none();
            }
        });

        // skip(1) ignores the starting value, so focus moves to the destination only after the
        // user actually picks an origin while the destination is still empty.
        originSelection.skip(1).withLatestFrom(destinationSelection, (origin, destination) ->
                        origin.isNotEmpty() && !destination.isNotEmpty())
                .filter(x -> x)
                .subscribe(b -> destinationSearchEditText.requestFocus());

        // Moves focus back to the origin when a destination is picked but no origin is set yet.
        destinationSelection.withLatestFrom(originSelection, (destination, origin) ->
                        !origin.isNotEmpty() && destination.isNotEmpty())
                .filter(x -> x)
                .subscribe(b -> originSearchEditText.requestFocus());

        // Tracks only origins the user picks; the initial value is skipped and empty Options are
        // filtered out.
        Observables.notEmpty(originSelection.skip(1))
                .flatMap(s -> AirMixpanelEvent.SELECT_ORIGIN_AIRPORT.toObservable()
                        .map(m -> m.appendTrackingArgs(s, "origin")))
                .subscribe(getTrackingSubscriber());

        // Open the route report once both origin and destination are selected.
        routeSelection.distinctUntilChanged(option -> !option.isEmpty).subscribe(selectedRoute -> {
            // Iterates over the Option, so the body runs once for a route and not at all for none.
            for (Pair<AirportSuggestion, AirportSuggestion> route : selectedRoute) {
                moveToRouteReport(route);
            }
        });

        // Writes the display name into the field and puts the cursor at its end. Because the text
        // then equals the selection's name, the text watcher below does not clear the selection.
        Observables.notEmpty(originSelection).subscribe(origin -> {
            originSearchEditText.setText(origin.getDisplayName());
            originSearchEditText.setSelection(originSearchEditText.getText().length());
        });

        Observables.notEmpty(destinationSelection).subscribe(destination -> {
            destinationSearchEditText.setText(destination.getDisplayName());
            destinationSearchEditText.setSelection(destinationSearchEditText.getText().length());
        });

        SearchBoxData originSearch =  new SearchBoxData
                (originSearchBox, originSearchEditText, originSelection);
        SearchBoxData destinationSearch = new SearchBoxData
                (destinationSearchBox, destinationSearchEditText, destinationSelection);

        // The handler routes each tapped suggestion to whichever of these two search boxes has
        // focus.
        picker.setAirportSelectedHandler(makePickerSelectionHandler(originSearch, destinationSearch));

        final ObservableTextWatcher originSearchTextWatcher = new ObservableTextWatcher();
        final ObservableTextWatcher destinationSearchTextWatcher = new ObservableTextWatcher();

        originSearchEditText.addTextChangedListener(originSearchTextWatcher);
        originSearchBox.setVisibility(View.INVISIBLE);
        // On gaining focus, puts the picker in origin mode, excludes the destination if one is
        // chosen, and reruns the current text as the query. The highlighted box is shown only
        // while its field has focus.
        Behaviors.focused(originSearchEditText).distinctUntilChanged().subscribe(focused -> {
            if (focused) {
                picker.setMode(true);

                if (destinationSelection.getValue().isNotEmpty()) {
                    picker.setExcludedAirport(new AirportRegion(destinationSelection.getValue().get()));
                } else {
                    picker.clearExcludedAirport();
                }

                picker.setQuery(originSearchEditText.getText().toString());
            }
            originSearchBox.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
        });

        destinationSearchBox.setVisibility(View.INVISIBLE);
        destinationSearchEditText.addTextChangedListener(destinationSearchTextWatcher);
        // Mirror of the origin handling: destination mode, with the chosen origin excluded.
        Behaviors.focused(destinationSearchEditText).distinctUntilChanged().subscribe(focused -> {
            if (focused) {
                picker.setMode(false);
                if (originSelection.getValue().isNotEmpty()) {
                    picker.setExcludedAirport(new AirportRegion(originSelection.getValue().get()));
                } else {
                    picker.clearExcludedAirport();
                }
                picker.setQuery(destinationSearchEditText.getText().toString());
            }
            destinationSearchBox.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
        });

        // Edits made while the field has focus clear the selection and search again. For example,
        // deleting one letter of a selected airport's name makes the text differ from that name,
        // so the origin becomes none and the shortened text becomes the query.
        originSearchTextWatcher.textObservable.subscribe(
                (String s) -> {
                    if (originSearchEditText.hasFocus()
                            && !s.equals(originSelection.getValue().map(AirportSuggestion::getDisplayName).orNull)) {
                        originSelection.onNext(Option.none());
                        picker.setQuery(s);
                    }
                }
        );
        destinationSearchTextWatcher.textObservable.subscribe(
                (String s) -> {
                    if (destinationSearchEditText.hasFocus()
                            && !s.equals(destinationSelection.getValue().map(AirportSuggestion::getDisplayName).orNull)) {
                        destinationSelection.onNext(Option.none());
                        picker.setQuery(s);
                    }
                }
        );

        (defaultToEditingOrigin ? originSearchEditText : destinationSearchEditText).requestFocus();

        doInAnimation();

        // When the coarse location permission is already granted, the picker's location provider
        // starts at once; otherwise it waits for onRequestPermissionsResult.
        checkForPermission.take(1).subscribe(r -> {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, RequestLocationPermission);
            } else {
                picker.setupLocationProvider();
            }
        });

        final View selectTravelers = findViewById(R.id.selectTravelers);
        selectTravelersHint = findViewById(R.id.travelersSearchText);

        Behaviors.onClick(selectTravelers).subscribe(v -> startSelectTravelersActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the query is reset to the code passed in the intent each time
        // the screen comes back.
        if(getOriginAirportCodeFromIntent()!=null) {
            picker.setQuery(getOriginAirportCodeFromIntent());
        }
    }

    /**
     * Records the tap, then lets the coordinator open the traveler count screen; the result comes
     * back in onActivityResult.
     */
    private void startSelectTravelersActivity() {
        track(AirMixpanelEvent.TAPPED_TRAVELER_MODAL.contextualize());
        coordinator.getValue().showTravelersCountSelection();
    }

    private boolean getOriginMode() {
        return getIntent().getBooleanExtra(EditOriginKey, false);
    }

    private String getOriginAirportCodeFromIntent() {
        return getIntent().getStringExtra(OriginAirportCodeKey);
    }

    /**
     * Returns a callback that writes the tapped airport into the selection subject of the focused
     * box. If neither field has focus, the tap is dropped without tracking.
     */
    Action1<AirportSuggestion> makePickerSelectionHandler(SearchBoxData origin, SearchBoxData destination) {
        return airport -> {
            SearchBoxData search;

            final boolean originFocused = origin.editText.hasFocus();
            final boolean destFocused = destination.editText.hasFocus();

            if (originFocused) {
                search = origin;
            } else if (destFocused){
                search = destination;
            } else {
                return;
            }

            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("search_type", "flight");
            properties.put("search_field", originFocused ? "origin" : "destination");
            // Counts the characters typed before the tap; for example, "bos" gives 3.
            properties.put("autocomplete_character_count", search.editText.getText().toString().length());
            properties.put("actual_collection_label", airport.getGroupName().getDisplayName());

            // A non-empty IsExchangeShop string in the extras sends the exchange variant of the
            // event; a missing or empty one sends the normal event.
            if (extras != null && extras.extras != null && Option.emptyStringToNone(extras.extras.getString(IsExchangeShop)).nonEmpty) {
                track(AirMixpanelEvent.EXCHANGE_TAPPED_SEARCH_SUGGESTION.contextualize().putAll(properties));
            } else {
                track(AirMixpanelEvent.TAPPED_SEARCH_SUGGESTION.contextualize().putAll(properties));
            }

            // Emitting the selection drives the text update, the focus moves and possibly the
            // route report, all through the subscriptions in onCreate.
            search.selectedSuggestion.onNext(Option.of(airport));
        };
    }

    private void doInAnimation() {
        final Animation slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.partial_slide_down);
        findViewById(R.id.pickerFragment).setAnimation(slideUpAnim);
        slideUpAnim.startNow();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // The null emission only signals that the animation is done; the first one triggers the
        // permission check.
        checkForPermission.onNext(null);
    }

    /**
     * Builds a set that fades the toolbar and moves the picker container. Each animation is also
     * attached to its own view.
     */
    private Animation getOutAnimation() {
        final Animation fadeOutToolbar = AnimationUtils.loadAnimation(this, R.anim.partial_fade_out);
        findViewById(R.id.toolbar).setAnimation(fadeOutToolbar);

        final Animation slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.partial_slide_up);
        findViewById(R.id.pickerContainer).setAnimation(slideDownAnim);

        final AnimationSet animationSet = new AnimationSet(this, null);
        animationSet.addAnimation(slideDownAnim);
        animationSet.addAnimation(fadeOutToolbar);

        return animationSet;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // A cancelled result or missing data is tracked as leaving the travelers screen, and
            // the earlier selection is kept. Any other request code is ignored.
            case 3241:
                if (resultCode != RESULT_OK || data == null) {
                    track(AirMixpanelEvent.EXITED_TRAVELER_MODAL.contextualize());
                    break;
                }

                final ChosenMultiPaxTrackingParcel multiPaxTrackingInfo = data.getParcelableExtra("com.eldevan.constant.INTENT_RESULT_EXTRA_SELECTED_TRAVELERS");
                selectedTravelers = Option.of(multiPaxTrackingInfo.getTravelersCount());
                // Stores tracking data for the next screen under this activity's uuid and its
                // parent uuid, when there is one.
                ForwardTrackingStore.addForwardTrackingInfo(getUuid(), getParentUuid().orNull, "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS", multiPaxTrackingInfo.getTravelersCount().trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED));
                updateSelectedTravelersHint();
                break;
        }
    }

    private void updateSelectedTravelersHint() {
        selectedTravelers.foreach(travelersCount -> {
            // Sums every traveler type; for example, 2 adults, 1 child, 0 seated infants and 1 lap
            // infant give 4, which picks the plural form with the number 4.
            final int count = travelersCount.getAdults() + travelersCount.getChildren() + travelersCount.getInfantsInSeat() + travelersCount.getInfantsOnLap();
            selectTravelersHint.setText(getResources().getQuantityString(R.plurals.travelers, count, count));
        });
    }

    @Override
    public void onBackPressed() {
        final Animation animation = getOutAnimation();
        // Holds the animation's end state so the views do not snap back while the activity closes.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                // The real back handling starts as soon as the animation starts, not after it
                // ends. The pending transition replaces the default exit animation with a slide
                // out to the right.
                ActivityKt.hideSoftKeyboard(AirportPickerActivity.this);
                AirportPickerActivity.super.onBackPressed();
                AirportPickerActivity.this.overridePendingTransition(0, R.anim.slide_out_right);
            }
            @Override
            public void onAnimationRepeat(final Animation animation) {}
            @Override
            public void onAnimationEnd(final Animation animation) {}
        });
        findViewById(R.id.pickerContainer).startAnimation(animation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestLocationPermission: {
                // Only the first result is checked. If the user denies, the location provider is
                // never set up.
                if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    picker.setupLocationProvider();
                }
            } break;
            default: super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Groups one search field's box, text field and selection subject so the selection handler can
     * treat origin and destination the same way.
     */
    class SearchBoxData {
        View searchBox;
        EditText editText;
        BehaviorSubject<Option<AirportSuggestion>> selectedSuggestion;
        SearchBoxData(View searchBox, EditText editText, BehaviorSubject<Option<AirportSuggestion>> selectedSuggestion) {
            this.searchBox = searchBox;
            this.editText = editText;
            this.selectedSuggestion = selectedSuggestion;
        }
    }
}
