package com.welmenia.media.style.model

/**
 * 评论：所属内容
 */
class CommentList(var contentId: String? = null)
