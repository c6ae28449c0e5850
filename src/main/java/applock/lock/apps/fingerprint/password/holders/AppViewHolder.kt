/*
 * Holds one app row's views and fills them from a PInfo. Its adapter reference lets the unlock
 * dialog's handlers get from the tapped row back to AppListAdapter's state.
 */
package applock.lock.apps.fingerprint.password.holders

import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.adapters.AppListAdapter
import applock.lock.apps.fingerprint.password.databinding.ItemAppBinding
import applock.lock.apps.fingerprint.password.model.PInfo
import androidx.recyclerview.widget.RecyclerView

/** A row of an app list: icon, name and lock state; it knows the adapter it belongs to. */
class AppViewHolder(binding: ItemAppBinding, val adapter: AppListAdapter) : RecyclerView.ViewHolder(binding.root) {
    private val iconView = binding.ivIcon
    private val nameView = binding.tvName
    /**
     * Public because AppListAdapter and UnlockButtonClick switch the lock icon directly, without a
     * rebind.
     */
    val imageView = binding.ivLock

    fun bind(pInfo: PInfo) {
        iconView.setImageDrawable(pInfo.icon)
        nameView.text = pInfo.appName
        // bind redraws from isSelectedApp, so a rebind always matches the flag, even after the
        // icon was changed directly.
        imageView.setImageResource(if (pInfo.isSelectedApp) R.drawable.ic_lock else R.drawable.ic_unlock)
    }
}
