/*
 * Acts as an invisible entry point for tapped push notifications. It unwraps a doubly JSON-encoded
 * payload from the intent extras into a NotificationMsgModel and passes its jump fields to
 * startDetails when isOriginTenant() holds. It finishes immediately in every case, so it never
 * stays on screen.
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonSyntaxException
import com.welmenia.media.extensions.newGson
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.isOriginTenant
import com.welmenia.media.style.model.NotificationExtraKey
import com.welmenia.media.style.model.NotificationMsgModel

class NotifyFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { extras ->
            val model = extras.getString("cn.jpush.android.EXTRA")
                ?.let { result ->
                    try {
                        // Malformed outer JSON yields null, and the rest of the chain then
                        // produces a null model instead of crashing.
                        newGson.fromJson(result, NotificationExtraKey::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                ?.let { extraKeyModel ->
                    extraKeyModel.androidNotification_extras_key?.let {
                        try {
                            // The inner payload is itself a JSON string held in
                            // androidNotification_extras_key, so it is parsed a second time.
                            newGson.fromJson(it, NotificationMsgModel::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    }
                }
            // With a null model, startDetails still runs and receives null for all four fields.
            if (isOriginTenant()) {
                startDetails(
                    model?.jumpType,
                    model?.jumpContentType,
                    model?.jumpId,
                    model?.jumpUrl
                )
            }
        }
        finish()
    }
}
