/*
 * Loads one subject through the shared repository and reports it on one of three LiveData: the
 * result, an empty signal when the server returns null, or an error message.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.SubjectModel

class TopicViewModel : ViewModel() {

    private var subjectId: String? = null
    private var loaded = false

    private val _result = MutableLiveData<SubjectModel>()
    val result: LiveData<SubjectModel> = _result

    private val _emptyLiveData = MutableLiveData<Unit>()
    val emptyLiveData: LiveData<Unit> = _emptyLiveData

    private val _errorLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> = _errorLiveData

    /** 只加载一次 */
    fun setSubjectId(id: String?) {
        // Later calls are ignored even with a different id, and refresh keeps using the first id.
        if (loaded) return
        loaded = true
        subjectId = id
        refresh()
    }

    /**
     * Can be called again to reload the same id. The repository delivers callbacks on the main
     * thread.
     */
    fun refresh() = DefaultApiRepository.instance.getSubject(subjectId, { _errorLiveData.value = it.message }) {
        if (it == null) _emptyLiveData.value = Unit else _result.value = it
    }
}
