package com.welmenia.media.network

import com.welmenia.media.extensions.newGson
import com.welmenia.media.global.GlobalConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 共用的 Retrofit：apiBaseUrl，newGson 转换（与签名时的 JSON 一致）
 */
object RetrofitClient {

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(GlobalConfig.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(newGson))
            .build()
    }
}
