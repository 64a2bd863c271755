/*
 * Supplies one page per image item to a RecyclerView-based pager. Each page inflates
 * preview_image_item and loads that item's imgUrl into it. The adapter owns its list, and
 * setFileImages replaces that list as a whole.
 */
package com.tallabex.guns.ui.fragments.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tallabex.guns.R
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.extensions.downloadAndSetImage

class PreviewImagesAdapter : RecyclerView.Adapter<PreviewImagesAdapter.PreviewImageViewHolder>() {
    private val fileImages = mutableListOf<FileItem.FileItemImage>()

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list only
     * show after another call. Every row is then refreshed.
     */
    fun setFileImages(fileItemImages: List<FileItem.FileItemImage>) {
        this.fileImages.clear()
        this.fileImages.addAll(fileItemImages)
        notifyDataSetChanged()
    }

    inner class PreviewImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(fileItemImage: FileItem.FileItemImage) {
            // The root of the inflated layout must be an ImageView, or this cast throws
            // ClassCastException.
            val imageView = itemView as ImageView
            imageView.downloadAndSetImage(fileItemImage.imgUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewImageViewHolder {
        return PreviewImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.preview_image_item, parent, false))
    }

    override fun onBindViewHolder(holder: PreviewImageViewHolder, position: Int) {
        holder.bind(fileImages[position])
    }

    override fun getItemCount(): Int {
        return fileImages.size
    }
}
