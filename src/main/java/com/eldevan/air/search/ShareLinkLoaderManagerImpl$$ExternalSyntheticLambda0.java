/*
 * Runs one of four Function1 bodies picked by classId. Case 0 wraps the deferred link from
 * AppTargetLinks in a PreflightShareLink. Case 1 adds two tracking properties. Case 2 maps an
 * ExchangeBookResponse to a Maybe. Any other classId registers a FlowLoaderViewModel factory in a
 * Koin ScopeSet. The module builder in ShareDetailsProviderImpl$$ExternalSyntheticLambda0 reaches
 * that last body with classId 3. Throwables from any case leave through sneakyThrow unchanged.
 */
package com.eldevan.air.search;

import com.eldevan.air.search.models.PreflightShareLink;
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider;
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse;
import com.eldevan.air.vi.FareRuleBreakdownManagerImpl$$ExternalSyntheticLambda9;
import com.eldevan.funnel.android.AppTargetLinks;
import com.eldevan.mountainview.air.book.steps.error.errors.SessionClosedError$$ExternalSyntheticLambda0;
import com.eldevan.mountainview.air.selfserve.cart.ExchangePriceQuoteLegacyProviderImpl;
import com.eldevan.mountainview.push.PushSettingsRepository$$ExternalSyntheticLambda2;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda14;
import com.eldevan.remote_ui.loader.FlowLoaderViewModel;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.utils.Option;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeOnErrorReturn;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeSet;

public final class ShareLinkLoaderManagerImpl$$ExternalSyntheticLambda0 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public ShareLinkLoaderManagerImpl$$ExternalSyntheticLambda0(int classId) {
        this.classId = classId;
    }

    /**
     * This constructor fixes classId to 2, which selects the ExchangeBookResponse body.
     */
    public ShareLinkLoaderManagerImpl$$ExternalSyntheticLambda0(ExchangePriceQuoteLegacyProviderImpl impl) {
        this.classId = 2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    AppTargetLinks it = (AppTargetLinks) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only the deferred field of AppTargetLinks is carried into the result.
                    return new PreflightShareLink(it.getDeferred());
                case 1:
                    final ContextualMixpanelWrapper trackWithFlow = (ContextualMixpanelWrapper) obj;
                    Intrinsics.checkNotNullParameter(trackWithFlow, "$this$trackable");
                    trackWithFlow.put("type", "temporaryAuthInfo");
                    // Both puts change the same wrapper, and only the second call's result is
                    // returned.
                    return trackWithFlow.put("prior_modal_type", "ServerError");
                case 2:
                    ExchangeBookResponse response = (ExchangeBookResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // A Schedule response returns at once with an Option holding SESSION, without
                    // reading any details.
                    if (response instanceof ExchangeBookResponse.Schedule) {
                        return Maybe.just(new Option(ExchangePriceQuoteProvider.ExchangeBookResult.SESSION));
                    }
                    // A response that is neither Schedule nor Success throws
                    // NoWhenBranchMatchedException, which passes through sneakyThrow.
                    if (!(response instanceof ExchangeBookResponse.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Maybe just = Maybe.just(((ExchangeBookResponse.Success) response).getDetails());
                    PushSettingsRepository$$ExternalSyntheticLambda2 pushSettingsLambda = new PushSettingsRepository$$ExternalSyntheticLambda2(1);
                    // MaybeFlatten maps the Success details through the wrapped mapper, which must
                    // itself return a MaybeSource. That source's result or emptiness becomes this
                    // Maybe's outcome. onAssembly applies any RxJava assembly hook that is
                    // installed.
                    Maybe flattened = RxJavaPlugins.onAssembly(new MaybeFlatten(just, new FareRuleBreakdownManagerImpl$$ExternalSyntheticLambda9(2, pushSettingsLambda)));
                    // Errors from the flattened chain are turned into a value produced by the
                    // given function, so they do not reach the subscriber as errors.
                    return RxJavaPlugins.onAssembly(new MaybeOnErrorReturn(flattened, new TripSelectionAndShoppedTripManagerImpl$$ExternalSyntheticLambda2(2, new SessionClosedError$$ExternalSyntheticLambda0(1))));
                default:
                    // Registers FlowLoaderViewModel in the scope, refusing a duplicate definition.
                    ScopeSet set = (ScopeSet) obj;
                    Intrinsics.checkNotNullParameter(set, "$this$scope");
                    RemoteUIModuleKt$$ExternalSyntheticLambda14 lambda = new RemoteUIModuleKt$$ExternalSyntheticLambda14(0);
                    // The definition takes the scope's qualifier, which ties FlowLoaderViewModel
                    // to this scope rather than the root.
                    Qualifier qualifier = set.qualifier;
                    BeanDefinition definition = new BeanDefinition<>(null, qualifier,
                            Reflection.getOrCreateKotlinClass(FlowLoaderViewModel.class));
                    definition.definition = lambda;
                    // Factory kind means each resolution within the scope builds a new
                    // FlowLoaderViewModel.
                    definition.kind = Kind.Factory;
                    Options options = definition.options;
                    options.isCreatedAtStart = false;
                    options.override = false;
                    HashSet definitions = set.definitions;
                    // The check uses BeanDefinition equality. A plain HashSet add would silently
                    // ignore a duplicate, so the explicit test is what makes a second registration
                    // fail.
                    if (definitions.contains(definition)) {
                        throw new DefinitionOverrideException("Can't add definition " + definition + " for scope " + set.qualifier + " as it already exists");
                    }
                    definitions.add(definition);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
