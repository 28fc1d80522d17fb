/*
 * Creates a mall order by turning the order model into Gson JSON, signing that JSON, sending the
 * order with the signature and a sign id, and passing errors and results to the view model's
 * handlers.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.extensions.newGson
import com.welmenia.media.mall.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.OrderCreaterModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun CreateOrderViewModel.createOrderCoroutine(param: OrderCreaterModel) {

    // The signature covers the JSON of the same param object that is sent, so changing how the
    // model serializes changes the signature.
    val paramStr = newGson.toJson(param, OrderCreaterModel::class.java)
    val sign = SignHelper.handleParamToSign(paramStr)
    Api.service.addIntegralMallOrder(param, sign, SignHelper.getSignUniqueId())
        .generateDataFlow()
        .catch(onCreateOrderError())
        .collectLatest(onCreateOrderResult())
}
