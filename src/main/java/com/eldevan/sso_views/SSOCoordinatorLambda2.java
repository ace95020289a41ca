/*
 * Implements three one-argument functions selected by the fixed classId. Id 0 ignores its argument
 * and returns Unit. Id 1 maps an API VipPricingConfirmItinerary to the vip-package type of the
 * same name and converts each info row along the way. Any other id only checks its LazyListScope
 * argument for null and returns Unit.
 */
package com.eldevan.sso_views;

import androidx.compose.foundation.lazy.LazyListScope;
import com.eldevan.help.MappingsKt;
import com.eldevan.help.api.air.ItemRow;
import com.eldevan.help.api.air.VipPricingConfirmItinerary;
import com.eldevan.mountainview.model.image.CDNImage;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several one-argument lambdas merged into one class; classId selects the body.
public final class SSOCoordinatorLambda2 implements Function1 {
    /**
     * Only 0 and 1 have their own bodies, so any other value, including negatives, runs the last
     * branch.
     */
    public final int classId;

    public SSOCoordinatorLambda2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        if (i == 0) {
            return Unit.INSTANCE;
        }
        if (i == 1) {
            VipPricingConfirmItinerary it = (VipPricingConfirmItinerary) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            CDNImage icon = it.getIcon();
            String title = it.getTitle();
            String subtitle = it.getSubtitle();
            String acceptButton = it.getAcceptButton();
            String declineButton = it.getDeclineButton();
            Iterable<ItemRow> infoRows = it.getInfoRows();
            // Presizes the list to the collection's size, or to 10 when the Iterable's size can't
            // be read.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoRows, 10));
            Iterator<ItemRow> it2 = infoRows.iterator();
            while (it2.hasNext()) {
                arrayList.add(MappingsKt.asManagerModel(it2.next()));
            }
            // The constructor takes the mapped rows before the two button labels, which differs
            // from the order the getters are read above.
            return new com.eldevan.help.vip.VipPricingConfirmItinerary(icon, title, subtitle, arrayList, acceptButton, declineButton);
        }
        // Reached for every classId other than 0 or 1, so a non-LazyListScope argument fails with
        // ClassCastException here.
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        return Unit.INSTANCE;
    }
}
