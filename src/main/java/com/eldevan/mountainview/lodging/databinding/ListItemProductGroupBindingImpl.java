/*
 * Binds a room product group to a card layout. The public constructor collects the layout's views
 * into a 16-slot array, and the private one hands them to the base class and starts a first full
 * bind. Later item changes set a dirty bit and request a rebind, and executeBindings then copies
 * the group's fields into the views in one pass. mDirtyFlags is read and written under the
 * binding's own lock, so updates made by setters on other threads are not lost. A position can be
 * set and is stored, but it feeds no binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemProductGroupBindingImpl extends ListItemProductGroupBinding {

    /**
     * The card has no included layouts, so mapBindings only has to walk the view hierarchy itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and put in the slot given
     * here. Slots 11 to 15 come after the root at slot 0 and the ten tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_below_displayname, 11);
        sViewsWithIds.put(R.id.barrier_below_amenities, 12);
        sViewsWithIds.put(R.id.roomBedsCountIcon, 13);
        sViewsWithIds.put(R.id.roomGuestIcon, 14);
        sViewsWithIds.put(R.id.separator, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * The slot count of 16 must be one more than the highest slot index used below (15), or the
     * last view would not fit in the array.
     */
    public ListItemProductGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemProductGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched. Each cast takes the array slot
        // for the matching base-class field, in the order the base constructor declares its
        // parameters, which is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the markers the layout used to find the bound views, so they
        // are not left on the views after mapping.
        this.amenitiesGroup.setTag(null);
        this.extraAmenitiesCount.setTag(null);
        this.header.setTag(null);
        this.infoIcon.setTag(null);
        this.infoIconChevron.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.roomBedsCount.setTag(null);
        this.roomGuestCount.setTag(null);
        this.roomName.setTag(null);
        this.roomRecycler.setTag(null);
        this.roomThumbnail.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // again.
        setRootTag(root);
        // Must stay last. The field initializer set every bit, and this call replaces that with
        // 0x4 and schedules executeBindings only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers the bindings that depend on no variable. It is also part of the 0x5
                // mask, so one full refresh re-applies every binding in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the item bit or the full-refresh bit, means a bind pass has yet
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing, so callers that set variables
        // by id can tell whether this layout uses them.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.room.adapter.SelectRoomProductGroup) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.adapter.SelectRoomProductGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit set. The item alone adds 0x1, which the 0x5
            // mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.item are told of the change before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only the field is written. No dirty bit is set and no rebind is requested, so no view
        // reads this value.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter running during this pass
        // therefore sets fresh bits and schedules another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomCapacityString = null;
        int integerAmenityCountInRoomDetail = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnRoomInfoClick = null;
        java.util.List<com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel> itemSortedMeaningfulAmenities = null;
        com.eldevan.databinding.TextState itemPlusAmenities = null;
        java.lang.String itemDescription = null;
        int itemMaxAdults = 0;
        java.util.List itemThumbnails = null;
        boolean itemShowInfoIcon = false;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> itemOnThumbnailClick = null;
        java.lang.String itemDisplayName = null;
        com.eldevan.mountainview.lodging.room.adapter.SelectRoomProductGroup item = mItem;

        // 0x5 is the item bit (0x1) plus the full-refresh bit (0x4). For example, setItem after
        // the first bind leaves 0x1: 0x1 & 0x5 is 1, so this block runs, but 0x1 & 0x4 is 0, so
        // the recycler block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            integerAmenityCountInRoomDetail = R.integer.amenity_count_in_room_detail;

            // With a null item every local keeps its default. The views then get null text and
            // click handlers, a hidden info icon and a capacity string for zero adults.
            if (item != null) {
                // read item.onRoomInfoClick
                itemOnRoomInfoClick = item.getOnRoomInfoClick();
                // read item.sortedMeaningfulAmenities
                itemSortedMeaningfulAmenities = item.getSortedMeaningfulAmenities();
                // read item.plusAmenities
                itemPlusAmenities = item.getPlusAmenities();
                // read item.thumbnails
                itemThumbnails = item.getThumbnails();
                // read item.description
                itemDescription = item.getDescription();
                // read item.maxAdults
                itemMaxAdults = item.getMaxAdults();
                // read item.showInfoIcon
                itemShowInfoIcon = item.getShowInfoIcon();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.onThumbnailClick
                itemOnThumbnailClick = item.getOnThumbnailClick();
            }
            this.roomGuestCount.getResources().getQuantityString(R.plurals.room_capacity_short, itemMaxAdults, itemMaxAdults);
            // itemMaxAdults both picks the plural form and fills its placeholder. For example, 3
            // adults selects the current locale's form for 3 and inserts 3 into it.
            roomCapacityString = this.roomGuestCount.getResources().getQuantityString(R.plurals.room_capacity_short, itemMaxAdults, itemMaxAdults);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setRoomAmenities(this.amenitiesGroup, itemSortedMeaningfulAmenities, integerAmenityCountInRoomDetail);
            com.eldevan.databinding.Bindings.safeText(this.extraAmenitiesCount, itemPlusAmenities);
            com.eldevan.databinding.Bindings.onClick(this.header, itemOnRoomInfoClick);
            // The icon and its chevron both read itemShowInfoIcon, so they are shown or hidden
            // together.
            com.eldevan.databinding.Bindings.visibility(this.infoIcon, itemShowInfoIcon);
            com.eldevan.databinding.Bindings.visibility(this.infoIconChevron, itemShowInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomBedsCount, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomGuestCount, roomCapacityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, itemDisplayName);
            // Only the thumbnail list and its click callback are passed; the three nulls leave the
            // other options unset.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlContainerList(this.roomThumbnail, itemThumbnails, (java.lang.Integer) null, (com.eldevan.mountainview.imagegallery.BitmapModifier) null, (kotlin.jvm.functions.Function1) null, itemOnThumbnailClick);
        }
        // The recycler's adapter setup depends on no variable. It runs only when the whole binding
        // is invalidated, as at construction, and not for each new item.
        if ((dirtyFlags & 0x4L) != 0) {

            com.eldevan.databinding.Bindings.adapter(this.roomRecycler, (com.eldevan.databinding.recyclerview.DataBindingAdapter) null, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
