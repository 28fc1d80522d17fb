/*
 * A protocol entry: an integer type defaulting to 0, a title and content.
 */
package com.welmenia.media.style.model

class ProtocolModel(
    var type: Int = 0,
    var title: String? = null,
    var content: String? = null,
)
