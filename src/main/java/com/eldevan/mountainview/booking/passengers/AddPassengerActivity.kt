/*
 * Creates or edits a saved traveler by hosting an AddPassengerFragment and acting as its
 * CreatePassengerDelegate. Callers build the launch Intent with intentToCreate or intentToEdit,
 * and onCreate picks edit mode only when that Intent carries a person. The fragment then calls
 * createOrEditPassenger or deletePassenger, which send a CrudRequest through PeopleApi, reload the
 * saved travelers, record tracking, and finish with RESULT_OK and an Intent naming the affected
 * person and the action taken. The other passengers, the required trip data and the highlight flag
 * are read back from the launch Intent extras on each call rather than cached.
 */
package com.eldevan.mountainview.booking.passengers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.loadable.Success
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.passengers.api.CreatePassengerDelegate
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerProgramsManager
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerProgram
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.extensions.toV1Completable
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.TextValidation
import com.eldevan.mountainview.views.ErrorIndicatingInputField
import com.eldevan.mountainview.views.Observables
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.velvanex.inputfields.InputField
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Handles the fragment's save, delete and lookup callbacks, and reports the outcome to the
 * launching screen through setResult.
 */
class AddPassengerActivity :
    HopperAppCompatActivity(),
    LoadIndicator.LoadIndicating,
    CreatePassengerDelegate {

    companion object {
        /**
         * PersonKey is only added by intentToEdit, so its presence is what separates edit mode
         * from create mode.
         */
        const val PersonKey = "ExistingPersonKey"
        const val PassengersKey = "PassengersKey"
        const val SourceKey = "SourceKey"
        const val RequiredTripDataKey = "RequiredTripDataKey"
        const val ShouldHighlightRequiredTripDataKey = "ShouldHighlightRequiredTripDataKey"

        /**
         * Passengers are wrapped with Parceler so personNameCollides can unwrap them later, and
         * the required data is copied into an ArrayList because putParcelableArrayListExtra only
         * accepts that type.
         */
        fun intentToCreate(
            context: AppCompatActivity,
            passengers: List<Person>,
            requiredTripData: List<RequiredData>,
            source: String
        ): Intent = Intent(context, AddPassengerActivity::class.java)
                .putExtra(PassengersKey, Parcels.wrap(passengers))
                .putExtra(SourceKey, source)
                .putParcelableArrayListExtra(RequiredTripDataKey, ArrayList(requiredTripData))

        /**
         * Builds on intentToCreate, so an edit Intent carries every create extra plus the person
         * and the highlight flag.
         */
        fun intentToEdit(
            context: AppCompatActivity,
            passengers: List<Person>,
            person: Person,
            requiredTripData: List<RequiredData>,
            shouldHighlightRequiredTripData: Boolean,
            source: String
        ): Intent = intentToCreate(context, passengers, requiredTripData, source)
                .putExtra(PersonKey, Parcels.wrap(person))
                .putExtra(ShouldHighlightRequiredTripDataKey, shouldHighlightRequiredTripData)
    }

    private val loadIndicator = LoadIndicator(AddPassengerActivity::class.java.simpleName)

    override fun getLoadIndicator(): LoadIndicator = loadIndicator

    /**
     * Set in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: String
    /**
     * Resolved lazily on first use, with this activity passed as the injection parameter.
     */
    private val tracker: PassengerTracker by inject { parametersOf(this) }

    /**
     * Resolved from the Koin root scope while the activity is being constructed, so Koin must
     * already be started by then.
     */
    val programsManager: FrequentFlyerProgramsManager =
            GlobalContext.get().koin.rootScope.get(FrequentFlyerProgramsManager::class.java, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Source is mandatory, and a launch Intent without it crashes the screen with
        // IllegalStateException.
        source = intent.getStringExtra(SourceKey) ?: throw IllegalStateException("Missing extra key '${SourceKey}'")

        setContentView(R.layout.activity_create_person)

        // A non-null person here means the screen was opened through intentToEdit.
        val existingPerson = Parcels.unwrap<Person>(intent.getParcelableExtra(PersonKey))

        if (existingPerson != null) {
            logger.d("acting as an edit screen for passengers, source=${source}")
            (supportFragmentManager.findFragmentById(R.id.createPersonFragment) as? AddPassengerFragment)
                    ?.let { createPersonFragment ->
                        createPersonFragment.source = source
                        createPersonFragment.passenger = existingPerson
                        // Seeds the fragment's pending memberships with the stored ones, and
                        // orEmpty turns missing memberships into an empty map.
                        createPersonFragment.frequentFlyerMembershipsToAdd.putAll(existingPerson.frequentFlyerMemberships.orEmpty())
                        // The fragment's view may not be created yet, so UI refreshes and field
                        // lookups only run when it exists.
                        if (createPersonFragment.view != null) {
                            createPersonFragment.updateUi()

                            // Name checks run only when the experiment flag is on. The length
                            // check is tried first, so a too-short name shows only the too-short
                            // error and never the invalid-name error.
                            if (createPersonFragment.iepExperimentsManager.value.iepEnableTravelerNameValidation) {
                                val firstNameField: InputField = createPersonFragment.requireView().findViewById<ErrorIndicatingInputField>(R.id.firstNameInputField)
                                if (!TextValidation.isLongEnough(existingPerson.givenName)) {
                                    firstNameField.setError(createPersonFragment.getString(R.string.first_name_too_short))
                                } else if (!TextValidation.isValidTravelerName(existingPerson.givenName)) {
                                    firstNameField.setError(createPersonFragment.getString(R.string.invalid_first_name))
                                }

                                val lastNameField: InputField = createPersonFragment.requireView().findViewById<ErrorIndicatingInputField>(R.id.lastNameInputField)
                                if (!TextValidation.isLongEnough(existingPerson.surname)) {
                                    lastNameField.setError(createPersonFragment.getString(R.string.last_name_too_short))
                                } else if (!TextValidation.isValidTravelerName(existingPerson.surname)) {
                                    lastNameField.setError(createPersonFragment.getString(R.string.invalid_last_name))
                                }
                            }

                        }
                    }
            // In edit mode the default title is replaced with the edit-traveler string.
            setTitle(R.string.edit_traveler)

        } else {
            logger.d("acting as a creation screen for passengers, source=${source}")
            (supportFragmentManager.findFragmentById(R.id.createPersonFragment) as? AddPassengerFragment)
                    ?.let { createPersonFragment ->
                        createPersonFragment.source = source
                        // Create mode only passes the source to the fragment and refreshes its UI,
                        // with the same guard on the view.
                        if (createPersonFragment.view != null) {
                            createPersonFragment.updateUi()
                        }
                    }
        }
    }

    /**
     * Filters the passengers from the launch Intent down to those that match the given person,
     * then reports a collision only when a match has a different id. For example, editing id 7
     * where only id 7 matches gives false, but if id 9 also matches it gives true. A missing list
     * is treated as empty.
     */
    override fun personNameCollides(person: Person): Boolean {
        val passengersWithOverlappingNames = (Parcels
                .unwrap<Any>(intent.getParcelableExtra(PassengersKey)) as? List<Person>)
                .orEmpty()
                .filter { person.matches(it) }
        // An empty match list means no collision.
        return if (passengersWithOverlappingNames.isEmpty()) false
        else passengersWithOverlappingNames.any { person.id != it.id } // only true if the collision includes a third party
    }

    override val transitionStyle = TransitionStyle.Modal

    /**
     * Sends CrudRequest.Create carrying the edited person, and on completion reloads the saved
     * travelers. The chain always emits exactly one Boolean, true on success and false on any
     * error, and switches to the main thread so setResult and finish run on the UI thread.
     */
    override fun createOrEditPassenger(editedPerson: Person): Observable<Boolean> =
            KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java)
                    .personOperation(CrudRequest.Create(editedPerson))
                    .toV1Completable()
                    .andThen(Observable.fromCallable {
                        logger.d("reloading travelers")
                        // Whatever the reload returns is discarded by the following map to true.
                        SavedItem.Travelers.value.reload()
                    })
                    .map { true }
                    .onErrorReturn { e ->
                        logger.w("error with updating the passenger:\n${e.message}")
                        // Errors from the API call or the reload become false, so the caller never
                        // receives an error signal.
                        false
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { success ->
                        if (success) {
                            logger.i("successfully updated a passenger")

                            // Re-read from the Intent to build the tracking counts. In create mode
                            // every count is 0, isEdit is false and the tracked fields come from
                            // editedPerson.nonemptyTrackedFields.
                            val existingPerson = Parcels.unwrap<Person>(intent.getParcelableExtra(PersonKey))
                            tracker.saveTraveler(source, existingPerson?.frequentFlyerMemberships?.size ?: 0,
                                    existingPerson?.getEditedMembershipsCount(editedPerson) ?: 0,
                                    existingPerson?.getDeletedMembershipsCount(editedPerson) ?: 0,
                                    existingPerson?.getAddedMembershipsCount(editedPerson) ?: 0,
                                    existingPerson != null,
                                    existingPerson?.getNonequalTrackedFields(editedPerson)
                                            ?: editedPerson.nonemptyTrackedFields,
                                    RequiredTripDataTrackable(getRequiredTripData()))

                            // Both branches return the edited person under AffectedPersonKey and
                            // differ only in the PerformedActionKey value.
                            val resultIntent = (if (existingPerson != null) Intent().putExtra("AffectedPersonKey", Parcels.wrap(editedPerson)).putExtra("PerformedActionKey", "EditedPersonKey")
                            else Intent().putExtra("AffectedPersonKey", Parcels.wrap(editedPerson)).putExtra("PerformedActionKey", "AddedPersonKey"))
                            setResult(Activity.RESULT_OK, resultIntent)
                            logger.i("closing the passenger activity and returning from whence we came")
                            // Only a successful save closes the screen, and a false result passes
                            // through with no further action here.
                            finish()
                        }
                    }

    /**
     * Uses the same request, reload and error-to-false chain as createOrEditPassenger, but deletes
     * by id. flatMap then swaps each result for Observables.True or Observables.False.
     */
    override fun deletePassenger(person: Person): Observable<Boolean> {
        logger.d("attempting to delete passenger with ID=${person.id}")
        return KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java)
                .personOperation(CrudRequest.Delete(person.id))
                .toV1Completable()
                .andThen(Observable.fromCallable { SavedItem.Travelers.value.reload() })
                .map { true }
                .onErrorReturn { e ->
                    logger.w("error with deleting the passenger:\n${e.message}")
                    false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { success ->
                    if (success) {
                        logger.d("successfully deleted the passenger")
                        // Tracking, setResult and finish all happen before True is emitted back to
                        // the fragment.
                        tracker.deleteTraveler(source)

                        val resultIntent = Intent().putExtra("AffectedPersonKey", Parcels.wrap(person)).putExtra("PerformedActionKey", "DeletedPersonKey")
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()

                        logger.d("returning the success state to the caller")
                        Observables.True
                    } else Observables.False

                }

    }

    /**
     * Adds the launch source to every tracking event sent from this screen.
     */
    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
            wrapper.put("source", source)

    /**
     * Defaults to false, which covers create Intents that never set the flag.
     */
    override fun shouldHighlightRequiredTripData(): Boolean =
            intent.getBooleanExtra(ShouldHighlightRequiredTripDataKey, false)

    /**
     * Falls back to an empty list when the extra is absent.
     */
    override fun getRequiredTripData(): List<RequiredData> =
        intent.getParcelableArrayListExtra(RequiredTripDataKey) ?: emptyList()

    /**
     * Converts the programs result into a map from operating airline code to program name, and any
     * result that is not a Success maps to an empty map. associateBy keeps the last program for a
     * repeated code, so programs ("Q1", "One") and ("Q1", "Two") give {"Q1": "Two"}.
     */
    override fun getFrequentFlyerProgramNamesMap(): io.reactivex.Observable<Map<String, String>> {
        logger.d("attempting to get the map of program codes to program names")
        return programsManager
                .getPrograms()
                .map { result ->
                    ((result as? Success)?.data as List<FrequentFlyerProgram>?)?.let { programs ->
                        val programNamesMap = programs.associateBy({ it.operatingAirlineCode }, { it.name })
                        // Logs the number of distinct codes, which can be lower than the number of
                        // programs.
                        logger.d("mapped out ${programNamesMap.size} frequent flyer program codes")
                        programNamesMap
                    } ?: emptyMap()
                }
    }
}
