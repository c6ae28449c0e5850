@file:Suppress("INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs flowCollect in the caller's coroutine; no channel is created here.
 */
internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectUndispatched(collector: FlowCollector<T>) {
    // Hands the collector straight to the operator's flowCollect
    flowCollect(collector)
}
