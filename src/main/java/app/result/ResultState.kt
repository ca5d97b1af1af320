/*
 * Sealed, so a when over a state can cover Success, Failure and Loading with no else branch.
 */
package app.result

/**
 * The state of one call to the backend, as the screens observe it: the reply's data, its error message,
 * or still running.
 */
sealed class ResultState<out T>

data class Success<out T>(@JvmField val data: T) : ResultState<T>()

data class Failure(@JvmField val message: String?) : ResultState<Nothing>()

object Loading : ResultState<Nothing>()
