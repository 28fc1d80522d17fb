/*
 * Holds a single nullable contentId, null by default.
 */
package com.welmenia.media.style.model

class CommentList(var contentId: String? = null)
