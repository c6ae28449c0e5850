/*
 * Shows paged server items as one line of text each, taking the text from a label function and
 * sending taps to an onClick function. ThemeAdapter and WallpaperAdapter fix the item type and use
 * its name as the label.
 */
package applock.lock.apps.fingerprint.password.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.model.WallpaperItem

/** Pages of server items, a row of text each; a tap hands the item to onClick. */
open class TextRowAdapter<T : Any>(private val label: (T) -> String, private val onClick: (T) -> Unit) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
        /**
         * Both checks use equals, so with an equals that compares every field, a changed item is
         * treated as a removed item plus a new one.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a position that is not loaded yet; that row keeps the text and
        // click action it had before.
        val item = getItem(position) ?: return
        (holder.itemView as TextView).text = label(item)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

class ThemeAdapter(onClick: (ThemeListItem) -> Unit) : TextRowAdapter<ThemeListItem>(ThemeListItem::name, onClick)

class WallpaperAdapter(onClick: (WallpaperItem) -> Unit) : TextRowAdapter<WallpaperItem>(WallpaperItem::name, onClick)
