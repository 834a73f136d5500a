package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import adstub.AdStub
import com.google.android.material.snackbar.Snackbar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType
import util.PermissionHelper

/**
 * Base of every screen. onCreate inflates VB through its static inflate(LayoutInflater), sets it
 * as the content view, assigns the @BindView fields through the screen's <Screen>_ViewBinding
 * class when there is one, then calls initView(), initData() and initContent() in that order.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    /** The screen itself, as fields for Java screens. */
    @JvmField
    protected val context: Context = this

    @JvmField
    protected val activity: AppCompatActivity = this

    private var windowReady = false
    private var loadingDialog: QMUITipDialog? = null
    private var tipDialog: QMUITipDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // VB is the type argument given where a screen's class chain extends AdActivity.
        var cls: Class<*> = javaClass
        while (cls.superclass != AdActivity::class.java) cls = cls.superclass
        val vbClass = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        try {
            Class.forName(javaClass.name + "_ViewBinding")
                .getConstructor(javaClass, View::class.java)
                .newInstance(this, binding.root)
        } catch (e: ClassNotFoundException) {
            // The screen has no @BindView fields.
        }
        initView()
        initData()
        initContent()
    }

    protected open fun initView() {}

    protected open fun initData() {}

    protected open fun initContent() {}

    /**
     * Called once, when the window is first attached. A screen that finished during onCreate never
     * gets here.
     */
    protected open fun onWindowReady() {}

    /** Called from onStop. */
    protected open fun onStopTorch() {}

    /** Whether the banner and interstitial calls show anything on this screen. */
    protected open fun isAdEnabled(): Boolean = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!windowReady && !isFinishing) {
            windowReady = true
            onWindowReady()
        }
    }

    override fun onStop() {
        super.onStop()
        onStopTorch()
    }

    override fun onDestroy() {
        // Dialogs still showing would leak the window; later dismiss calls are then no-ops.
        dismissLoading()
        tipDialog?.dismiss()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    fun showLoading(msg: String) {
        dismissLoading()
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg)
            .create()
            .apply { show() }
    }

    fun showLoadingDialog(msg: String) = showLoading(msg)

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showErrorTip(view: View, msg: String) = showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg)

    fun showSuccessTip(view: View, msg: String) = showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg)

    /** Shows a tip dialog for 1.5 s; view only carries the delayed dismiss. */
    private fun showTip(view: View, iconType: Int, msg: String) {
        tipDialog?.dismiss()
        val dialog = QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create()
        tipDialog = dialog
        dialog.show()
        view.postDelayed({ dialog.dismiss() }, 1500)
    }

    fun showSnackbar(view: View, msg: String) = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()

    fun setupAdContainer(container: ViewGroup) = putBanner(container)

    /** Puts a banner into container and, when given, into container2. */
    fun showBanner(container: ViewGroup, container2: ViewGroup?) {
        putBanner(container)
        container2?.let { putBanner(it) }
    }

    fun loadBanner(container: ViewGroup, container2: ViewGroup?) = showBanner(container, container2)

    fun showAd() {
        if (isAdEnabled()) AdStub.showInterstitial(this)
    }

    private fun putBanner(container: ViewGroup) {
        if (!isAdEnabled()) return
        container.removeAllViews()
        container.addView(AdStub.banner(this))
    }
}
