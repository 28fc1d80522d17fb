/*
 * Activity base that injects router parameters, offers a lazy binding to the already inflated
 * content view, and provides a light status bar helper.
 */
package com.welmenia.media.style.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.therouter.TheRouter
import com.welmenia.media.base.Style
import com.welmenia.media.extensions.applyStatusBar

/** 路由参数在子类 onCreate 前注入 */
open class BaseActivity(@LayoutRes layoutId: Int = 0) : AppCompatActivity(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so injected values are already set while super restores
        // state.
        TheRouter.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * NONE mode: access it only from the main thread.
     */
    inline fun <reified VB : ViewBinding> viewBinding(): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
        // Needs the content view to be set already, through setContentView or the layoutId
        // constructor. Read earlier, a null child is passed to bind.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        VB::class.java.getMethod("bind", View::class.java).invoke(null, root) as VB
    }

    fun showTitleBarLightCompat(titleBar: View) = applyStatusBar(Style.Light, titleBar)
}
