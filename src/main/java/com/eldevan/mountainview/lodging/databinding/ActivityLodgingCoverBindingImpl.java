/*
 * Binds a single LodgingCoverView.State onto the lodging cover screen and its two included price
 * freeze footers. Callers set the state through setState or setVariable, which record a dirty bit
 * and request a rebind. executeBindings later snapshots and clears the bits, reads each field of
 * the state once, and pushes the values into views through the Bindings and LodgingBindingUtil
 * helpers. The mDirtyFlags word is shared between those setters and executeBindings under a lock
 * on this object. The two footer bindings are children: invalidation, pending-binding checks, the
 * lifecycle owner and execution are forwarded to them after this binding's own work.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LoadingDatesChangeView;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.PriceFreezeHeader;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel;
import com.eldevan.mountainview.views.UntouchableRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Binds one LodgingCoverView.State onto the lodging cover layout. Every view, including the two
 * price freeze footers included under slot 16, is driven from that single variable.
 */
public final class ActivityLodgingCoverBindingImpl extends ActivityLodgingCoverBinding {

    /**
     * Describes the layouts merged in at slot 16; inflating them fills slots 18 and 19 of the
     * bindings array with binding objects rather than views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to slots 20 to 32, so mapBindings can place
     * them in the array by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count, matching the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(16,
            new String[] {"layout_price_freeze_footer", "layout_price_freeze_footer_sale"},
            new int[] {18, 19},
            new int[] {R.layout.layout_price_freeze_footer,
                R.layout.layout_price_freeze_footer_sale});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lodgingCoverAppBar, 20);
        sViewsWithIds.put(R.id.lodgingCoverCollapsingToolbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.toolbarLayout, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.lodgingNameTextViewArea, 25);
        sViewsWithIds.put(R.id.contentScroll, 26);
        sViewsWithIds.put(R.id.allContent, 27);
        sViewsWithIds.put(R.id.referralBannerEntryPoint, 28);
        sViewsWithIds.put(R.id.lodging_cover_banners, 29);
        sViewsWithIds.put(R.id.price_freeze_header_icon, 30);
        sViewsWithIds.put(R.id.avatars_example_image, 31);
        sViewsWithIds.put(R.id.footer, 32);
    }
    /**
     * Container of the price freeze header texts; its visibility follows state.priceFreezeHeader
     * in executeBindings.
     */
    @NonNull
    public final ConstraintLayout mboundView10;
    /**
     * Sale variant of the footer, taken from slot 19; it receives the same priceFreezeFooter item
     * as the regular footer in slot 18.
     */
    public final LayoutPriceFreezeFooterSaleBinding mboundView161;
    public final LayoutPriceFreezeFooterBinding mboundView162;

