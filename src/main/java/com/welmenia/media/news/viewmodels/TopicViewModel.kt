package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.SubjectModel

/**
 * 专题页：加载结果为 result（有专题）、emptyLiveData（空专题）或 errorLiveData（失败信息）
 */
class TopicViewModel : ViewModel() {

    private var subjectId: String? = null
    private var loaded = false

    private val _result = MutableLiveData<SubjectModel>()
    val result: LiveData<SubjectModel> = _result

    private val _emptyLiveData = MutableLiveData<Unit>()
    val emptyLiveData: LiveData<Unit> = _emptyLiveData

    private val _errorLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> = _errorLiveData

    /** 设置专题 id 并加载，只加载一次（页面重建时不再请求） */
    fun setSubjectId(id: String?) {
        if (loaded) return
        loaded = true
        subjectId = id
        refresh()
    }

    /** 重新加载 */
    fun refresh() {
        DefaultApiRepository.instance.getSubject(subjectId, { _errorLiveData.value = it.message }) {
            if (it == null) {
                _emptyLiveData.value = Unit
            } else {
                _result.value = it
            }
        }
    }
}
