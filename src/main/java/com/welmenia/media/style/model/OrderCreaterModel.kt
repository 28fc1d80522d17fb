/*
 * A goods id together with a quantity num that defaults to 1.
 */
package com.welmenia.media.style.model

class OrderCreaterModel(
    var goodsId: String? = null,
    var num: Int = 1,
)
