/*
 * Shows a full-screen dialog of option rows, passes any tapped row to a listener set from outside,
 * and then closes itself. onViewCreated routes every listed row, and the root container, to this
 * fragment's onClick, and shows the weather view only when the location permissions are granted.
 * onResume then stretches the dialog window over the whole screen, with a transparent background
 * and a 0.6 dim behind it. show(activity) adds the fragment through a transaction committed
 * allowing state loss, so setOnClickListener should be called before the rows can be tapped.
 */
package com.obdarex.her.herpension.ui.fragment

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.ui.view.weather.WeatherLiftView
import com.ixrotec.common.Constants

/**
 * fragment - 更多选项
 */
class FeedPublishMoreDialogFragment : BlurDialogFragment(), View.OnClickListener {
    private var isCancel = true
    private var onClickListener: View.OnClickListener? = null
    override fun onCreateView(): Int {
        return R.layout.fragment_feed_publish_more
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        immersive()

        // The root container is in this list, so a tap outside the option rows also reaches
        // onClick and closes the dialog; an id that is missing from the layout is skipped by the
        // safe call.
        val ids = intArrayOf(R.id.fpm_root_ll, R.id.fpm_album_ll, R.id.fpm_message_ll, R.id.fpm_ondemand_ll, R.id.fpm_reminder_ll, R.id.root_bannerview)
        ids.forEach {
            view.findViewById<View>(it)?.setOnClickListener(this)
        }
        // The spread passes the constant's array as varargs, and the weather view is shown only
        // when every permission in it is granted.
        if (PermissionUtils.isGranted(*Constants.PREMISSIONS_LOCATIONCLICK)) {
            view.findViewById<WeatherLiftView>(R.id.aWeatherView)?.visibility = View.VISIBLE
        } else {
            view.findViewById<WeatherLiftView>(R.id.aWeatherView)?.visibility = View.GONE
        }

    }

    private fun immersive() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
    }

    override fun onResume() {
        super.onResume()
        // Copying the dialog into a local lets the null check smart-cast it.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window ?: return
            val windowParams = window.attributes
            windowParams.dimAmount = 0.6f
            // A fully transparent ARGB colour lets the layout draw its own background, while
            // FLAG_DIM_BEHIND with dimAmount 0.6 darkens what is behind the window.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            windowParams.gravity = Gravity.CENTER
            // Window attributes must be assigned back before the changes take effect.
            window.attributes = windowParams
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    fun show(activity: FragmentActivity) {
        // The isAdded check stops a second add when the fragment is already attached, and the tag
        // is the class's toString text.
        if (!this.isAdded) {
            val fm = activity.supportFragmentManager
            show(fm, this.javaClass.toString())
        }
    }

    /**
     * This bypasses DialogFragment's own show and commits allowing state loss, so it does not
     * throw after the activity has saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * Without a listener, a tap only dismisses the dialog.
     */
    override fun onClick(v: View?) {
        if (onClickListener != null) {
            onClickListener!!.onClick(v)
            isCancel = false
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
