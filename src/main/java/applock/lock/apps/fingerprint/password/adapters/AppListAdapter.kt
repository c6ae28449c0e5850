/*
 * Binds each PInfo to an AppViewHolder and handles taps on rows. Tapping an unlocked app locks it
 * at once and reports it to the listener. Tapping a locked one opens CustomUnLockDialog, and
 * UnlockButtonClick later reads the app, holder and position that were stored in this adapter's
 * public fields at the tap.
 */
package applock.lock.apps.fingerprint.password.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.databinding.ItemAppBinding
import applock.lock.apps.fingerprint.password.dialogs.CustomUnLockDialog
import applock.lock.apps.fingerprint.password.holders.AppViewHolder
import applock.lock.apps.fingerprint.password.listeners.SelectionListener
import applock.lock.apps.fingerprint.password.model.PInfo

/** The rows of one app list; pInfo, holder and position are those of the last tapped row. */
class AppListAdapter(val context: Context, private val apps: List<PInfo>, val listener: SelectionListener) :
    RecyclerView.Adapter<AppViewHolder>() {
    var pInfo: PInfo? = null
    var holder: AppViewHolder? = null
    var position = RecyclerView.NO_POSITION

    override fun getItemCount() = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(ItemAppBinding(LayoutInflater.from(context), parent), this)

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.bind(app)
        holder.itemView.setOnClickListener { onRowClick(holder, app, position) }
    }

    /**
     * The fields are written before the dialog opens because the dialog only gets the holder and
     * reaches the rest through holder.adapter.
     */
    private fun onRowClick(holder: AppViewHolder, app: PInfo, position: Int) {
        pInfo = app
        this.holder = holder
        this.position = position
        if (app.isSelectedApp) {
            CustomUnLockDialog(context, holder).show()
        } else {
            // Flag, icon and listener change together, so the row shows the lock without waiting
            // for a rebind.
            app.isSelectedApp = true
            holder.imageView.setImageResource(R.drawable.ic_lock)
            listener.onSelectionChanged(position, app.packageName, true)
        }
    }
}
