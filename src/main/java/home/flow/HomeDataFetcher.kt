package home.flow

/**
 * Suspends on the home API call; exceptions propagate to the caller.
 */
suspend fun HomeDataFetcher(homeRepository: HomeRepository): Any? {
    return homeRepository.homeApi.fetchHomeData()
}
