/*
 * Offers a suspending run that throws NullPointerException on every call.
 */
package unnamed

class SuspendTask {

    suspend fun run() {
        throw NullPointerException()
    }
}
