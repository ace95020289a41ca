/*
 * Home search screen with origin and destination fields that open the airport search, a travelers
 * picker, and a background image scaled to fill the view with its bottom edge kept. Both fields
 * ignore typing and act as buttons that build a search coordinator and open its location search.
 * The travelers count comes from the picker's result and is kept in selectedTravelers. It is shown
 * as a plural hint, passed to each coordinator and recorded in the forward tracking store. On each
 * resume the saved origin airport decides whether the origin box or the destination box is
 * visible.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eldevan.air.models.TravelersCount;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator;
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.multipax.ChosenMultiPaxTrackingParcel;
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersActivity;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.tracking.event.TrackableImplKt;

import java.util.UUID;

import org.koin.java.KoinJavaComponent;

public class SearchScreenFragment extends HopperFragment {

    /**
     * Matched against the request code in onActivityResult to recognise the travelers result.
     */
    private static final int REQUEST_CODE_TRAVELERS = 3241;
    private static final String MULTI_PAX_EDIT_TRAVELERS = "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS";
    private static final String INTENT_RESULT_EXTRA_SELECTED_TRAVELERS = "com.eldevan.constant.INTENT_RESULT_EXTRA_SELECTED_TRAVELERS";

    private ImageView backgroundImageView;
    private View originSearchBox;
    private View destinationSearchBox;
    private EditText originSearchEditText;
    private EditText destinationSearchEditText;
    private TextView selectTravelersHint;
    /**
     * Stays empty until the picker returns RESULT_OK with a count.
     */
    private Option<TravelersCount> selectedTravelers = Option.none();

    public static SearchScreenFragment newInstance() {
        return new SearchScreenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_screen, container, false);

        backgroundImageView = view.findViewById(R.id.background);
        setBottomCenterCropMatrix(backgroundImageView);

        originSearchBox = view.findViewById(R.id.originSearchBox);
        originSearchEditText = view.findViewById(R.id.originSearchEditText);
        // Without a key listener or focus the keyboard never opens, so a tap only reaches the
        // click handler.
        originSearchEditText.setKeyListener(null);
        originSearchEditText.setFocusable(false);
        Behaviors.onClick(originSearchEditText).subscribe(virtualView -> showAirportSelector(true));

        destinationSearchBox = view.findViewById(R.id.destinationSearchBox);
        destinationSearchEditText = view.findViewById(R.id.destinationSearchEditText);
        destinationSearchEditText.setKeyListener(null);
        destinationSearchEditText.setFocusable(false);
        Behaviors.onClick(destinationSearchEditText).subscribe(virtualView -> showAirportSelector(false));

        selectTravelersHint = view.findViewById(R.id.travelersSearchText);
        Behaviors.onClick(view.findViewById(R.id.selectTravelers)).subscribe(v -> startSelectTravelersActivity());

        // Before any travelers are chosen, forward tracking gets the properties of a default
        // TravelersCount under the activity's uuid and parent uuid.
        if (selectedTravelers.isEmpty) {
            withActivity(act -> {
                ForwardTrackingStore.addForwardTrackingInfo(
                        act.getUuid(),
                        act.getParentUuid().orNull,
                        MULTI_PAX_EDIT_TRAVELERS,
                        new TravelersCount().trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED)
                );
            });
        }

        return view;
    }

    /**
     * Sets the matrix of the given ImageView such that the drawable is scaled to fill the view, while
     * aligning its bottom and center.
     */
    private void setBottomCenterCropMatrix(ImageView v) {
        // Posted so it runs after layout, when getWidth and getHeight hold real sizes.
        v.post(() -> {
            Matrix matrix = v.getImageMatrix();

            float scale;
            int drawableWidth = v.getDrawable().getIntrinsicWidth();
            int drawableHeight = v.getDrawable().getIntrinsicHeight();
            int viewWidth = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
            int viewHeight = v.getHeight() - v.getPaddingTop() - v.getPaddingBottom();

            // Figure out the scale of the image.
            // The bitmap is scaled to fill the view while keeping its aspect ratio,
            // and cropped if needed.
            float dx = 0, dy = 0;
            // Compares aspect ratios by cross-multiplying. A relatively wider drawable is scaled
            // to the view height and centred horizontally: 400x100 in a 200x200 view gives scale
            // 2, width 800, dx = (200 - 800) * 0.5 = -300.
            if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
                scale = (float) viewHeight / (float) drawableHeight;
                dx = (viewWidth - drawableWidth * scale) * 0.5f;
            } else {
                // Otherwise it is scaled to the view width and shifted up by all the overflow so
                // the bottom edges meet: 100x200 in a 300x400 view gives scale 3, height 600, dy =
                // 400 - 600 = -200, cropping the top 200 pixels.
                scale = (float) viewWidth / (float) drawableWidth;
                dy = (viewHeight - drawableHeight * scale) * 1.f;
            }
            matrix.setScale(scale, scale);
            // The shift is applied after scaling, in view pixels rounded to whole numbers.
            matrix.postTranslate(Math.round(dx), Math.round(dy));

            v.setImageMatrix(matrix);
            // The MATRIX scale type makes the ImageView draw with the matrix as set.
            v.setScaleType(ImageView.ScaleType.MATRIX);
        });
    }

    private void showAirportSelector(boolean isSelectingOrigin) {
        // Each call builds a coordinator under a new random id, passing the current travelers or
        // null, then opens its location search with a null argument.
        withActivity(activity -> coordinator(activity, UUID.randomUUID().toString()).getNavigator().openAirLocationSearch(null));
    }

    private SearchFlightsCoordinator coordinator(FragmentActivity activity, String id) {
        return SearchFlightsCoordinator.Companion.getCoordinator(id, activity,
                SearchFunnelContext.StartingPoint.HomescreenSearch.INSTANCE, TrackableImplKt.trackable(w -> w), selectedTravelers.orNull, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // this makes sure the menu options set in this fragment get applied to the toolbar controlled by the hosting activity.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Settings are fetched from the Koin container on every resume, so an origin changed
        // elsewhere is picked up.
        HopperSettings hopperSettings = KoinJavaComponent.get(HopperSettings.class);
        Option.of(hopperSettings.getOriginAirport())
              .map(AirportRegion::new)
              .foreach(airportRegion -> {

                  String originAirport = airportRegion.getDisplayName();
                  originSearchEditText.setText(originAirport);
                  // With no origin name the origin box shows and the destination box hides; with
                  // one it is the reverse. INVISIBLE keeps both boxes' space in the layout.
                  if (TextUtils.isEmpty(originAirport)) {
                      originSearchBox.setVisibility(View.VISIBLE);
                      destinationSearchBox.setVisibility(View.INVISIBLE);
                  } else {
                      originSearchBox.setVisibility(View.INVISIBLE);
                      destinationSearchBox.setVisibility(View.VISIBLE);
                  }

              });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        case REQUEST_CODE_TRAVELERS: {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the data is expected to carry the parcel; its count is stored,
                // recorded in forward tracking and shown in the hint.
                ChosenMultiPaxTrackingParcel parcel = data.getParcelableExtra(INTENT_RESULT_EXTRA_SELECTED_TRAVELERS);
                selectedTravelers = Option.of(parcel.getTravelersCount());
                selectedTravelers.foreach(travelersCount ->
                    withActivity(act -> {
                        ForwardTrackingStore.addForwardTrackingInfo(
                                act.getUuid(),
                                act.getParentUuid().orNull,
                                MULTI_PAX_EDIT_TRAVELERS,
                                travelersCount.trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED)
                        );
                    }));
                updateSelectedTravelersHint();
            } else {
                // Any other result code is tracked as leaving the travelers modal, and the earlier
                // selection stays.
                withActivity(act -> act.track(AirMixpanelEvent.EXITED_TRAVELER_MODAL.contextualize()));
            }
            break;
        }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards to super only while a fragment manager is attached.
        if (getFragmentManager() != null) {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    private void startSelectTravelersActivity() {
        withActivity(act -> act.track(AirMixpanelEvent.TAPPED_TRAVELER_MODAL.contextualize()));
        withActivity(act -> {
            String id = UUID.randomUUID().toString();
            // The coordinator is created under the same id sent as the contextIdKey extra, linking
            // the travelers screen to it; the returned object is not kept here.
            coordinator(act, id);
            startActivityForResult(new Intent(act, MultiPaxEditTravelersActivity.class).putExtra("contextIdKey", id), REQUEST_CODE_TRAVELERS);
        });
    }

    private void updateSelectedTravelersHint() {
        selectedTravelers.foreach(travelers -> {
            // Counts every kind of traveler, so 2 adults, 1 child and 1 lap infant give 4, and the
            // hint uses the plural form for 4.
            int total = travelers.getAdults() + travelers.getChildren() + travelers.getInfantsInSeat() + travelers.getInfantsOnLap();
            selectTravelersHint.setText(getResources().getQuantityString(R.plurals.travelers, total, total));
        });
    }


}
