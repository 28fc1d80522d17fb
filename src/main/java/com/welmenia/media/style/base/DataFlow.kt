/*
 * Wraps a Retrofit call that returns BaseResponse into a cold Flow. The Flow runs the blocking
 * request on the IO dispatcher and emits only the unwrapped data.
 */
package com.welmenia.media.style.base

import com.welmenia.media.extensions.fromJson
import com.welmenia.media.style.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call

class ApiException(val code: Int, message: String?) : Exception(message)

/** IO 线程请求；失败或 code 非 0 时抛 ApiException */
fun <T> Call<BaseResponse<T>>.generateDataFlow(): Flow<T> = flow {
    val response = execute()
    val body = response.body()
    /**
     * For example, HTTP 500 with error body {"code":7,"msg":"x"} throws ApiException(7, "x"). With
     * no error body, it throws ApiException(500, response.message()).
     */
    if (!response.isSuccessful || body == null) {
        val error = response.errorBody()?.string()?.fromJson<BaseResponse<Any>>()
        throw ApiException(error?.code ?: response.code(), error?.msg ?: response.message())
    }
    if (body.code != 0) throw ApiException(body.code, body.msg)
    @Suppress("UNCHECKED_CAST")
    emit(body.data as T)
}.flowOn(Dispatchers.IO)
