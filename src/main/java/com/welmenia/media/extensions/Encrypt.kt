/*
 * Hashing and Base64 helpers for strings and files. Text is turned into bytes with toByteArray
 * (UTF-8), then hashed or encoded and returned as hex or Base64 text. md5 relies on library
 * helpers, while both hash functions build the MD5 hex themselves. File hashing reads the file in
 * fixed-size chunks instead of loading it whole.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * md5编码的文本
 */
fun String.md5() = this.toByteArray().run {
    ConvertUtils.bytes2HexString(EncryptUtils.encryptMD5(this), false)
}

/**
 * 纯文本转base64编码文本
 */
fun String?.base64Encode(): String {
    // Null or empty input gives an empty string instead of failing.
    if (this.isNullOrEmpty()) return ""
    return this.toByteArray().run {
        EncodeUtils.base64Encode2String(this)
    }
}

/**
 * base64编码转纯文本
 */
fun String?.base64Decode(): String {
    if (this.isNullOrEmpty()) return ""
    return this.toByteArray().run {
        String(EncodeUtils.base64Decode(this))
    }
}

/**
 * Hash字符串
 */
fun String.hash(): String {
    return try {
        // 创建 MD5 MessageDigest
        val digest = MessageDigest.getInstance("MD5")
        digest.update(toByteArray())
        val messageDigest = digest.digest()

        // 创建十六进制字符串
        val hexString = StringBuilder()
        for (aMessageDigest in messageDigest) {
            // Masking with 0xFF undoes sign extension, so byte -1 becomes "ff", not "ffffffff".
            // Padding turns 0x05 into "05", giving 32 hex characters.
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        hexString.toString().lowercase(Locale.ROOT)
    } catch (e: NoSuchAlgorithmException) {
        // If MD5 is unavailable, the result is the decimal String.hashCode, which has a different
        // format.
        hashCode().toString()
    }
}

/**
 * 快速计算文件的hash码
 */
fun File.hash(): String? {
    // 设置读取文件时的缓冲器
    val bufferSize = 1024 * 256

    return try {
        val digestInputStream =
            DigestInputStream(FileInputStream(this), MessageDigest.getInstance("MD5"))
        digestInputStream.use {
            val bytes = ByteArray(bufferSize)
            while (it.read(bytes) > 0);
            val md5 = it.messageDigest
            val sb = StringBuilder()
            // %02X gives uppercase pairs, which are lowercased below to match String.hash.
            md5.digest().forEach { byte ->
                sb.append(String.format("%02X", byte))
            }
            sb.toString().lowercase(Locale.ROOT)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // I/O failures, such as a missing file, yield null.
        null
    }
}
