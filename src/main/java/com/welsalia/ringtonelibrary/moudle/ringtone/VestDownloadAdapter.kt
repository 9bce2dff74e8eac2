/*
 * Lists downloaded files in sliding rows with name, delete and set-ringtone controls. The list
 * shown is the MutableList given to the constructor and shared with its owner, so submitList
 * changes that same list. Taps on the name and on delete go to listener objects that receive the
 * adapter, the bound position and the row binding.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.databinding.ItemDownloadBinding
import java.io.File

class VestDownloadAdapter(
    private val listState: MutableList<File>,
    val onItemClick: ((File) -> Unit)?,
    val onItemDelete: ((File) -> Unit)?,
    private val onSetRingtone: ((File) -> Unit)?
) : RecyclerView.Adapter<VestDownloadAdapter.Holder>() {
    class Holder(val binding: ItemDownloadBinding) : RecyclerView.ViewHolder(binding.root)

    /** Only replaces the data; the caller refreshes the views on the main thread. */
    fun submitList(list: List<File>?) {
        /**
         * Cleared first, so a null list leaves the page empty.
         */
        listState.clear()
        list?.let(listState::addAll)
    }

    fun getItem(position: Int): File = listState[position]

    override fun getItemCount() = listState.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_download, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        binding.name.text = getItem(position).name
        // Each listener gets this adapter, which exposes onItemClick and onItemDelete, together
        // with the position bound here.
        binding.name.setOnClickListener(DownloadItemClickListener(this, position, binding))
        binding.delete.setOnClickListener(DownloadItemDeleteListener(this, position, binding))
        binding.setRingtone.setOnClickListener {
            // Looks up the file at click time, using the position captured at bind.
            onSetRingtone?.invoke(getItem(position))
            // Closes the row's slide after handing the file on.
            binding.leftSlide.close()
        }
    }
}
