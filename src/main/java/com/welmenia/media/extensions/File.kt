/*
 * Small file, bitmap and URL helpers built on utility libraries. toMediaType uses toFilename and
 * keeps the text after the last dot. A name with no dot is returned whole.
 */
package com.welmenia.media.extensions

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.tools.MediaUtils
import com.lzx.starrysky.utils.getFileNameFromUrl
import java.io.File

/**
 * 转文件对象
 * @return File?
 */
fun String.toFile(): File? = FileUtils.getFileByPath(this)

/**
 * 是否为文件路径
 * @return Boolean
 */
fun String.isFile() = FileUtils.isFile(this)

/**
 * 是否为长图
 * @return Boolean
 */
val Bitmap?.isLongImg: Boolean
    get() {
        return this?.let {
            // A null bitmap is never long. Otherwise only its width and height decide.
            MediaUtils.isLongImg(it.width, it.height)
        } ?: false
    }

/**
 * 提取URL里的文件名
 */
fun String?.toFilename(): String? =
    if (this.isNullOrEmpty()) null else this.getFileNameFromUrl()

/**
 * 提取文件拓展名
 */
fun String?.toMediaType(): String? =
    if (this.isNullOrEmpty()) null else
        this.toFilename()?.substringAfterLast(".")
