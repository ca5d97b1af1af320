package home.flow

import kotlinx.coroutines.flow.FlowCollector
import network.safeApiCall as E

suspend fun FlowCollector<Any?>.HomeDataCollector(homeRepository: HomeRepository) {
    // The fetch runs inside E, and its result is emitted as one value.
    val safeApiCall = E({
        HomeDataFetcher(homeRepository)
    })
    emit(safeApiCall)
}
