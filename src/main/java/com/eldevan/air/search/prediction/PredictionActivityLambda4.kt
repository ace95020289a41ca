/*
 * One-argument function whose classId picks one of three jobs. Case 0 extracts a State's overlay
 * when it is an error. Case 1 turns the first element of a list into an observable and maps it.
 * Any other value registers three experiment-related singletons on a Koin Module and returns Unit.
 */
package com.eldevan.air.search.prediction

import com.eldevan.experiments.OverrideFileParser
import com.eldevan.experiments.SavedExperimentsDataReader
import com.eldevan.experiments.UserExperimentProvider
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegateLambda10
import com.eldevan.mountainview.air.selfserve.ScheduleChangeModuleKtLambda0
import com.eldevan.mountainview.koin.KoinModulesKtLambda6
import com.eldevan.mountainview.koin.KoinModulesKtLambda68
import com.eldevan.mountainview.koin.KoinModulesKtLambda69
import com.eldevan.rxjava.toObservable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.plugins.RxJavaPlugins
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

class PredictionActivityLambda4(val classId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0 -> return run {
                it as State
                // Any other overlay, or none, yields null, which ErrorOverlayObserver treats as a
                // signal to dismiss.
                it.overlay as? State.Overlay.Error
            }
            1 -> return run {
                it as List<*>
                // An empty list makes firstOrNull() return null, and that null is passed on to
                // toObservable.
                val observable = it.firstOrNull().toObservable()
                val mapper = AutocompleteViewModelDelegateLambda10(2, ScheduleChangeModuleKtLambda0(1))
                // onAssembly applies any assembly hook set through RxJavaPlugins before the mapped
                // observable is returned.
                RxJavaPlugins.onAssembly(ObservableMap(observable, mapper))
            }
            else -> return run {
                it as Module
                // Kind.Single, shared by all three definitions, makes each type resolve to one
                // instance built on first lookup. With override false, Koin rejects a second
                // definition of the same type when the modules load.
                val kind = Kind.Single
                // Register three singletons, none created at start and none overriding.
                val definition = BeanDefinition<OverrideFileParser>(null, null, OverrideFileParser::class)
                // The definition lambda is the factory Koin calls to build the instance.
                definition.definition = KoinModulesKtLambda68(1)
                definition.kind = kind
                definition.options.isCreatedAtStart = false
                definition.options.override = false
                val definitions = it.definitions
                definitions.add(definition)
                val definition1 = BeanDefinition<UserExperimentProvider>(null, null, UserExperimentProvider::class)
                definition1.definition = KoinModulesKtLambda69(1)
                definition1.kind = kind
                definition1.options.isCreatedAtStart = false
                definition1.options.override = false
                definitions.add(definition1)
                val definition2 = BeanDefinition<SavedExperimentsDataReader>(null, null, SavedExperimentsDataReader::class)
                definition2.definition = KoinModulesKtLambda6(1)
                definition2.kind = kind
                definition2.options.isCreatedAtStart = false
                definition2.options.override = false
                definitions.add(definition2)
                Unit
            }
        }
    }
}
