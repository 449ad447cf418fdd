/*
 * Deferred check on a picked file. It asks the androidProvider, reached through the outer chain,
 * for the file's bitmap size. It then builds an ImagePathWithPosition from the file's path, name
 * and MIME type plus the position held by the outer item. A failed check surfaces as an exception
 * thrown from call.
 */
package com.qualarel.events

import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition
import com.qualarel.intentHelper.FileResult

import java.util.concurrent.Callable

class PickFileResultCallable(private val outer: PickFileResultItem, private val fileResult: FileResult) : Callable<ImagePathWithPosition> {
    override fun call(): ImagePathWithPosition {
        // A zero dimension means the file could not be decoded as an image.
        val size = outer.outer.androidProvider.bitmapSize(fileResult.file)
        // Either side alone being zero rejects the file, so a 0 by 480 result throws.
        if (size.width == 0 || size.height == 0) {
            throw IllegalStateException("Count not get dimensions for file ${fileResult.file.path}")
        }
        return ImagePathWithPosition(fileResult.file.path, fileResult.fileName, fileResult.mimeType,
                outer.imageWithPosition.position)
    }
}
