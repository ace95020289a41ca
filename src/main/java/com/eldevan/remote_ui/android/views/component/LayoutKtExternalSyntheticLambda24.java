/*
 * Packs four unrelated one-argument functions into one Function1 class, and the integer passed to
 * the constructor picks which one runs. invoke switches on that integer: 0 builds a modifier
 * through a LayoutKt helper, 1 returns a list item's hash code, 2 maps a solutions response to its
 * solutions, and any other value fills a Koin module with lodging scopes and a factory definition.
 * Each branch casts the argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package com.eldevan.remote_ui.android.views.component;

import androidx.compose.ui.Modifier;

import com.eldevan.air.api.prediction.MappingsKt;
import com.eldevan.air.api.prediction.SolutionsResponse;
import com.eldevan.air.search.search.components.legacy.AirLocationListLegacyItem;
import com.eldevan.helpcenter.views.HelpCenterModuleKtExternalSyntheticLambda0;
import com.eldevan.helpcenter.views.HelpCenterModuleKtExternalSyntheticLambda2;
import com.eldevan.mountainview.air.selfserve.ViewModelDelegateExternalSyntheticLambda2;
import com.eldevan.mountainview.lodging.LodgingScopes;
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper;
import com.eldevan.mountainview.utils.TaggedSavedItemsExternalSyntheticLambda11;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class LayoutKtExternalSyntheticLambda24 implements Function1 {
    /**
     * Fixed at construction; values 0, 1 and 2 have their own branches, and every other value
     * takes the Koin module branch.
     */
    public final int classId;

    public LayoutKtExternalSyntheticLambda24(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return LayoutKt.FlexBoxLayout$lambda$6$lambda$5((Modifier) obj);
            case 1:
                AirLocationListLegacyItem item = (AirLocationListLegacyItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // The int hash is boxed to an Integer because invoke returns Object.
                return item.hashCode();
            case 2:
                SolutionsResponse solutionsResponse = (SolutionsResponse) obj;
                Intrinsics.checkNotNullParameter(solutionsResponse, "it");
                return MappingsKt.getSolutions(solutionsResponse);
            default:
                Module KoinModule = (Module) obj;
                Intrinsics.checkNotNullParameter(KoinModule, "$this$module");
                // Three scopes are declared in turn, each with its own newly built definition
                // block.
                TaggedSavedItemsExternalSyntheticLambda11 taggedSavedItemsExternalSyntheticLambda11 = new TaggedSavedItemsExternalSyntheticLambda11(3);
                KoinModule.scope(LodgingScopes.searchHotels, taggedSavedItemsExternalSyntheticLambda11);
                HelpCenterModuleKtExternalSyntheticLambda0 helpCenterModuleKtExternalSyntheticLambda0 = new HelpCenterModuleKtExternalSyntheticLambda0(2);
                KoinModule.scope(LodgingScopes.hotelCover, helpCenterModuleKtExternalSyntheticLambda0);
                ViewModelDelegateExternalSyntheticLambda2 viewModelDelegateExternalSyntheticLambda2 = new ViewModelDelegateExternalSyntheticLambda2(2);
                KoinModule.scope(LodgingScopes.hotelCoverRecommended, viewModelDelegateExternalSyntheticLambda2);
                HelpCenterModuleKtExternalSyntheticLambda2 helpCenterModuleKtExternalSyntheticLambda2 = new HelpCenterModuleKtExternalSyntheticLambda2(2);
                // Kind.Factory makes Koin build a new LodgingMapper on each request, and it is
                // neither created at start nor allowed to override an existing definition.
                BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LodgingMapper.class));
                beanDefinition.setDefinition(helpCenterModuleKtExternalSyntheticLambda2);
                beanDefinition.setKind(Kind.Factory);
                Options options = beanDefinition.getOptions();
                options.setCreatedAtStart(false);
                options.setOverride(false);
                // The definition only counts once it is in this list, and returning Unit meets the
                // Function1 contract of a module body.
                KoinModule.getDefinitions().add(beanDefinition);
                return Unit.INSTANCE;
        }
    }
}
