package com.tallabex.guns.utils

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback made from a lambda that takes the response; a failed call is only logged.
 */
class AppRetrofitCallback<T>(private val onResponse: (Response<T>) -> Unit) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResponse.invoke(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e("RETROFIT_FAILURE", "${call.request().url}: ${t.message}")
    }
}
