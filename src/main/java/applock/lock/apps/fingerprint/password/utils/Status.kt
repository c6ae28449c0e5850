/*
 * The outcomes a server load can report. Having no connection has its own value, NO_INTERNET,
 * apart from ERROR.
 */
package applock.lock.apps.fingerprint.password.utils

enum class Status { LOADING, SUCCESS, ERROR, NO_INTERNET }
