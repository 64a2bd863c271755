/*
 * Backs the file list. It keeps FileItem rows plus a list of favorite ids stored as strings, and
 * binds each row's preview, name, size, favorite icon and lock badge. Row clicks and star clicks
 * go to the registered OnFileBtnClickListener. The star's icon is redrawn right after the
 * callback, so that listener must update favorites through addOrRemoveFavoriteFile first.
 * FileDiffCallback treats items as the same by id and as unchanged when they are equal.
 */
package com.tallabex.guns.ui.fragments.home

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tallabex.guns.R
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.databinding.FileItemBinding
import com.tallabex.guns.extensions.downloadAndSetImage
import com.tallabex.guns.utils.Helper

class HomeInnerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val FILE_ITEM_VIEW_TYPE = 1
    }

    /**
     * Nullable, so clicks made before setOnFileBtnClickListener is called do nothing.
     */
    private var listener: OnFileBtnClickListener? = null
    /**
     * Holds ids as strings; bind compares them against fileItem.id.toString().
     */
    private val favoriteFiles = mutableListOf<String>()
    private val files = mutableListOf<FileItem>()
    private var nativeAdsPositions: List<Int> = mutableListOf()

    fun setOnFileBtnClickListener(onFileBtnClickListener: OnFileBtnClickListener) {
        listener = onFileBtnClickListener
    }

    /**
     * Only files not already present (by equals) are added, and the list is kept sorted by id,
     * highest first.
     */
    fun setFiles(files: List<FileItem>) {
        // Trace: with [5] held and [2, 9] passed, adding 2 gives [5, 2], sorted [2, 5], reversed
        // [5, 2]; adding 9 gives [5, 2, 9], sorted [2, 5, 9], reversed [9, 5, 2].
        files.forEach { file ->
            if (!this.files.contains(file)) {
                this.files.add(file)
                if(this.files.size > 1) {
                    this.files.sortBy {
                        it.id
                    }
                }

                this.files.reverse()


            }
        }

        // Notifies even when every passed file was already present.
        notifyDataSetChanged()
    }

    /**
     * Drops every held file and keeps the new list in the order given, with no duplicate check or
     * sort.
     */
    fun removeFilesAndSetNew(files: List<FileItem>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    /**
     * Ids already held are skipped; no notify is sent, so icons only change when rows are next
     * bound.
     */
    fun setFavoriteFiles(favoriteFileIds: List<String>) {
      favoriteFileIds.map { id ->
          if(!favoriteFiles.contains(id)) {
                favoriteFiles.add(id)
          }
      }
    }

    /**
     * The add branch does not check for an existing entry, while remove drops only the first
     * match.
     */
    fun addOrRemoveFavoriteFile(id: String, isAdd: Boolean) {
        if(isAdd) {
            favoriteFiles.add(id)
        } else {
            favoriteFiles.remove(id)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.file_item, parent, false)
        return FileItemViewHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileItemViewHolder).bind(files[position])
    }


    override fun getItemCount(): Int {
        return files.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position uses the single row type, and onCreateViewHolder ignores viewType.
        return FILE_ITEM_VIEW_TYPE
    }

    interface OnFileBtnClickListener {
        fun onDownloadBtnClicked(fileItem: FileItem)
        fun onStarClicked(fileItem: FileItem)
    }

    inner class FileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(fileItem: FileItem) {
            // Binds to the row that is already inflated; the !! throws if file_item is not a data
            // binding layout.
            val binding = DataBindingUtil.bind<FileItemBinding>(itemView)!!
            binding.previewImage.downloadAndSetImage(fileItem.filePreviewImg)
            binding.fileName.text = fileItem.title
            binding.fileSize.text = fileItem.fileSize
            binding.favoriteBtn.setImageResource(if (favoriteFiles.contains(fileItem.id.toString())) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
            // The lock badge's visibility is only set above API 23; otherwise it keeps the
            // layout's default. The badge shows when the item needs an ad for access and its id is
            // not in Helper.filesWithLockWhoSaw.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                binding.lock.visibility = if (fileItem.isShowAdForAccess == 1 && !Helper.filesWithLockWhoSaw.contains(fileItem.id)) View.VISIBLE else View.GONE
            }


            // Listeners are set again on every bind, so each captures the item now shown in this
            // recycled row.
            binding.favoriteBtn.setOnClickListener {
                listener?.onStarClicked(fileItem)
                // The listener has just updated favoriteFiles, so the icon shows the new state.
                binding.favoriteBtn.setImageResource(if (favoriteFiles.contains(fileItem.id.toString())) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)

            }
            binding.root.setOnClickListener {
                listener?.onDownloadBtnClicked(fileItem)

            }
        }
    }


    class FileDiffCallback : DiffUtil.ItemCallback<FileItem>() {
        override fun areItemsTheSame(oldItem: FileItem, newItem: FileItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FileItem, newItem: FileItem): Boolean {
            return oldItem == newItem
        }
    }
}
