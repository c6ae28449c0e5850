/*
 * Wraps a result with its Status for observers; only error sets a message, and every factory can
 * carry data.
 */
package applock.lock.apps.fingerprint.password.data

import applock.lock.apps.fingerprint.password.utils.Status

/** A value on its way from the server, with the stage it is at. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> loading(data: T?) = Resource(Status.LOADING, data, null)
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null)
        fun <T> error(data: T?, message: String?) = Resource(Status.ERROR, data, message)
    }
}
