/*
 * Declares one suspending callback; implementations may suspend while handling the error text.
 */
package unnamed

/** Receives the failure of an in-house ads request. */
interface RequestResultListener {
    suspend fun onError(message: String)
}
