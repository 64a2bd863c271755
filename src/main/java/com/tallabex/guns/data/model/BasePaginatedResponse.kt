/*
 * Gson model for a paged reply: a generic payload plus total and last-page counts.
 */
package com.tallabex.guns.data.model

import com.google.gson.annotations.SerializedName

open class BasePaginatedResponse<T> {
    @SerializedName("data") val data: T? = null
    @SerializedName("total") val total: Int = 0
    @SerializedName("last_page") val lastPage: Int = 0
}
