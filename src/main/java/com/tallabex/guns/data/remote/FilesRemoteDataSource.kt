/*
 * Loads pages of file listings through ApiService, either for an application or for an ids string,
 * and passes each parsed FileResponse to the caller's onResponse. Each call starts a coroutine on
 * the IO dispatcher that only enqueues the Retrofit call, and the result comes back through
 * AppRetrofitCallback.
 */
package com.tallabex.guns.data.remote

import com.tallabex.guns.api.ApiService
import com.tallabex.guns.data.model.FileResponse
import com.tallabex.guns.utils.AppRetrofitCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilesRemoteDataSource(
    private val apiService: ApiService
) {
    /**
     * isForSecondTab defaults to 0 and goes unchanged to getFilesApi.
     */
    fun getFiles(
        lang: String,
        application: String,
        page: Int,
        isForSecondTab: Int = 0,
        onResponse: (FileResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            apiService.getFilesApi(lang, application, page, isForSecondTab).enqueue(
                AppRetrofitCallback {
                    // A null body throws NullPointerException here instead of reaching onResponse.
                    onResponse(it.body()!!)
                }
            )
        }
    }
    fun getFilesById(
        lang: String,
        ids: String,
        page: Int,
        onResponse: (FileResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            apiService.getFilesById(lang, ids, page).enqueue(
                AppRetrofitCallback {
                    onResponse(it.body()!!)
                }
            )
        }
    }
}
