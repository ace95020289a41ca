/*
 * Drives a loader UI from streams of LoadableData inside an MVI delegate. Failures in each event
 * are wrapped in LoaderControlledError, and onLoaderEvent turns the event into a change that is
 * queued with enqueue; the change stores the status in InnerState and emits Complete or Error
 * effects. mapState then maps that status to a view State, showing a failure as a dialog chosen by
 * error kind. Dialog buttons dispatch Cancel, or AppUpdateRequested followed by Cancel.
 */
package com.eldevan.common.loader

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.ThemeResource
import com.eldevan.databinding.textValue
import com.eldevan.error.DetailedServerException
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Subclasses may override getLoadingText and unknownFailure to change how loading and generic
 * failures are shown.
 */
abstract class LoaderViewModelDelegate<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>(
    private val logger: Logger
) : BaseMviDelegate<LoaderViewModelDelegate.InnerState<PARAMS, RESULT, ERROR>, State<ERROR>, Effect<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>>(),
    TextStateBuilder {

    /**
     * A null loaderStatus means nothing is loading or recorded; mapState shows it the same way as
     * a success.
     */
    data class InnerState<out PARAMS, out RESULT, out ERROR>(
        val loaderStatus: LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>>?
    )

    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    /**
     * By default the loading text is hidden; the params of the current Loading event are passed in
     * so subclasses can word the text per request.
     */
    open fun getLoadingText(params: PARAMS): TextState =
        TextState.Gone

    fun <SOURCE_ERROR> Observable<LoadableData<PARAMS, RESULT, SOURCE_ERROR>>.process(
        toError: (SOURCE_ERROR) -> ERROR
    ) {
        // Each event becomes a change function; the completion handler reads the state when it
        // runs, so a Success or Failure left by the last event stays in place.
        enqueue(
            toControlledError(toError)
                .map(::onLoaderEvent)
                .doOnComplete {
                    // A stream that ends while still loading clears the loader
                    enqueue { (if (it.loaderStatus is Loading) InnerState(null) else it).asChange() }
                }
        )
    }

    /**
     * Failures get a LoaderControlledError: upgrade and network failures become Known errors,
     * any other cause is converted with toError and kept as Unknown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <SOURCE_ERROR> Observable<LoadableData<PARAMS, RESULT, SOURCE_ERROR>>.toControlledError(
        toError: (SOURCE_ERROR) -> ERROR
    ): Observable<LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>>> {
        // The unchecked cast narrows the error that the converter hands over back to SOURCE_ERROR
        // so the caller's toError can run; the result is cast back to the controlled-error type.
        val toLoaderControlledError = ToLoaderControlledError { toError(it as SOURCE_ERROR) }
        return map { toLoaderControlledError(it) as LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>> }
    }

    fun Observable<LoadableData<PARAMS, RESULT, ERROR>>.process()
    {
        // This is an identity mapping, because the source error type is already ERROR.
        process { it }
    }

    /**
     * The same, with the stream passed as an argument.
     */
    @JvmName("processSource")
    fun process(source: Observable<LoadableData<PARAMS, RESULT, ERROR>>) = source.process()

    /**
     * Handles streams whose failures are already LoaderControlledError; unlike process, it has no
     * completion handler that clears a lingering Loading status.
     */
    fun Observable<LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>>>.processFromControlledError(
        extraEffects: (LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>>) -> List<Effect<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>> = { emptyList() }
    ) {
        enqueue(map { onLoaderEvent(it, extraEffects) })
    }

    /**
     * Example: for a Failure with extraEffects returning [X], the change stores the Failure and
     * emits [X, Error(params, cause)]; for Loading it emits only [X]. At most one of Complete and
     * Error is added.
     */
    internal fun onLoaderEvent(
        loaderStatus: LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>>,
        extraEffects: (LoadableData<PARAMS, RESULT, LoaderControlledError<ERROR>>) -> List<Effect<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>> = { emptyList() }
    ): (InnerState<PARAMS, RESULT, ERROR>) -> Change<InnerState<PARAMS, RESULT, ERROR>, Effect<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>> = { state ->
        state.copy(loaderStatus = loaderStatus).withEffects(
            extraEffects(loaderStatus) +
                listOfNotNull(
                    (loaderStatus as? Success<PARAMS, RESULT>)?.let { Effect.Complete(it.params, it.data) },
                    (loaderStatus as? Failure<PARAMS, LoaderControlledError<ERROR>>)?.let { Effect.Error(it.params, it.cause) }
                )
        )
    }

    override fun mapState(
        innerState: InnerState<PARAMS, RESULT, ERROR>
    ): State<ERROR> =
        innerState.loaderStatus?.let { data ->
            when (data) {
                is Loading -> State.Loading(getLoadingText(data.params))
                is Success -> State.Complete
                is Failure -> {
                    logger.e(Exception("Loader failed", data.cause.castToThrowable()))
                    mapFailure(innerState, data)
                }
            }
        } ?: State.Complete

    /**
     * Upgrade and network errors get fixed dialogs; only Unknown errors go through the overridable
     * unknownFailure.
     */
    private fun mapFailure(
        innerState: InnerState<PARAMS, RESULT, ERROR>,
        failure: Failure<PARAMS, LoaderControlledError<ERROR>>
    ): State<ERROR> =
        when (val error = failure.cause) {
            is LoaderControlledError.Known.UpgradeRequiredError -> upgradeRequiredError(error)
            is LoaderControlledError.Known.NetworkFailureError -> networkError(error)
            is LoaderControlledError.Unknown -> unknownFailure(innerState, failure.params, error)
        }

    /**
     * Shared by close buttons and dialog dismissal; it changes no state and only emits
     * Effect.Cancel.
     */
    val cancel = dispatch { withEffects(Effect.Cancel) }

    /**
     * A DetailedServerException cause supplies its own title and HTML body; any other cause falls
     * back to the default alert strings. Only a close button is offered.
     */
    open fun unknownFailure(
        innerState: InnerState<PARAMS, RESULT, ERROR>,
        params: PARAMS,
        cause: LoaderControlledError.Unknown<ERROR>
    ): State<ERROR> = dialog(
        cause = cause,
        title = (cause.cause as? DetailedServerException)?.title?.textValue
            ?: R.string.default_error_alert_title.textValue,
        message = (cause.cause as? DetailedServerException)?.body?.htmlValue
            ?: R.string.default_error_alert_body.htmlValue,
        positiveAction = State.Action(TextResource.Id(R.string.close_dialog), cancel),
        negativeAction = null
    )

    /**
     * This dialog has no negative button, and the lost-connection icon replaces the default one.
     */
    private fun networkError(
        cause: LoaderControlledError.Known.NetworkFailureError
    ) = dialog(
        cause = cause,
        title = R.string.network_no_connectivity.textValue,
        message = R.string.make_sure_you_are_connected.textValue,
        positiveAction = State.Action(TextResource.Id(R.string.close_dialog), cancel),
        negativeAction = null,
        icon = DrawableResource.Id(R.drawable.bunny_lost_connection)
    )

    /**
     * The update request is emitted before Cancel, so a single click produces both effects in that
     * order.
     */
    private val upgradeApp = dispatch {
        withEffects(
            Effect.AppUpdateRequested,
            Effect.Cancel
        )
    }

    /**
     * The title and body come from the error itself; the positive button starts the update and the
     * negative one only cancels.
     */
    private fun upgradeRequiredError(
        cause: LoaderControlledError.Known.UpgradeRequiredError
    ) = dialog(
        cause = cause,
        title = cause.title.textValue,
        message = cause.body.textValue,
        positiveAction = State.Action(TextResource.Id(R.string.update_app), upgradeApp),
        negativeAction = State.Action(TextResource.Id(R.string.close_dialog), cancel)
    )

    /**
     * The defaults give a close button, cancel on dismissal, the sad icon and the stacked error
     * theme; harmonyColor is passed on as the dialog background.
     */
    fun dialog(
        cause: LoaderControlledError<ERROR>,
        title: TextState,
        message: TextState,
        positiveAction: State.Action,
        negativeAction: State.Action? = State.Action(TextResource.Id(R.string.close_dialog), cancel),
        onCancel: () -> Unit = cancel,
        icon: DrawableResource = DrawableResource.Id(R.drawable.bunny_sad),
        theme: ThemeResource = ThemeResource.Id(R.style.MountainViewMaterialDialog_Error_Stacked),
        harmonyColor: ColorResource? = null
    ): State.Dialog<ERROR> = State.Dialog(
        cause = cause,
        title = title,
        message = message,
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        onCancel = onCancel,
        icon = icon,
        theme = theme,
        backgroundColor = harmonyColor
    )
}
