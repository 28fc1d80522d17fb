/*
 * Singleton that turns DefaultApi calls into flows through generateDataFlow, collects them on a
 * main-thread scope and hands results to plain callbacks. Every public method goes through
 * request, so it returns immediately and delivers its result later.
 */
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

/** 回调在主线程；失败时只调用 onError */
class DefaultApiRepository private constructor() {

    companion object {
        /**
         * One instance per process, created on first use.
         */
        val instance by lazy { DefaultApiRepository() }
    }

    private val api = RetrofitClient.retrofit.create(DefaultApi::class.java)
    /**
     * MainScope dispatches on the main thread, so callbacks may touch views directly.
     */
    private val scope = MainScope()

    /** "0" 表示已得过 */
    fun addIntegralRecord(rule: Int, contentId: String?, action: (String?) -> Unit) =
        request(api.addIntegralRecord(rule, contentId), action = action)

    fun getProtocol(type: Int, action: (ProtocolModel) -> Unit) = request(api.getProtocol(type), action = action)

    fun getSubject(id: String?, onError: (Throwable) -> Unit, action: (SubjectModel?) -> Unit) =
        request(api.getSubject(id), onError, action)

    /** 切换，action 收到新状态 */
    fun like(contentId: String?, type: Int, action: (Boolean) -> Unit) = request(api.like(contentId, type), action = action)

    fun collect(contentId: String?, type: Int, action: (Boolean) -> Unit) =
        request(api.collect(contentId, type), action = action)

    /**
     * The default onError ignores failures, which is what every caller except getSubject gets.
     */
    private fun <T> request(call: Call<BaseResponse<T>>, onError: (Throwable) -> Unit = {}, action: (T) -> Unit) {
        // catch sits before collect, so it handles only upstream errors. An exception thrown
        // inside action is not passed to onError.
        scope.launch { call.generateDataFlow().catch { onError(it) }.collect { action(it) } }
    }
}
