/*
 * Runs one of three Function1 bodies chosen by classId. Case 0 turns a ShareShopTripResponse into
 * a ShareConfirmItinerary or throws. Case 1 adds one tracking property. Every other classId fills
 * the Koin Module passed in with bean definitions and two scope blocks. Each binding in that body
 * follows the same order: build a BeanDefinition for a class, attach its factory lambda, set a
 * Kind, clear both options flags, then append it to module.definitions. Any throwable raised
 * inside invoke leaves through sneakyThrow unchanged, so checked exceptions escape without a
 * throws clause.
 */
package com.eldevan.air.search;

import com.eldevan.air.api.share.model.ShareShopTripResponse;
import com.eldevan.air.search.models.ShareConfirmItinerary;
import com.eldevan.air.watches.WatchesManagerImpl$$ExternalSyntheticLambda2;
import com.eldevan.mountainview.extensions.ObservableKt$$ExternalSyntheticLambda0;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda1;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda10;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda12;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda13;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda3;
import com.eldevan.mountainview.remoteui.RemoteUIModuleKt$$ExternalSyntheticLambda4;
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker;
import com.eldevan.mountainview.remoteui.background.PlayIntegrityHandler;
import com.eldevan.mountainview.remoteui.background.RecaptchaHandler;
import com.eldevan.mountainview.webapp.WebAppModuleKt$$ExternalSyntheticLambda1;
import com.eldevan.mountainview.webapp.WebAppModuleKt$$ExternalSyntheticLambda2;
import com.eldevan.mountainview.webapp.WebAppModuleKt$$ExternalSyntheticLambda3;
import com.eldevan.navigation.FragmentStarter;
import com.eldevan.navigation.NavigatorModuleKt$$ExternalSyntheticLambda0;
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry;
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleHelper;
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager;
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineSource;
import com.eldevan.remote_ui.loader.FlowCache;
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter;
import com.eldevan.remote_ui.navigation.FlowScopes;
import com.eldevan.remoteui.RemoteUILinkHandler;
import com.eldevan.serviceinitializer.ServiceInitializer;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Holds no state besides classId, so one class serves as a response mapper, a tracking block or a
 * module builder, depending on the int it was built with.
 */
