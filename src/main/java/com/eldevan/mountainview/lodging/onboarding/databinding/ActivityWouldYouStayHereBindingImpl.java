/*
 * Binds a loaded recommendation state and a positive/negative flag onto a lodging screen's views
 * and onto an included gallery overlay binding. Each setter stores its value, sets a bit in a
 * shared dirty mask under the object's lock and requests a rebind. executeBindings later takes and
 * clears that mask and pushes only the groups whose bits are set. State changes refresh the
 * gallery, texts, price, star rating, button handlers and button enablement, while the flag is
 * forwarded to the overlay. The overlay binding is tracked as local field 0, its invalidation and
 * pending work are folded into this binding's, and it runs at the end of every pass.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.lodging.model.Lodging;
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation;
import com.eldevan.mountainview.lodging.lodging.model.StarRating;
import com.eldevan.mountainview.lodging.onboarding.BR;
import com.eldevan.mountainview.lodging.onboarding.R;
import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.State;
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityWouldYouStayHereBindingImpl extends ActivityWouldYouStayHereBinding {

    /**
     * Declares one include: the gallery_overlay layout, under binding index 0 (the root), goes
     * into slot 10 of the 17-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0,
            new String[] {"gallery_overlay"},
            new int[] {10},
            new int[] {R.layout.gallery_overlay});
        // Views that have an id but no binding expression, mapped to slots 11 to 16 so they can
        // still be handed to the superclass constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar, 11);
        VIEWS_WITH_IDS.put(R.id.toolbar, 12);
        VIEWS_WITH_IDS.put(R.id.title, 13);
        VIEWS_WITH_IDS.put(R.id.subtitle, 14);
        VIEWS_WITH_IDS.put(R.id.star_rating_icon, 15);
        VIEWS_WITH_IDS.put(R.id.location_icon, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 overlay binding, 0x2 isPositive, 0x4 state, 0x8 invalidate all
    private long dirtyFlags = -1L;

    public ActivityWouldYouStayHereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityWouldYouStayHereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the only one, id 0, is the included
        // overlay binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[2]
            , (com.eldevan.mountainview.lodging.onboarding.databinding.GalleryOverlayBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.eldevan.mountainview.lodging.views.price.DiscountView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // Once the views are collected into the array, the tags left on them by the layout are
        // cleared.
        this.gallery.setTag(null);
        // Makes the included overlay binding a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.galleryOverlayContiner);
        this.location.setTag(null);
        this.lodgingName.setTag(null);
        this.lodgingPrice.setTag(null);
        this.mapButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noButton.setTag(null);
        this.skip.setTag(null);
        this.starRating.setTag(null);
        this.yesButton.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // The dirty mask starts at -1; this call replaces it with the invalidate-all bit 0x8 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already matches both masks used in
            // executeBindings (0xc and 0xa).
            dirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        galleryOverlayContiner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, because executeBindings runs it.
        if (galleryOverlayContiner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type for a known id fails at the cast.
        if (BR.isPositive == variableId) {
            setIsPositive((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPositive(@Nullable Boolean IsPositive) {
        // The field is written before the bit is set under the lock, so a pass that picks up 0x2
        // reads the new value.
        this.mIsPositive = IsPositive;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPositive);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable State.Loaded State) {
        // Same pattern as setIsPositive, but with bit 0x4, which selects the state-driven group in
        // executeBindings.
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included overlay binding uses the same lifecycle owner.
        galleryOverlayContiner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryOverlayContiner((com.eldevan.mountainview.lodging.onboarding.databinding.GalleryOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryOverlayContiner(com.eldevan.mountainview.lodging.onboarding.databinding.GalleryOverlayBinding GalleryOverlayContiner, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other property ids return false. Bit
        // 0x1 is in neither mask tested in executeBindings, so it only makes this binding report
        // pending work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, and every value below comes from these
        // snapshots.
        State.Loaded state = this.mState;
        Lodging currentLodging = null;
        DrawableResource gallery_PlaceholderDrawable = null;
        boolean isInTransition = false;
        float overlayAlpha = 0;
        Function0<Unit> onSkip = null;
        Function0<Unit> onLodgingWatched = null;
        Function0<Unit> onViewMap = null;
        DiscountViewModel discountViewModel = null;
        Function0<Unit> onLodgingRefused = null;
        String currentLodgingName = null;
        List<String> imageUrls = null;
        StarRating starRating = null;
        LodgingLocation currentLocation = null;
        String currentLodgingLocationNeighborhood = null;
        boolean isInTransitionNot = false;
        Boolean isPositive = this.mIsPositive;

        // 0xc is the state bit 0x4 or the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null state every read is skipped: texts, the list, the rating and the
                // handlers stay null, alpha stays 0 and isInTransition stays false.
                if (state != null) {
                    // read state.currentLodging
                    currentLodging = state.getCurrentLodging();
                    // read state.discountModel
                    discountViewModel = state.getDiscountModel();
                    // read state.galleryPlaceholder
                    gallery_PlaceholderDrawable = state.getGalleryPlaceholder();
                    // read state.overlayAlpha
                    overlayAlpha = state.getOverlayAlpha();
                    // read state.onSkip
                    onSkip = state.getOnSkip();
                    // read state.onLodgingWatched
                    onLodgingWatched = state.getOnLodgingWatched();
                    // read state.onViewMap
                    onViewMap = state.getOnViewMap();
                    // read state.onLodgingRefused
                    onLodgingRefused = state.getOnLodgingRefused();
                    // read state.isInTransition
                    isInTransition = state.isInTransition();
                }


                // Lodging fields are read only when there is a current lodging; without one, the
                // name, rating, images and neighborhood are all bound as null.
                if (currentLodging != null) {
                    // read state.currentLodging.name
                    currentLodgingName = currentLodging.getName();
                    // read state.currentLodging.starRating
                    starRating = currentLodging.getStarRating();
                    // read state.currentLodging.location
                    currentLocation = currentLodging.getLocation();
                    // read state.currentLodging.imageUrls
                    imageUrls = currentLodging.getImageUrls();
                }


                // read !state.isInTransition
                isInTransitionNot = !isInTransition;


                if (currentLocation != null) {
                    // read state.currentLodging.location.neighborhood
                    currentLodgingLocationNeighborhood = currentLocation.getNeighborhood();
                }
        }

        // Same 0xc test as above, so views are written only with values computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: with a null current lodging, a null list and the state's placeholder are
            // passed to the gallery.
            LodgingBindingUtil.setImageUrlList(this.gallery, imageUrls, 0, gallery_PlaceholderDrawable, null, null, null, null);
            this.galleryOverlayContiner.setOverlayAlpha(overlayAlpha);
            // The location text shows only the neighborhood of the lodging's location.
            TextViewBindingAdapter.setText(this.location, currentLodgingLocationNeighborhood);
            TextViewBindingAdapter.setText(this.lodgingName, currentLodgingName);
            LodgingBindingUtil.setDiscountViewModel(this.lodgingPrice, discountViewModel);
            Bindings.onClick(this.mapButton, onViewMap);
            // Both choice buttons are enabled exactly when the state is not in transition; a null
            // state leaves them enabled, because isInTransition keeps its false default.
            this.noButton.setEnabled(isInTransitionNot);
            Bindings.onClick(this.noButton, onLodgingRefused);
            Bindings.onClick(this.skip, onSkip);
            LodgingBindingUtil.setStarRating(this.starRating, starRating);
            this.yesButton.setEnabled(isInTransitionNot);
            Bindings.onClick(this.yesButton, onLodgingWatched);
        }
        // 0xa is the isPositive bit 0x2 or the invalidate-all bit 0x8. Example: after only
        // setIsPositive the mask is 0x2; 0x2 & 0xc is 0, so the state group is skipped, and 0x2 &
        // 0xa is 2, so only the overlay flag is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.galleryOverlayContiner.setIsPositive(isPositive);
        }
        // Runs the overlay's pending bindings in this same pass, after setOverlayAlpha and
        // setIsPositive have updated its variables.
        executeBindingsOn(galleryOverlayContiner);
    }
}
