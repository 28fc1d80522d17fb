/*
 * Holds a nullable title and description, both null by default.
 */
package com.welmenia.media.style.model

class SubjectModel(
    var title: String? = null,
    var description: String? = null,
)
