/*
 * Gson model for one page of FileItem entries plus total and last-page counts.
 */
package com.tallabex.guns.data.model

import com.google.gson.annotations.SerializedName

data class FileResponse(
    @SerializedName("data")      val data     : List<FileItem> = arrayListOf(),
    @SerializedName("total")     val total    : Int  = 0,
    @SerializedName("last_page") val lastPage : Int  = 0
)
