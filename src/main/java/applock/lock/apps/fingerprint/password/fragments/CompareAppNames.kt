/*
 * A case-insensitive name comparison that LockMainFragment.sortList wraps in a Comparator.
 */
package applock.lock.apps.fingerprint.password.fragments

import applock.lock.apps.fingerprint.password.model.PInfo

/**
 * Orders apps by appName, ignoring case; names that differ only in case compare equal.
 */
object CompareAppNames : (PInfo, PInfo) -> Int {

    override operator fun invoke(info: PInfo, other: PInfo): Int {
        val appName = info.appName
        val appName1 = other.appName
        // E.g. "alpha" sorts before "Beta" here, though a case-sensitive compare puts "Beta"
        // first.
        return appName.compareTo(appName1, true)
    }
}
