package app.activity

/**
 * Takes no parameters and calls the service's fetchActivityCategories directly.
 */
internal suspend fun ActivityRepository.fetchActivity() = this.activityService.fetchActivityCategories()
