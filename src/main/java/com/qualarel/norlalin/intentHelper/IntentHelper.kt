package com.qualarel.norlalin.intentHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.support.v4.content.FileProvider

import com.qualarel.intentHelper.FileResult
import com.qualarel.intentHelper.FilesManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

/**
 * Starts the camera or a document picker and turns the result into files of the app.
 */
class IntentHelper @Inject constructor(private val context: Context,
                                       private val filesManager: FilesManager,
                                       @Named("fileProvider") private val fileProvider: String,
                                       @Named("subdirectoryName") subdirectoryName: String) {

    /**
     * The file the camera was asked to write; read back by the next result without a picked
     * document.
     */
    private var captureFile: File? = null

    @Throws(IOException::class)
    fun requestCaptureImage(activity: Activity, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) == null) {
            throw IOException("No camera application")
        }
        val file = filesManager.newFile("jpg")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, fileProvider, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        captureFile = file
        activity.startActivityForResult(intent, requestCode)
    }

    fun requestFiles(activity: Activity, mimeType: String, allowMultiple: Boolean, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Emits the picked documents, copied into the app's folder, or the captured photo. Emits
     * nothing when the request was cancelled or brought no file. The files are copied off the
     * main thread and handed over on it, where the screens show them.
     */
    fun onActivityResultObservable(resultCode: Int, data: Intent?): Observable<List<FileResult>> {
        if (resultCode != Activity.RESULT_OK) {
            return Observable.empty()
        }
        val uris = pickedUris(data)
        val captured = captureFile
        captureFile = null
        return Observable.fromCallable {
            if (uris.isNotEmpty()) {
                uris.map { filesManager.fileResult(it) }
            } else {
                listOfNotNull(captured?.let { FileResult(it, it.name, "image/jpeg") })
            }
        }
                .filter { it.isNotEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun pickedUris(data: Intent?): List<String> {
        val clipData = data?.clipData
        if (clipData != null && clipData.itemCount > 0) {
            return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri?.toString() }
        }
        return listOfNotNull(data?.data?.toString())
    }
}
