package app.activity

/**
 * Takes no parameters and calls the service's fetchActivities directly.
 */
internal suspend fun ActivityRepository.fetchActivity() = this.activityService.fetchActivities()
