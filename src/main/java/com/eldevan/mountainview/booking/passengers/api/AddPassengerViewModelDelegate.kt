/*
 * Runs the add or edit frequent flyer membership screen as an MVI delegate. It keeps an InnerState
 * and maps it into the State.Loaded the view renders. At construction it enqueues the program list
 * stream from programsManager, turning each loading, failure or success into a state change. It
 * also subscribes a debounced search text stream that filters the shown programs. User actions
 * become state changes, and some of them carry Effects such as cancel, save, program selection or
 * delete confirmation. Cancel, save and error acknowledgement dispose the search subscription.
 */
package com.eldevan.mountainview.booking.passengers.api

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.defaultVisibility
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.Effect
import com.eldevan.mountainview.booking.passengers.FrequentFlyerParams
import com.eldevan.mountainview.booking.passengers.State
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerProgram
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AddPassengerViewModelDelegate(
    val logger: Logger,
    val params: FrequentFlyerParams,
    programsManager: FrequentFlyerProgramsManager
) : BaseMviDelegate<AddPassengerViewModelDelegate.InnerState, State, Effect>() {

    /**
     * handleSearchText feeds this subject, and the init block debounces it so each burst of typing
     * yields one filter pass.
     */
    private val searchTextSubject = PublishSubject.create<String>()
    /**
     * Holds only the search subscription. Once cancel, save or error acknowledgement disposes it,
     * further search text produces no filter changes.
     */
    private val disposable = CompositeDisposable()

    /**
     * Attached to the error overlay built on a load Failure. It reports the same CancelClicked
     * effect as the cancel button and also stops the search subscription.
     */
    private val onLoadingErrorAcknowledge = dispatch {
        val x = withEffects(this, Effect.CancelClicked)
        logger.d("the loading error was acknowledge by the user")
        disposable.dispose()
        x
    }
    private val cancelButtonAction = dispatch {
        val x = withEffects(this, Effect.CancelClicked)
        logger.d("cancel button click acknowledged from the view delegate!")
        disposable.dispose()
        x
    }
    private val saveButtonAction = dispatch {
        // Both values come from current state and either may be null. The save-enabled flag
        // computed in mapState requires both to be non-empty.
        val x = withEffects(this, Effect.SaveClicked(programAirlineCode, membershipNumber))
        logger.d("save button click acknowledged from the view delegate!")
        disposable.dispose()
        x
    }
    private val programDropdownClickedAction = dispatch {
        // The click effect carries editMode, which is set when params supplied a membership
        // number.
        val x = withEffects(this, Effect.ProgramListSpinnerClicked(editMode))
        logger.d("frequent flyer program list spinner click acknowledged from the view delegate!")
        x
    }

    /**
     * Only puts the confirmation dialog into state; no effect is emitted until the user confirms
     * or cancels.
     */
    internal fun deleteButtonAction() {
        enqueue {
            logger.d("deleteButtonAction has been invoked")
            asChange( it.copy(deleteDialog = deleteDialogState) )
        }
    }

    /**
     * As a getter, every read builds a new dialog wired to onDeleteConfirmed and onDeleteCanceled.
     */
    private val deleteDialogState: State.Loaded.DeleteDialog get() {
        logger.d("returning state as a State.Loaded.DeleteDialog")
        return State.Loaded.DeleteDialog(
            ::onDeleteConfirmed,
            ::onDeleteCanceled
        )
    }

    /**
     * Does not change state directly; the filter runs once no new text arrives for 100 ms.
     */
    internal fun handleSearchText(searchText: CharSequence) { searchTextSubject.onNext(searchText.toString()) }

    internal fun onDeleteCanceled() {
        enqueue {
            // Setting deleteDialog to null removes the dialog from the mapped State.
            val x = withEffects(it.copy(deleteDialog = null), Effect.DeleteCancelClicked)
            logger.d("click for the cancel button in the delete confirmation dialog acknowledged from the view delegate!")
            x
        }
    }
    internal fun onDeleteConfirmed() {
        enqueue {
            // The airline code is read from the state current when the click is processed, not
            // when the dialog was built.
            val x = withEffects(it.copy(deleteDialog = null), Effect.DeleteConfirmationClicked(it.programAirlineCode))
            logger.d("click for the confirm button in the delete confirmation dialog acknowledged from the view delegate!")
            x
        }
    }
    /**
     * Reached through the per-item callback built in toFrequentFlyerProgramStateUIModel. The
     * displayed name later comes from programCodeNameMap by code, not from programName.
     */
    internal fun programSelected(program: FrequentFlyerProgram) {
        logger.d("program selected?")
        enqueue {
            val x = withEffects(asChange(it.copy(programAirlineCode = program.operatingAirlineCode, programName = program.name)),
                Effect.FrequentFlyerProgramSelected(program.name))
            logger.d("updated the selected Frequent Flyer program: $program")
            x
        }
    }
    internal fun updateMembershipNumber(membershipNumber: CharSequence) {
        enqueue { updateMembershipNumberChange(membershipNumber, it) }
    }

    /**
     * Pure function of text and state, so it can be applied to whatever state is current when the
     * enqueued change runs.
     */
    fun updateMembershipNumberChange(membershipNumber: CharSequence, state: InnerState): Change<InnerState, Effect> =
        asChange( state.copy(membershipNumber = membershipNumber.toString()) )

    // Narrows the shown programs to those whose name contains the search text, ignoring case
    fun searchTextChange(debouncedUserInput: String, state: InnerState): Change<InnerState, Effect> {
        logger.d("currently have ${state.filteredPrograms.size} frequent flyer programs shown in the list")
        // Filters the full programs list, not filteredPrograms, so deleting characters widens the
        // result again. For example, with "Alpha Miles" and "Beta Club", the text "al" keeps only
        // "Alpha Miles", and "" keeps both.
        val newPrograms = state.programs.filter { it.searchableName.contains(debouncedUserInput, ignoreCase = true) }
        val x = asChange(state.copy(programNameSearchText = debouncedUserInput, filteredPrograms = newPrograms))
        logger.d("search text entered=\"${debouncedUserInput}\"")
        return x
    }

    /**
     * Edit mode is on exactly when params carries a membership number. The program lists and name
     * map start empty until the programs stream delivers data.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState(
            editMode = params.membershipNumber != null,
            membershipNumber = params.membershipNumber,
            programAirlineCode = params.programCode,
            programName = params.programName,
            programNameSearchText = null,
            programs = emptyList(),
            filteredPrograms = emptyList(),
            programCodeNameMap = emptyMap(),
            errorOverlay = null,
            deleteDialog = null
        )
    )

    init {
        // Each emission becomes a function from the then-current InnerState to a Change, so
        // program results merge with edits made meanwhile.
        enqueue(
            programsManager.getPrograms()
                .map { programsState ->
                    { innerState: InnerState ->
                        val state = when (programsState) {
                            is Failure -> {
                                logger.d("Failed to load the frequent flyer programs:\n${(programsState.cause as FrequentFlyerProgramsError).message}")
                                // Failure empties programs and shows an overlay handled by
                                // onLoadingErrorAcknowledge, while filteredPrograms and
                                // programCodeNameMap keep their previous values.
                                innerState.copy(
                                    programs = emptyList(),
                                    errorOverlay = State.Loaded.ErrorOverlay(onLoadingErrorAcknowledge)
                                )
                            }
                            is Loading -> {
                                logger.d("loading the frequent flyer programs")
                                // Loading clears programs and any overlay but leaves
                                // filteredPrograms untouched.
                                innerState.copy(programs = emptyList(), errorOverlay = null)
                            }
                            is Success -> {
                                val programsListed = programsState.data
                                logger.d("got ${programsListed.size} frequent flyer programs to display")
                                // Items are sorted case-insensitively by searchableName, so "beta"
                                // falls between "Alpha" and "Gamma". Each item's action selects
                                // its own program.
                                val convertedPrograms = programsListed
                                    .map { program -> program.toFrequentFlyerProgramStateUIModel( ::programSelected ) }
                                    .sortedWith(compareBy<State.Loaded.FrequentFlyerProgramState, String>(String.CASE_INSENSITIVE_ORDER) { programState -> programState.searchableName })
                                innerState.copy(
                                    programs = convertedPrograms,
                                    filteredPrograms = convertedPrograms,
                                    programCodeNameMap = programsListed.associate { program -> program.operatingAirlineCode to program.name },
                                    errorOverlay = null
                                )
                            }
                        }
                        asChange(state)
                    }
                }
        )

        // With a 100 ms debounce, typing "a", "ab" and "abc" inside that window produces a single
        // filter with "abc". The subscription lives in disposable, so cancel, save and error
        // acknowledgement end it.
        searchTextSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe { debouncedUserInput -> enqueue { searchTextChange(debouncedUserInput, it) } }
            .let { disposable.add(it) }

    }

    companion object {

        /**
         * Builds one list item showing the program name. The name also serves as searchableName,
         * the item keeps the airline code, and programSelected is passed through runWith with this
         * program.
         */
        private fun FrequentFlyerProgram.toFrequentFlyerProgramStateUIModel(programSelected: (FrequentFlyerProgram) -> Unit)
                = State.Loaded.FrequentFlyerProgramState(
                    TextState.Value(this.name, defaultVisibility),
                    this.name,
                    this.operatingAirlineCode,
                    programSelected.runWith(this)
                )
    }


    /**
     * Rebuilt from InnerState for each render. The selected program name is looked up by code in
     * programCodeNameMap, so it is null until programs load. The final flag is true only when both
     * airline code and membership number are non-empty.
     */
    override fun mapState(innerState: InnerState): State = State.Loaded(
        innerState.filteredPrograms,
        ::handleSearchText,
        programDropdownClickedAction,
        innerState.errorOverlay,
        innerState.deleteDialog,
        cancelButtonAction,
        saveButtonAction,
        ::deleteButtonAction,
        innerState.editMode,
        innerState.programAirlineCode?.let { innerState.programCodeNameMap[it] },
        EditableTextState(innerState.membershipNumber?.let { TextResource.Value(it) }, null, defaultVisibility, ::updateMembershipNumber),
        EditableTextState(innerState.programNameSearchText?.let { TextResource.Value(it) }, null, defaultVisibility, ::handleSearchText),
        !innerState.programAirlineCode.isNullOrEmpty() && !innerState.membershipNumber.isNullOrEmpty()
    )

    /**
     * programs holds the full sorted list, and filteredPrograms holds the subset currently shown.
     */
    data class InnerState(
        val editMode: Boolean,
        val membershipNumber: String?,
        val programAirlineCode: String?,
        val programName: String?,
        val programNameSearchText: String?,
        val programs: List<State.Loaded.FrequentFlyerProgramState>,
        val filteredPrograms: List<State.Loaded.FrequentFlyerProgramState>,
        val programCodeNameMap: Map<String, String>,
        val errorOverlay: State.Loaded.ErrorOverlay?,
        val deleteDialog: State.Loaded.DeleteDialog?
    )

}