public final class ShareDetailsProviderImpl$$ExternalSyntheticLambda0 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    /**
     * Nothing checks the range, so any classId other than 0 or 1 selects the module-building body.
     */
    public ShareDetailsProviderImpl$$ExternalSyntheticLambda0(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The catch covers every case, so a failed cast, a null argument or the deliberate
        // Exception in case 0 all reach the caller as the original throwable, unwrapped.
        try {
            switch (this.classId) {
                case 0:
                    ShareShopTripResponse response = (ShareShopTripResponse) obj;
                    // A null response throws here, naming the parameter "it", before any type test
                    // runs.
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Only the Success subtype yields a value. Any other ShareShopTripResponse
                    // subtype falls through to the throw below.
                    if (response instanceof ShareShopTripResponse.Success) {
                        ShareShopTripResponse.Success success = (ShareShopTripResponse.Success) response;
                        // Copies only solutions and trackingProperties into the result. Nothing
                        // else from the response is kept.
                        return new ShareConfirmItinerary(success.getSolutions(), success.getTrackingProperties());
                    }
                    // A checked Exception, rethrown by sneakyThrow. If invoke runs as an RxJava
                    // map function, the stream emits this as an error instead of a value.
                    throw new Exception("Failed to retrieve share shop details");
                case 1:
                    final ContextualMixpanelWrapper trackWithFlow = (ContextualMixpanelWrapper) obj;
                    Intrinsics.checkNotNullParameter(trackWithFlow, "$this$trackable");
                    // Records Success as 0 and returns whatever put returns, which becomes the
                    // Function1 result.
                    return trackWithFlow.put("Success", 0);
                default:
                    final Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The int passed to each factory lambda here picks that lambda's own body. The
                    // lambdas are stored and only run when Koin resolves the bound type.
                    RemoteUIModuleKt$$ExternalSyntheticLambda1 lambda = new RemoteUIModuleKt$$ExternalSyntheticLambda1(0);
                    BeanDefinition definition = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(FlowCoordinatorStarter.class));
                    definition.definition = lambda;
                    // Factory kind means a new FlowCoordinatorStarter is built on every
                    // resolution. The same kind value is reused below for
                    // RemoteUIActivityEntrypointLifecycleHelper, FragmentStarter,
                    // AppAttestationTracker, RemoteUILinkHandler and SpecializedRegistry.
                    Kind kind = Kind.Factory;
                    definition.kind = kind;
                    Options options = definition.options;
                    // isCreatedAtStart false leaves creation until the type is first requested.
                    // override false marks this definition as not overriding an earlier one. Every
                    // binding below sets both flags the same way.
                    options.isCreatedAtStart = false;
                    options.override = false;
                    // This is the module's own list, so each add changes the Module passed in.
                    // Definitions are appended in the order the code adds them.
                    ArrayList definitions = module.definitions;
                    definitions.add(definition);
                    ObservableKt$$ExternalSyntheticLambda0 lambda1 = new ObservableKt$$ExternalSyntheticLambda0(3);
                    BeanDefinition definition1 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(RemoteUIActivityEntrypointLifecycleHelper.class));
                    definition1.definition = lambda1;
                    definition1.kind = kind;
                    Options options1 = definition1.options;
                    options1.isCreatedAtStart = false;
                    options1.override = false;
                    definitions.add(definition1);
                    WebAppModuleKt$$ExternalSyntheticLambda1 lambda2 = new WebAppModuleKt$$ExternalSyntheticLambda1(2);
                    BeanDefinition definition2 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(FragmentStarter.class));
                    definition2.definition = lambda2;
                    definition2.kind = kind;
                    Options options2 = definition2.options;
                    options2.isCreatedAtStart = false;
                    options2.override = false;
                    definitions.add(definition2);
                    WebAppModuleKt$$ExternalSyntheticLambda2 lambda3 = new WebAppModuleKt$$ExternalSyntheticLambda2(2);
                    BeanDefinition definition3 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(AppAttestationTracker.class));
                    definition3.definition = lambda3;
                    definition3.kind = kind;
                    Options options3 = definition3.options;
                    options3.isCreatedAtStart = false;
                    options3.override = false;
                    definitions.add(definition3);
                    WebAppModuleKt$$ExternalSyntheticLambda3 lambda4 = new WebAppModuleKt$$ExternalSyntheticLambda3(3);
                    BeanDefinition definition4 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(RemoteUILinkHandler.class));
                    definition4.definition = lambda4;
                    definition4.kind = kind;
                    Options options4 = definition4.options;
                    options4.isCreatedAtStart = false;
                    options4.override = false;
                    definitions.add(definition4);
                    NavigatorModuleKt$$ExternalSyntheticLambda0 lambda5 = new NavigatorModuleKt$$ExternalSyntheticLambda0(2);
                    BeanDefinition definition5 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(RecaptchaHandler.class));
                    definition5.definition = lambda5;
                    // Single kind keeps one shared instance per container. kind2 is reused for
                    // PlayIntegrityHandler, FlowCache, RemoteUIOfflineSource and
                    // RemoteUIOfflineManager.
                    Kind kind2 = Kind.Single;
                    definition5.kind = kind2;
                    Options options5 = definition5.options;
                    options5.isCreatedAtStart = false;
                    options5.override = false;
                    definitions.add(definition5);
                    KClass[] secondaryTypes = {Reflection.getOrCreateKotlinClass(ServiceInitializer.class)};
                    // Adds ServiceInitializer as a secondary type, so a lookup of
                    // ServiceInitializer can resolve to this same RecaptchaHandler singleton. The
                    // bind happens after the definition is already in the list, which works
                    // because the list holds the same object.
                    CollectionsKt.addAll(definition5.secondaryTypes, secondaryTypes);
                    RemoteUIModuleKt$$ExternalSyntheticLambda10 lambda6 = new RemoteUIModuleKt$$ExternalSyntheticLambda10();
                    BeanDefinition definition6 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(PlayIntegrityHandler.class));
                    definition6.definition = lambda6;
                    definition6.kind = kind2;
                    Options options6 = definition6.options;
                    options6.isCreatedAtStart = false;
                    options6.override = false;
                    definitions.add(definition6);
                    // FlowScopes is a Kotlin object, and both scope qualifiers below come from its
                    // single instance.
                    FlowScopes scopes = FlowScopes.INSTANCE;
                    // The flow-loading scope's contents come from
                    // ShareLinkLoaderManagerImpl$$ExternalSyntheticLambda0 with classId 3. That
                    // selects its default body, which adds a FlowLoaderViewModel factory to the
                    // ScopeSet.
                    module.scope(scopes.getFlowLoadingScope(),
                            new ShareLinkLoaderManagerImpl$$ExternalSyntheticLambda0(3));
                    RemoteUIModuleKt$$ExternalSyntheticLambda12 lambda7 = new RemoteUIModuleKt$$ExternalSyntheticLambda12(0);
                    BeanDefinition definition7 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(SpecializedRegistry.class));
                    definition7.definition = lambda7;
                    definition7.kind = kind;
                    Options options7 = definition7.options;
                    options7.isCreatedAtStart = false;
                    options7.override = false;
                    definitions.add(definition7);
                    RemoteUIModuleKt$$ExternalSyntheticLambda13 lambda8 = new RemoteUIModuleKt$$ExternalSyntheticLambda13(0);
                    BeanDefinition definition8 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(FlowCache.class));
                    definition8.definition = lambda8;
                    definition8.kind = kind2;
                    Options options8 = definition8.options;
                    options8.isCreatedAtStart = false;
                    options8.override = false;
                    definitions.add(definition8);
                    // The flow scope is filled by a separate lambda with classId 3. It is
                    // registered after FlowCache and before the offline source and manager.
                    module.scope(scopes.getFlowScope(), new WatchesManagerImpl$$ExternalSyntheticLambda2(3));
                    RemoteUIModuleKt$$ExternalSyntheticLambda3 lambda9 = new RemoteUIModuleKt$$ExternalSyntheticLambda3(0);
                    BeanDefinition definition9 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(RemoteUIOfflineSource.class));
                    definition9.definition = lambda9;
                    definition9.kind = kind2;
                    Options options9 = definition9.options;
                    options9.isCreatedAtStart = false;
                    options9.override = false;
                    definitions.add(definition9);
                    RemoteUIModuleKt$$ExternalSyntheticLambda4 lambda10 = new RemoteUIModuleKt$$ExternalSyntheticLambda4(0);
                    BeanDefinition definition10 = new BeanDefinition<>(null, null,
                            Reflection.getOrCreateKotlinClass(RemoteUIOfflineManager.class));
                    definition10.definition = lambda10;
                    definition10.kind = kind2;
                    Options options10 = definition10.options;
                    options10.isCreatedAtStart = false;
                    options10.override = false;
                    definitions.add(definition10);
                    // Returns Unit because this body is used only for its side effects on module.
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
