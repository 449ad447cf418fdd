/*
 * Glide transformation that center-crops the image to the requested size. It then draws the crop
 * through a bitmap shader into a pooled bitmap, as a rounded rectangle inset by margin on every
 * side. Equality, the hash and the disk cache key all combine the same three settings, so a cached
 * result is reused only for an identical corner type, radius and margin.
 */
package com.qualarel.norlalin.internal

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

/**
 * Crops the image to the target size and rounds the corners of cornerType by radiusPx, inside a
 * transparent margin.
 */
class CornerTransformation(private val cornerType: CornerType,
                           private val radiusPx: Int,
                           private val margin: Float) : BitmapTransformation() {

    enum class CornerType {
        /** The two top corners; the bottom ones stay square. */
        TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        // With a 100×100 crop, margin 4 and radius 8, the shape spans 4 to 96 on both axes, and
        // the 4-pixel border is left unpainted.
        val right = source.width - margin
        val bottom = source.height - margin
        val radius = radiusPx.toFloat()
        canvas.drawRoundRect(RectF(margin, margin, right, bottom), radius, radius, paint)
        when (cornerType) {
            // Paints the lower part again as a plain rectangle starting just below the top
            // corners' radius, which squares off the bottom corners; in the example it covers 12
            // to 96. minOf stops the top from passing bottom when the radius is larger than the
            // shape.
            CornerType.TOP -> canvas.drawRect(RectF(margin, minOf(margin + radius, bottom), right, bottom), paint)
        }
        // centerCrop may return the input bitmap itself. Only an intermediate bitmap that
        // centerCrop made goes back to the pool.
        if (source !== toTransform) {
            pool.put(source)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$cornerType$radiusPx$margin".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
            other is CornerTransformation && other.cornerType == cornerType &&
                    other.radiusPx == radiusPx && other.margin == margin

    override fun hashCode(): Int = "$ID$cornerType$radiusPx$margin".hashCode()

    companion object {
        private const val ID = "com.qualarel.norlalin.internal.CornerTransformation"
    }
}
