package com.tallabex.guns.utils

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallabex.guns.api.App
import com.tallabex.guns.api.ApiService

/**
 * Gives view models the ApiService that App built.
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    protected val apiService: ApiService = (app as App).apiService
}
