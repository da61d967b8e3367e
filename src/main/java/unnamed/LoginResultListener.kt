/*
 * An abstract holder of one mutable flag plus a suspending error hook, so implementers can do
 * suspending work while they report the failure.
 */
package unnamed

/** Receives the in-house ads' login failure; loginFailed is set before onError runs. */
abstract class LoginResultListener {
    @JvmField
    var loginFailed: Boolean = false

    abstract suspend fun onError(message: String)
}
