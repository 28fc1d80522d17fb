/*
 * Retrofit declarations for integral records, protocol text, subject details and like or collect
 * toggles, each returning a wrapped BaseResponse call.
 */
package com.welmenia.media.style.api

import com.welmenia.media.style.model.BaseResponse
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.SubjectModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DefaultApi {

    /**
     * rule and contentId go in the query string even though this is a POST.
     */
    @POST("integral/record")
    fun addIntegralRecord(
        @Query("rule") rule: Int,
        @Query("contentId") contentId: String?
    ): Call<BaseResponse<String>>

    @GET("protocol")
    fun getProtocol(@Query("type") type: Int): Call<BaseResponse<ProtocolModel>>

    @GET("subject")
    fun getSubject(@Query("id") id: String?): Call<BaseResponse<SubjectModel?>>

    @POST("like")
    fun like(@Query("contentId") contentId: String?, @Query("type") type: Int): Call<BaseResponse<Boolean>>

    @POST("collect")
    fun collect(@Query("contentId") contentId: String?, @Query("type") type: Int): Call<BaseResponse<Boolean>>
}
