package app.result

/**
 * The state of one call to the backend, as the screens observe it: the reply's data, its error message,
 * or still running.
 */
sealed class ClubListResultState<out T>

data class Success<out T>(@JvmField val data: T) : ClubListResultState<T>()

data class Failure(@JvmField val message: String?) : ClubListResultState<Nothing>()

object Loading : ClubListResultState<Nothing>()
