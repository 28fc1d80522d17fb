/*
 * Single lazily built Retrofit that uses the configured base url and a Gson converter built from
 * newGson.
 */
package com.welmenia.media.network

import com.welmenia.media.extensions.newGson
import com.welmenia.media.global.GlobalConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(GlobalConfig.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(newGson))
            .build()
    }
}
