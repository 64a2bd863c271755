/*
 * Holds the home screen's state. File lists fetched through FilesRemoteDataSource are posted into
 * three LiveData streams, and setters push progress, a birthday-confirmed flag and the selected
 * item for observers. Fetch callbacks use postValue, so they can complete on any thread. The
 * setters and the favorites removal assign value directly, so they must be called on the main
 * thread. removeFileFromFavoritesLiveData edits the favorites response, so getFileByIds must have
 * delivered one first.
 */
package com.tallabex.guns.ui.fragments.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.data.model.FileResponse
import com.tallabex.guns.data.remote.FilesRemoteDataSource
import com.tallabex.guns.utils.BaseViewModel

class HomeViewModel(app: Application) : BaseViewModel(app) {

    private val filesDataSource = FilesRemoteDataSource(apiService)

    private val _filesLiveData = MutableLiveData<FileResponse>()
    val filesLiveData: LiveData<FileResponse> get() = _filesLiveData

    private val _certainFilesLiveData = MutableLiveData<FileResponse>()
    val certainFilesLiveData: LiveData<FileResponse> get() = _certainFilesLiveData

    private val _favoriteFilesLiveData = MutableLiveData<FileResponse>()
    val favoriteFilesLiveData: LiveData<FileResponse> get() = _favoriteFilesLiveData


    private val _progressLiveData = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> get() = _progressLiveData

    private val _isBirthdayConfirmedLiveData = MutableLiveData<Boolean>()
    val isBirthdayConfirmedLiveData: LiveData<Boolean> get() = _isBirthdayConfirmedLiveData

    private val _selectedFileItemLiveData = MutableLiveData<FileItem>()
    val selectedFileItemLiveData: LiveData<FileItem> get() = _selectedFileItemLiveData

    private val itemsVM = mutableListOf<FileItem>()

    /**
     * An isForSecondTab of 1 sends the result to certainFilesLiveData. Any other value, including
     * the default 0, goes to filesLiveData.
     */
    fun getFiles(lang:String, application:String, page: Int = 1, isForSecondTab: Int = 0) {
        filesDataSource.getFiles(lang, application, page, isForSecondTab) {
            if (isForSecondTab != 1) {
                _filesLiveData.postValue(it)
            } else {
                _certainFilesLiveData.postValue(it)
            }
        }
    }

    fun getFileByIds(lang:String, ids:String, page: Int) {
        filesDataSource.getFilesById(lang, ids, page) {
            _favoriteFilesLiveData.postValue(it)
        }
    }

    fun setProgress(progress: Int) {
        _progressLiveData.value = progress
    }

    fun setIsBirthdayConfirmed(isBirthdayConfirmed: Boolean) {
        _isBirthdayConfirmedLiveData.value = isBirthdayConfirmed
    }

    fun setSelectedFileItemLiveData(fileItem: FileItem) {
        _selectedFileItemLiveData.value = fileItem
    }

    fun removeFileFromFavoritesLiveData(fileItem: FileItem) {
        // The !! throws if no favorites response has been stored yet. The list is copied, one
        // equal item is removed, total is lowered by one (10 becomes 9) and lastPage is kept.
        val currentFileResponse = _favoriteFilesLiveData.value!!
        val items = currentFileResponse.data.toMutableList()
        items.remove(fileItem)
        _favoriteFilesLiveData.value = FileResponse(items, currentFileResponse.total - 1, currentFileResponse.lastPage)
    }

}
