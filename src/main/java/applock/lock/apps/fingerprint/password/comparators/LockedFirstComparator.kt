/*
 * Orders apps by their lock flag alone.
 */
package applock.lock.apps.fingerprint.password.comparators

import applock.lock.apps.fingerprint.password.model.PInfo

/** Puts locked apps first. The sort is stable, so the name order stays within each group. */
object LockedFirstComparator : Comparator<PInfo> {
    /**
     * The arguments are swapped so that true, which is greater than false, comes first: a selected
     * info against an unselected other gives -1.
     */
    override fun compare(info: PInfo, other: PInfo) = other.isSelectedApp.compareTo(info.isSelectedApp)
}
