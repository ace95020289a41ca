/*
 * Resolves the seats module's data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local index from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against that layout's expected tag string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies supplies other
 * modules' mappers for the layouts this one returns null for.
 */
package com.eldevan.air.seats;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.seats.databinding.ActivitySeatMapBindingImpl;
import com.eldevan.air.seats.databinding.ActivitySeatsSelectionBindingImpl;
import com.eldevan.air.seats.databinding.ItemSeatSelectionLandingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout belongs to another module.
     */
    private static final int LAYOUT_ACTIVITYSEATMAP = 1;
    private static final int LAYOUT_ACTIVITYSEATSSELECTION = 2;
    private static final int LAYOUT_ITEMSEATSELECTIONLANDING = 3;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        // Maps each R.layout id to the local index that getDataBinder switches on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.seats.R.layout.activity_seat_map, LAYOUT_ACTIVITYSEATMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.seats.R.layout.activity_seats_selection, LAYOUT_ACTIVITYSEATSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.seats.R.layout.item_seat_selection_landing, LAYOUT_ITEMSEATSELECTIONLANDING);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6 fits the six mappers added below, which are returned in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldevan.air.views.DataBinderMapperImpl());
        result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
        result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
        result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
        result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for a layout not in the lookup. For a known layout the view must carry that
     * layout's tag, or an exception is thrown instead of returning null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag cannot be checked, so it fails with RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSEATMAP: {
                    // The tag string must equal the key used in InnerLayoutIdLookup. For example,
                    // the activity_seat_map id on a view tagged layout/activity_seats_selection_0
                    // throws IllegalArgumentException naming that tag.
                    if ("layout/activity_seat_map_0".equals(tag)) {
                        return new ActivitySeatMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seat_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEATSSELECTION: {
                    if ("layout/activity_seats_selection_0".equals(tag)) {
                        return new ActivitySeatsSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seats_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEATSELECTIONLANDING: {
                    if ("layout/item_seat_selection_landing_0".equals(tag)) {
                        return new ItemSeatSelectionLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seat_selection_landing is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Null or empty input gives null. For a known layout the first view must have a tag or
     * RuntimeException is thrown; otherwise the result is null, as no case here builds a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Null or unknown tags give 0, the same value that means an unknown layout elsewhere in this
     * class; for example, layout/activity_seat_map_0 gives R.layout.activity_seat_map.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding variable id from InnerBrLookup, or null for an id outside 0 to
     * 41.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds variable ids 0 to 41 with their names: "_all" is at 0 and the rest follow in name
     * order. Capacity 42 fits them exactly.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(42);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "action");
            sKeys.put(2, "adapter");
            sKeys.put(3, "backgroundColor");
            sKeys.put(4, "banner");
            sKeys.put(5, "banners");
            sKeys.put(6, "calendar");
            sKeys.put(7, "context");
            sKeys.put(8, "cta");
            sKeys.put(9, "details");
            sKeys.put(10, "discount");
            sKeys.put(11, "dotVisibility");
            sKeys.put(12, "footerComponent");
            sKeys.put(13, "information");
            sKeys.put(14, "isInbound");
            sKeys.put(15, "isSelfTransferWarning");
            sKeys.put(16, "item");
            sKeys.put(17, "layoverText");
            sKeys.put(18, "level");
            sKeys.put(19, "lineItem");
            sKeys.put(20, "navigation");
            sKeys.put(21, "onClick");
            sKeys.put(22, "onSelfServiceClicked");
            sKeys.put(23, "onShareClick");
            sKeys.put(24, "scrollingState");
            sKeys.put(25, "segment");
            sKeys.put(26, "selfServiceTakerOverContinue");
            sKeys.put(27, "shareText");
            sKeys.put(28, "showButton");
            sKeys.put(29, "showSegmentDetailsArrow");
            sKeys.put(30, "slice");
            sKeys.put(31, "sliceDetails");
            sKeys.put(32, "slices");
            sKeys.put(33, "state");
            sKeys.put(34, "takeover");
            sKeys.put(35, "text");
            sKeys.put(36, "textAlignment");
            sKeys.put(37, "timeFormatter");
            sKeys.put(38, "timeline");
            sKeys.put(39, "tooltip");
            sKeys.put(40, "trip");
            sKeys.put(41, "warning");
        }
    }

    /**
     * Its keys are the same tag strings getDataBinder compares against, so a tag changed in one
     * place must also change in the other.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_seat_map_0", com.eldevan.air.seats.R.layout.activity_seat_map);
            sKeys.put("layout/activity_seats_selection_0", com.eldevan.air.seats.R.layout.activity_seats_selection);
            sKeys.put("layout/item_seat_selection_landing_0", com.eldevan.air.seats.R.layout.item_seat_selection_landing);
        }
    }
}
