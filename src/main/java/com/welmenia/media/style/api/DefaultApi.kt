package com.welmenia.media.style.api

import com.welmenia.media.style.model.BaseResponse
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.SubjectModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 通用接口（见 DefaultApiRepository）
 */
interface DefaultApi {

    /** 积分记录，data 为本次所得积分 */
    @POST("integral/record")
    fun addIntegralRecord(
        @Query("rule") rule: Int,
        @Query("contentId") contentId: String?
    ): Call<BaseResponse<String>>

    @GET("protocol")
    fun getProtocol(@Query("type") type: Int): Call<BaseResponse<ProtocolModel>>

    /** 专题，空专题时 data 为 null */
    @GET("subject")
    fun getSubject(@Query("id") id: String?): Call<BaseResponse<SubjectModel?>>

    /** 切换点赞，data 为切换后的状态 */
    @POST("like")
    fun like(@Query("contentId") contentId: String?, @Query("type") type: Int): Call<BaseResponse<Boolean>>

    /** 切换收藏，data 为切换后的状态 */
    @POST("collect")
    fun collect(@Query("contentId") contentId: String?, @Query("type") type: Int): Call<BaseResponse<Boolean>>
}
