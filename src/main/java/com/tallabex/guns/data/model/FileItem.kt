/*
 * Gson model for one downloadable file entry: text, size, URLs, creation time, two integer flags
 * and a nested list of image URLs; every field has a default, so keys missing from the JSON keep
 * those values.
 */
package com.tallabex.guns.data.model

import com.google.gson.annotations.SerializedName

data class FileItem(
    @SerializedName("id")                   val id                  : Int    = 0,
    @SerializedName("title")                val title               : String = "",
    @SerializedName("title_en")             val titleEn             : String = "",
    @SerializedName("description")          val description         : String = "",
    @SerializedName("file_size")            val fileSize            : String = "",
    @SerializedName("file_url")             val fileUrl             : String = "",
    @SerializedName("file_preview_img")     val filePreviewImg      : String = "",
    @SerializedName("application")          val application         : String = "",
    @SerializedName("created_at")           val createdAt           : String = "",
    @SerializedName("is_for_second_tab")    val isForSecondTab: Int  = 0,
    @SerializedName("is_show_ad_for_access") val isShowAdForAccess : Int = 0,
    @SerializedName("images")               val images              : List<FileItemImage> = arrayListOf()
) {
    /**
     * Each image entry holds a single URL string.
     */
    data class FileItemImage(
        @SerializedName("img_url") val imgUrl: String = ""
    )
}
