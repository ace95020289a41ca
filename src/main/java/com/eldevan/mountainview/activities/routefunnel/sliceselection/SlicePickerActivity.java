/*
 * Base for the slice picking screens. It keeps the current sort order in a BehaviorSubject,
 * restores it from saved state and updates it from the options menu. setSlice logs the pick,
 * records the next controller for forward tracking and opens SliceConfirmationActivity. On an OK
 * result, onActivityResult unwraps the returned controller from the bundle cache and deletes that
 * cache entry. After init it opens FareDetailsActivity when the trip is complete, or
 * ReturnSlicePickerActivity otherwise, and results from either of those screens slide this one
 * out.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.Menu;
import android.view.MenuItem;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivityKt;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FareDetailsActivity;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.adapters.sliceselect.Sorts;
import com.eldevan.mountainview.cache.BundleLruCache;
import com.eldevan.mountainview.core.HopperCoreActivityOptionsKt;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.utils.mixpanel.EventTrackableKt;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import androidx.core.app.ActivityOptionsCompat;

import java.util.Comparator;
import java.util.UUID;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;

public abstract class SlicePickerActivity extends ForwardTrackingAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * Saved-state key holding the comparator's toString, which Sorts.parse reads back in onCreate.
     */
    private static final String ComparatorKey = "Comparator";
    protected static final String ControllerKey = "Controller";

    /**
     * These five request codes are all distinct, so onActivityResult can tell each child screen's
     * result apart.
     */
    protected static final int CalendarRequestCode = 5;
    protected static final int SelectFiltersRequestCode = 4;
    private static final int ReturnSliceRequestCode = 3;
    private static final int TripConfirmationRequestCode = 2;
    private static final int ConfirmSliceRequestCode = 1;

    protected LoadIndicator loadIndicator = new LoadIndicator("SlicePickerActivity");
    /**
     * Starts at ByPrice, so getValue always has a comparator, even before onCreate pushes the
     * restored one.
     */
    protected final BehaviorSubject<Comparator<PickableSlice>> comparatorObservable = BehaviorSubject.create(Sorts.ByPrice);

    /**
     * The confirm button in SliceConfirmationActivity returns this intent. Because no lifecycle
     * owner is passed, the receiving picker must delete the cached entry itself.
     */
    static public Intent confirmedSliceIntent(TripController controller) {
        return cacheExtrasUnsafe(new Intent().putExtra(ControllerKey, Parcels.wrap(controller)));
    }

    /**
     * Moves the extras into the bundle cache as cacheExtras does, with no lifecycle owner to drop
     * them; the receiver drops them with clearCachedExtras.
     */
    static Intent cacheExtrasUnsafe(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A fresh random UUID on every call gives each cached bundle its own key.
            ParcelUuid extrasId = new ParcelUuid(UUID.randomUUID());
            // Swapping in an empty bundle removes the original extras, so only the cache id is
            // carried inside the intent.
            intent.replaceExtras(new Bundle());
            BundleLruCache.INSTANCE.addToCache(extrasId.getUuid(), extras);
            intent.putExtra(HopperAppCompatActivityKt.ExtrasIdKey, extrasId);
        }
        return intent;
    }

    static void clearCachedExtras(Intent intent) {
        // Nothing is removed when the intent is null or carries no cache id.
        ParcelUuid extrasId = intent == null ? null : intent.getParcelableExtra(HopperAppCompatActivityKt.ExtrasIdKey);
        if (extrasId != null) {
            // Both the memory entry and the disk entry are removed; the disk cache is keyed by
            // keyToString of the same UUID.
            BundleLruCache.INSTANCE.getMemoryCache().remove(extrasId.getUuid());
            BundleLruCache.INSTANCE.getDiskLruCache().remove(BundleLruCache.INSTANCE.keyToString(extrasId.getUuid()));
        }
    }

    protected ActivityOptionsCompat slideInOnStart() {
        return HopperCoreActivityOptionsKt.slideInOnStart(this);
    }

    protected boolean hidingAirlineInfo() {
        return getExtras().get().getBoolean("EXTRA_HIDE_AIRLINE_INFO", false);
    }

    /**
     * selectedIndex and sortComparator are used only for the tracking event, as its rank and order
     * values.
     */
    protected void setSlice(PickableSlice selectedSlice, int selectedIndex, Comparator<PickableSlice> sortComparator, TripController controller) {
        // Track slice selection
        MixpanelEvent.VIEWED_SLICE.toObservable()
                .map(selectedSlice::trackingArgs)
                .map(b -> b.put("order", sortComparator.toString()).put("rank", selectedIndex))
                .subscribe(event -> MixpanelUtils.basicTrack(event, this));

        // Record slice selection
        TripController nextController = controller.withNextSliceSet(selectedSlice);
        // Stores the next controller under this activity's uuid, with a null parent when no parent
        // uuid is present.
        ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(getUuid(), getParentUuid().orNull, "com.eldevan.mountainview.activities.TRIP_CONTROLLER", EventTrackableKt.asEventTrackable(nextController));

        // The confirmation result comes back to onActivityResult under ConfirmSliceRequestCode.
        Intent confirmationIntent = SliceConfirmationActivity.intent(this, nextController, hidingAirlineInfo(), this);
        this.startActivityForResult(confirmationIntent, ConfirmSliceRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from fare details and from the return picker slide this screen out, whatever the
        // result code.
        switch (requestCode) {
            case TripConfirmationRequestCode:
            case ReturnSliceRequestCode:
                this.slideOut();
                break;
            case ConfirmSliceRequestCode:
                // The flight slice confirmation step
                if (resultCode == RESULT_OK) {
                    // The bundle is read out of the cache first and the entry is deleted right
                    // after, since confirmedSliceIntent cached it with no owner to drop it.
                    getExtras(data).foreach((bundle) -> {
                        clearCachedExtras(data);
                        final TripController controller = Parcels.unwrap(bundle.getParcelable(ControllerKey));
                        // The next screen is opened inside the subscriber, so every emission of
                        // the next selectable options opens one screen.
                        controller.init(loadIndicator, this, isPaused, this::finish, v -> controller.getNextSelectableSliceOptions().subscribe((a) -> {
                            // A completed trip goes to fare details; otherwise the return slice
                            // still has to be picked.
                            if (controller.isComplete()) {
                                this.startActivityForResult(FareDetailsActivity.intent(this, controller, hidingAirlineInfo(), this), TripConfirmationRequestCode, slideInOnStart().toBundle());
                            } else {
                                this.startActivityForResult(ReturnSlicePickerActivity.intent(this, controller, hidingAirlineInfo(), this), ReturnSliceRequestCode, slideInOnStart().toBundle());
                            }
                            // The pair's right side is the direction, which is logged as text, and
                            // its left side is the slice, whose tracking arguments are appended.
                            controller.getLastSelectedSlice().foreach((slice) -> {
                                // Record analytics
                                MixpanelUtils.basicTrack(MixpanelEvent.CONFIRMED_SLICE.contextualize().put("direction", slice.right.toString())
                                        .appendTrackingArgs(slice.left)
                                        .appendTrackingArgs(controller), this
                                );
                            });

                        }));
                    });
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        Comparator<PickableSlice> comparator;
        // A null bundle means a first launch and gets ByPrice. A saved string that Sorts.parse
        // cannot read also falls back to ByPrice.
        if (b == null) {
            comparator = Sorts.ByPrice;
        } else {
            comparator = Sorts.parse(b.getString(ComparatorKey)).getOrElse(Sorts.ByPrice);
        }
        comparatorObservable.onNext(comparator);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_route_funnel, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null result means the item is not a sort item, so the default handling gets it.
        Comparator<PickableSlice> sortOrder = SliceSelectMenuHandler.onMenuItemSelected(item, this);
        if (sortOrder == null) return super.onOptionsItemSelected(item);
        comparatorObservable.onNext(sortOrder);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the comparator's toString, so Sorts.parse must accept each Sorts value's toString
        // for the restore to work.
        outState.putString(ComparatorKey, comparatorObservable.getValue().toString());
        super.onSaveInstanceState(outState);
    }

}
