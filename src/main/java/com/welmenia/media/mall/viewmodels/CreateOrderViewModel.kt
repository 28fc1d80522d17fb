/*
 * View model that exposes an order result and an order error as LiveData, fed through the
 * callbacks it hands out.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderViewModel : ViewModel() {

    private val _orderResult = MutableLiveData<String>()

    val orderResult: LiveData<String> = _orderResult

    private val _orderError = MutableLiveData<String?>()

    val orderError: LiveData<String?> = _orderError

    /**
     * Uses setValue, so the returned function must run on the main thread.
     */
    fun onCreateOrderResult(): suspend (String) -> Unit = { _orderResult.value = it }

    /**
     * Shaped as a flow catch handler. The posted message may be null.
     */
    fun onCreateOrderError(): suspend FlowCollector<String>.(Throwable) -> Unit =
        { _orderError.value = it.message }
}
