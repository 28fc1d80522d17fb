/*
 * Retrofit interface for placing an integral mall order, with a shared, lazily created service.
 */
package com.welmenia.media.mall.api

import com.welmenia.media.network.RetrofitClient
import com.welmenia.media.style.model.BaseResponse
import com.welmenia.media.style.model.OrderCreaterModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** 积分商城接口 */
interface Api {

    /**
     * The body is serialised by RetrofitClient's Gson converter. The caller supplies the sign and
     * uniqueId header values.
     */
    @POST("mall/order")
    fun addIntegralMallOrder(
        @Body param: OrderCreaterModel,
        @Header("sign") sign: String,
        @Header("uniqueId") uniqueId: String
    ): Call<BaseResponse<String>>

    companion object {
        // Created on first use from RetrofitClient's single Retrofit.
        val service: Api by lazy { RetrofitClient.retrofit.create(Api::class.java) }
    }
}
