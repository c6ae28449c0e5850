/*
 * Gives the pager one AppListFragment per list passed in, titled from the app_tabs string array at
 * the same index. The order of the lists and of the array must match, and the array needs at least
 * as many entries as there are lists, or getPageTitle reads past its end.
 */
package applock.lock.apps.fingerprint.password.adapters

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.fragments.AppListFragment
import applock.lock.apps.fingerprint.password.model.PInfo

/** The four app lists, in tab order All, Hot, Social, System. */
class AppPagerAdapter(
    activity: Activity,
    fragmentManager: FragmentManager,
    vararg lists: ArrayList<PInfo>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val lists = lists.toList()
    private val titles = activity.resources.getStringArray(R.array.app_tabs)

    override fun getCount() = lists.size

    override fun getItem(position: Int) = AppListFragment(lists[position])

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
