/*
 * JSON helpers that share one Gson instance configured to write null fields. The reified T
 * supplies the class or list type, so callers need no type token. Parse helpers return null on
 * malformed JSON.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

@PublishedApi
internal val newGson: Gson =
    GsonBuilder()
        .serializeNulls() // 序列化 Null
        .create()

/**
 * 序列化为Json字符串
 */
inline fun <reified T : Any> T.toJson(): String = newGson.toJson(this, T::class.java)


/**
 * 反序列化为具体对象
 */
inline fun <reified T : Any> String.fromJson(): T? {
    return try {
        newGson.fromJson(this, T::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}

/**
 * 已知T，序列化List<T>为Json字符串
 */
inline fun <reified T : Any> List<T>.toListJson(): String = newGson.toJson(this, GsonUtils.getListType(T::class.java))

/**
 * 已知T，List<T>反序化字符串
 */
inline fun <reified T : Any> String.fromListJson(): List<T>? {
    return try {
        // A parameterized list type lets Gson build elements as T.
        newGson.fromJson(this, GsonUtils.getListType(T::class.java))
    } catch (e: JsonSyntaxException) {
        null
    }
}
