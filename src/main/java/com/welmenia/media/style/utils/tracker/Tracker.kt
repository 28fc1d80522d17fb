/*
 * Small helpers for tracking payloads. jsonObjectOf builds a JSONObject from key-value pairs, and
 * the other functions turn nullable page, content, publish and share values into strings, with
 * null becoming an empty string.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import org.json.JSONArray
import org.json.JSONObject

fun jsonObjectOf(vararg pairs: Pair<String, Any?>) = JSONObject().apply {
    // A Collection becomes a JSONArray and null becomes JSONObject.NULL, so the key stays present;
    // ("a" to null, "b" to listOf(1, 2)) gives {"a":null,"b":[1,2]}.
    pairs.forEach { (key, value) -> put(key, if (value is Collection<*>) JSONArray(value) else value ?: JSONObject.NULL) }
}

fun Activity.getActivityTitle(): String = title?.toString() ?: ""

fun contentType2PageType(contentType: Int?): String = contentType?.toString() ?: ""

fun contentType2TrackerType(contentType: Int?): String = contentType?.toString() ?: ""

fun publishType2TrackerType(publishType: Int): String = publishType.toString()

fun shareType2TrackerType(shareType: String?): String = shareType ?: ""

fun jumpContentType2TrackerType(jumpType: String?, jumpContentType: String?): String =
    jumpContentType ?: ""
