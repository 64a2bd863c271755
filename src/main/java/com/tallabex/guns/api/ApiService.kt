/*
 * Declares the Retrofit endpoints for listing files and fetching them by ids. Each call sends the
 * language as a "lang" header and returns a paged FileResponse.
 */
package com.tallabex.guns.api

import com.tallabex.guns.data.model.FileResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiService {

    @GET("get/files")
    fun getFilesApi(
        @Header("lang") lang: String,
        @Query("application") application: String,
        @Query("page") page: Int = 1,
        @Query("isForSecondTab") isForSecondTab: Int = 0
    ): Call<FileResponse>

    /**
     * All ids travel in a single "ids" query value.
     */
    @GET("get/files/ids")
    fun getFilesById(
        @Header("lang") lang: String,
        @Query("ids") ids: String,
        @Query("page") page: Int = 1
    ): Call<FileResponse>

}
