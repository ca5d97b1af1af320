package app.ui.mine

import network.safeApiCall

/**
 * The Mine page's data (the user, or a guest when logged out, and the content modules) as a result
 * state, fetched on the services' dispatcher.
 */
suspend fun MineServices.fetchMine() = safeApiCall({ personalService.fetchPersonalInfo() }, dispatcher)
