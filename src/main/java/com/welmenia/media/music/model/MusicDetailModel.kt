package com.welmenia.media.music.model

/** length 为毫秒数 */
data class MusicDetailModel(
    val id: String? = null,
    val audioUrl: String? = null,
    val title: String? = null,
    val author: String? = null,
    val coverImg: String? = null,
    val backgroundImg: String? = null,
    val length: String? = null,
    val groupId: String? = null,
    val groupName: String? = null,
    val groupImageUrl: String? = null
)
