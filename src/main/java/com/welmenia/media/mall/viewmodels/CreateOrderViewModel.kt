package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 积分商城下单（createOrderCoroutine）；结果在主线程收集时写入 LiveData
 */
class CreateOrderViewModel : ViewModel() {

    private val _orderResult = MutableLiveData<String>()

    /** 订单号 */
    val orderResult: LiveData<String> = _orderResult

    private val _orderError = MutableLiveData<String?>()

    /** 下单失败的信息 */
    val orderError: LiveData<String?> = _orderError

    fun onCreateOrderResult(): suspend (String) -> Unit = { _orderResult.value = it }

    fun onCreateOrderError(): suspend FlowCollector<String>.(Throwable) -> Unit =
        { _orderError.value = it.message }
}