    public ActivityLodgingCoverBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 33 slots from the inflated root, then hands them to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLodgingCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must line up with the base constructor's parameter order; a wrong
        // index would fail with a ClassCastException during construction.
        super(bindingComponent, root
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[26]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppBarLayout) bindings[20]
            , (CoordinatorLayout) bindings[0]
            , (LodgingGallery) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (UntouchableRecyclerView) bindings[28]
            , (ImageView) bindings[5]
            , (UntouchableRecyclerView) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (Toolbar) bindings[22]
            , (ViewRoomsView) bindings[17]
            , (WatchButtonView) bindings[6]
            );
        // Clears the tag on each captured view once mapBindings has used it to locate that view.
        this.contentLayout.setTag(null);
        this.contentLayoutAfterBanners.setTag(null);
        this.coverBanners.setTag(null);
        this.datesSelector.setTag(null);
        this.editButton.setTag(null);
        this.lodgingCoverLayout.setTag(null);
        this.lodgingGallery.setTag(null);
        this.lodgingNameTextView.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        ((MaterialCardView) bindings[16]).setTag(null);
        this.mboundView161 = (LayoutPriceFreezeFooterSaleBinding) bindings[19];
        // Registers the included binding as a child of this one before invalidateAll below
        // forwards to it.
        setContainedBinding(this.mboundView161);
        this.mboundView162 = (LayoutPriceFreezeFooterBinding) bindings[18];
        setContainedBinding(this.mboundView162);
        this.priceFreezeHeaderReviews.setTag(null);
        this.priceFreezeHeaderSubtitle.setTag(null);
        this.priceFreezeHeaderTitle.setTag(null);
        this.runningBunnyAnimation.setTag(null);
        this.sectionsAfterBannersRemoteUIContent.setTag(null);
        this.shareButton.setTag(null);
        this.viewRoomsView.setTag(null);
        this.watchButton.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind; the
        // field initializer's all-ones value is replaced by 0x2 there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing drops a pending 0x1 bit. This is harmless because 0x2 alone
        // passes the 0x3 test that reads the state.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before the rebind request, so their next pass also rebinds
        // everything.
        mboundView162.invalidateAll();
        mboundView161.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true if this binding or either footer still has unapplied changes; the lock
        // guards only this binding's flags, and each child checks its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView162.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 109 is the id of the state variable; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not consumed.
        if (109 == variableId) {
            setState((LodgingCoverView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(LodgingCoverView.State State) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // state. A null state is accepted and binds null and false defaults into every view on the
        // next pass.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The footers get the same owner, so any lifecycle-aware values inside them follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView162.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setState arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the view helpers when the state is null.
        List<LodgingCoverSectionItem> sectionsAfterBanners = null;
        WatchButtonViewModel watchButtonViewModel = null;
        boolean showViewRooms = false;
        TextState lodgingName = null;
        LoadingDatesChangeView searchView = null;
        List<LodgingCoverSectionItem> sectionsBeforeBanners = null;
        LodgingPriceFreezeFooter priceFreezeFooter = null;
        TextState title = null;
        TextState subTitle = null;
        TextState reviewLabel = null;
        boolean isEditButtonVisible = false;
        String travelDatesString = null;
        boolean showDatesRunningBunny = false;
        Function1 onSectionsRefreshed = null;
        boolean showWalletDiscounts = false;
        DrawableResource galleryPlaceholder = null;
        Function1<Integer, Unit> onGalleryImageClicked = null;
        Function0<Unit> onTravelDatesClicked = null;
        Function1<Integer, Unit> onGalleryImageFocused = null;
        List<String> imageUrls = null;
        Function2<String, Exception, Unit> onGalleryImageLoadFailure = null;
        WatchButtonView.WatchButtonStyle watchButtonStyle = null;
        Function0<Unit> onShareClicked = null;
        PriceFreezeHeader priceFreezeHeader = null;
        Boolean showBookingUIComponents = null;
        LodgingCoverView.State state = mState;

        // Example: setState right after construction leaves 0x3, and 0x3 & 0x3 is nonzero, so the
        // state is read. A later setState alone leaves 0x1, which still passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.watchButtonViewModel
                    watchButtonViewModel = state.watchButtonViewModel;
                    // read state.lodgingName
                    lodgingName = state.lodgingName;
                    // read state.onSectionsRefreshed
                    onSectionsRefreshed = state.onSectionsRefreshed;
                    // read state.priceFreezeFooter
                    priceFreezeFooter = state.priceFreezeFooter;
                    // read state.imageUrls
                    imageUrls = state.imageUrls;
                    // read state.onGalleryImageClicked
                    onGalleryImageClicked = state.onGalleryImageClicked;
                    // read state.onShareClicked
                    onShareClicked = state.onShareClicked;
                    // read state.searchView
                    searchView = state.searchView;
                    // read state.priceFreezeHeader
                    priceFreezeHeader = state.priceFreezeHeader;
                    // read state.travelDatesString
                    travelDatesString = state.travelDatesString;
                    // read state.showDatesRunningBunny
                    showDatesRunningBunny = state.showDatesRunningBunny;
                    // read state.onGalleryImageFocused
                    onGalleryImageFocused = state.onGalleryImageFocused;
                    // read state.galleryPlaceholder
                    galleryPlaceholder = state.galleryPlaceholder;
                    // read state.onTravelDatesClicked
                    onTravelDatesClicked = state.onTravelDatesClicked;
                    // read state.showBookingUIComponents
                    showBookingUIComponents = state.showBookingUIComponents;
                    // read state.sectionsAfterBanners
                    sectionsAfterBanners = state.sectionsAfterBanners;
                    // read state.onGalleryImageLoadFailure
                    onGalleryImageLoadFailure = state.onGalleryImageLoadFailure;
                    // read state.isEditButtonVisibile
                    isEditButtonVisible = state.isEditButtonVisibile;
                    // read state.showWalletDiscounts
                    showWalletDiscounts = state.showWalletDiscounts;
                    // read state.sectionsBeforeBanners
                    sectionsBeforeBanners = state.sectionsBeforeBanners;
                    // read state.showViewRooms
                    showViewRooms = state.showViewRooms;
                    // read state.watchButtonStyle
                    watchButtonStyle = state.watchButtonStyle;


                    // The header texts stay null when there is no price freeze header, and the
                    // header container is driven by that same null.
                    if (priceFreezeHeader != null) {
                        // read priceFreezeHeader.title
                        title = priceFreezeHeader.getTitle();
                        // read priceFreezeHeader.subtitle
                        subTitle = priceFreezeHeader.getSubtitle();
                        // read priceFreezeHeader.reviewLabel
                        reviewLabel = priceFreezeHeader.getReviewLabel();
                    }
                }
        }
        // Runs only on a full rebind (0x2), since clipping is fixed setup that no state field
        // affects; setClipToOutline exists only from API 21.
        if ((dirtyFlags & 0x2L) != 0) {

                if (getBuildSdkInt() >= 21) {
                    this.contentLayout.setClipToOutline(true);
                    this.contentLayoutAfterBanners.setClipToOutline(true);
                }
        }
        // Every view write is gated by the same 0x3 mask as the reads above, so values are pushed
        // only on a pass that just read them.
        if ((dirtyFlags & 0x3L) != 0) {
            LodgingBindingUtil.setCoverSections(this.contentLayout, sectionsBeforeBanners, onSectionsRefreshed);
            LodgingBindingUtil.setCoverSections(this.contentLayoutAfterBanners, sectionsAfterBanners, onSectionsRefreshed);
            // The banners row's visibility is driven by whether the state carries a search view
            // object.
            Bindings.visibility(this.coverBanners, searchView);
            Bindings.onClick(this.datesSelector, onTravelDatesClicked);
            Bindings.textOrHiddenStr(this.datesSelector, travelDatesString);
            Bindings.visibility(this.editButton, isEditButtonVisible);
            // The two gallery callbacks are cast to raw Function1 to fit the helper's parameters,
            // and two other parameters are passed as null.
            LodgingBindingUtil.setImageUrlList(this.lodgingGallery, imageUrls, null, galleryPlaceholder, null, (Function1) onGalleryImageFocused, (Function1) onGalleryImageClicked, onGalleryImageLoadFailure);
            Bindings.safeText(this.lodgingNameTextView, lodgingName);
            Bindings.visibility(this.mboundView10, priceFreezeHeader);
            // Both footer variants receive the same item on each pass.
            this.mboundView161.setItem(priceFreezeFooter);
            this.mboundView162.setItem(priceFreezeFooter);
            Bindings.safeText(this.priceFreezeHeaderReviews, reviewLabel);
            Bindings.safeText(this.priceFreezeHeaderSubtitle, subTitle);
            Bindings.safeText(this.priceFreezeHeaderTitle, title);
            Bindings.visibility(this.runningBunnyAnimation, showDatesRunningBunny);
            // Both visibility and animation follow showDatesRunningBunny, so the animation changes
            // together with whether the view is shown.
            LodgingBindingUtil.animateImage(this.runningBunnyAnimation, showDatesRunningBunny, Boolean.FALSE);
            Bindings.visibility(this.sectionsAfterBannersRemoteUIContent, showWalletDiscounts);
            Bindings.onClick(this.shareButton, onShareClicked);
            // The share button's visibility is derived from its click handler object, the same one
            // bound as its listener on the line above.
            Bindings.visibility(this.shareButton, onShareClicked);
            Bindings.visibility(this.viewRoomsView, showViewRooms);
            // showBookingUIComponents is a boxed Boolean and can reach this call as null, either
            // from the state or when the state itself is null.
            Bindings.visibility(this.watchButton, showBookingUIComponents);
            LodgingBindingUtil.setWatchState(this.watchButton, watchButtonViewModel, watchButtonStyle);
        }
        // The footers execute their own pending bindings on every pass, even when this binding had
        // no dirty bits.
        executeBindingsOn(mboundView162);
        executeBindingsOn(mboundView161);
    }
    // dirty flags: 0x1 state changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
