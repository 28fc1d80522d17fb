package com.welmenia.media.style.api

import com.welmenia.media.network.RetrofitClient
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.BaseResponse
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.SubjectModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * 通用请求：在 IO 线程请求，回调在主线程；失败时只调用 onError（没有的就不回调）
 */
class DefaultApiRepository private constructor() {

    companion object {
        val instance: DefaultApiRepository by lazy { DefaultApiRepository() }
    }

    private val api: DefaultApi by lazy { RetrofitClient.retrofit.create(DefaultApi::class.java) }

    private val scope = MainScope()

    /**
     * 积分记录：action 收到本次所得积分（"0" 表示该规则和内容已得过）
     */
    fun addIntegralRecord(rule: Int, contentId: String?, action: (String?) -> Unit) =
        request(api.addIntegralRecord(rule, contentId), action = action)

    fun getProtocol(type: Int, action: (ProtocolModel) -> Unit) =
        request(api.getProtocol(type), action = action)

    /**
     * 专题：空专题时 action 收到 null
     */
    fun getSubject(id: String?, onError: (Throwable) -> Unit, action: (SubjectModel?) -> Unit) =
        request(api.getSubject(id), onError, action)

    /** 切换点赞，action 收到切换后的状态 */
    fun like(contentId: String?, type: Int, action: (Boolean) -> Unit) =
        request(api.like(contentId, type), action = action)

    /** 切换收藏，action 收到切换后的状态 */
    fun collect(contentId: String?, type: Int, action: (Boolean) -> Unit) =
        request(api.collect(contentId, type), action = action)

    private fun <T> request(
        call: Call<BaseResponse<T>>,
        onError: (Throwable) -> Unit = {},
        action: (T) -> Unit
    ) {
        scope.launch {
            call.generateDataFlow()
                .catch { onError(it) }
                .collect { action(it) }
        }
    }
}
