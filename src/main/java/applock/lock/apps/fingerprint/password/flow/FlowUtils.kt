package applock.lock.apps.fingerprint.password.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object FlowUtils {
    /** Hands each value of flow to action, cancelling the action still running for the last one. */
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
