/*
 * Builds an ImagePath from a picked FileResult after checking its dimensions through the android
 * provider, which it reaches through the outer mapper chain.
 */
package com.qualarel.users

import com.qualarel.intentHelper.FileResult
import java.util.concurrent.Callable

internal class ImagePathCallable(private val outer: FileResultToImagePath,
                                 private val fileResult: FileResult) : Callable<ProfilePresenter.ImagePath> {
    override fun call(): ProfilePresenter.ImagePath {
        val size = outer.outer.androidProvider.bitmapSize(fileResult.file)
        // A zero width or height, such as 0x480, makes the call throw instead of returning a path,
        // so the error reaches the subscriber through fromCallable.
        if (size.width == 0 || size.height == 0) {
            throw IllegalStateException("Count not get dimensions for file ${fileResult.file.path}")
        }
        return ProfilePresenter.ImagePath(path = fileResult.file.path,
                name = fileResult.fileName,
                mimeType = fileResult.mimeType)
    }
}
