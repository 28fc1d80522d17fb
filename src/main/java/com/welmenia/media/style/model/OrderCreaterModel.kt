package com.welmenia.media.style.model

/**
 * 积分商城下单参数
 */
class OrderCreaterModel(
    var goodsId: String? = null,
    var num: Int = 1,
)
