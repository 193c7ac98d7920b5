/*
 * A press-and-hold voice button that draws its drawable as a centred circle with two expanding
 * filled rings behind it, and records microphone audio to a file in the app files directory while
 * the finger is down. Touch down starts MediaRecorder and a polling thread and switches the ring
 * colours. Lifting the finger finishes the recording, unless the finger was dragged upward past
 * cancelOffset, in which case it cancels. Finishing reads the length with MediaPlayer and hands
 * the path and seconds to OnFinishedRecordListener, which also receives status tips. The polling
 * thread shares mRecorder, startTime and runningObtainDecibelThread with the UI thread, and it
 * ends the recording itself after 60 seconds.
 */
package com.obdarex.her.herpension.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.util.stopAudio
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils
import java.io.File
import kotlin.math.min

/**
 * 带水波纹动画的按住录音按钮
 */
class WaveImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    val TAG = "WaveImageView"
    //画笔
    private var mBitmapPaint: Paint? = null
    //在区域内的着色器，相当于一块布
    private var mBitmapShader: BitmapShader? = null
    //图片
    var mDrawable: Drawable? = null
    //图片高度
    private var mImageHeight = 0
    //图片宽度
    private var mImageWidth = 0
    //波纹颜色
    private var mWaterColor: ColorStateList? = ColorStateList.valueOf(DEFAULT_BORDER_COLOR)
    //是否自己动
    private var mAutoPlay = true
    //当前的半径
    private val mCurrentWaterWidthList: MutableList<Int> = ArrayList()

    /**
     * Receives both tip strings and finished recordings; when it is null, tips go nowhere and
     * finishRecord returns without reporting.
     */
    private var finishedListener: OnFinishedRecordListener? = null
    /**
     * anim1 writes radius index 0 of mCurrentWaterWidthList and anim2 writes index 1; anim2 starts
     * 500 ms later, so the two rings pulse out of phase.
     */
    var anim1: ValueAnimator? = null
    var anim2: ValueAnimator? = null // 第二个,两个波纹同时播放

    private var mDuration = 1500 // 默认水纹运动一次的时间
    private val normalColors: ArrayList<Int> = arrayListOf(
        Color.parseColor("#FFF9EA"),
        Color.parseColor("#FEECBB")
    ) // 默认水波纹颜色
    private val recordingColors: ArrayList<Int> = arrayListOf(
        Color.parseColor("#DDDDDD"),
        Color.parseColor("#999999")
    ) // 录音中的颜色
    /**
     * Index 0 colours the first ring and index 1 the second; this switches to recordingColors
     * while recording and back to normalColors in stopAnimation.
     */
    private var currColors: ArrayList<Int> = normalColors  // 当前水波纹颜色

    /**
     * The timestamp keeps each recording's name distinct; updateFileName produces the next name
     * after a finish or cancel.
     */
    private var mFileName = (getContext().getFilesDir()).toString() + "/voice_" + System.currentTimeMillis() + ".amr"
    /**
     * Volatile because ObtainDecibelThread reads it while the UI thread may null it in
     * stopRecording.
     */
    @Volatile
    private var mRecorder: MediaRecorder? = null
    /**
     * Must be set by the owner; while false, a touch only shows a tip and a toast and never
     * records.
     */
    var permissionGrand = false
    /**
     * Set only after recorder start succeeds; used both for the one-second minimum and for the
     * 60-second limit.
     */
    private var startTime: Long = 0
    private var useMP3 = false


    /**
     * A press of 800 ms is under MIN_INTERVAL_TIME, so its file is deleted; at 51 s the thread
     * shows (60000 - 51000) / 1000 = 9 seconds left.
     */
    private val MIN_INTERVAL_TIME = 1000 // 1秒
    private val MAX_INTERVAL_TIME = 60_000 // 60秒
    @Volatile
    private var firstNotice = false
    private var downY = 0f
    /**
     * moveY is the current y minus downY, so dragging up makes it negative; with 50dp = 150 px, a
     * drag of 200 px up gives -200 < -150 and the gesture cancels.
     */
    private var moveY = 0 // 移动距离位置
    private var runningObtainDecibelThread = true
    /**
     * stopRecording only clears the flag and drops this reference; the thread exits on its next
     * loop check.
     */
    private var mThread: ObtainDecibelThread? = null
    // 取消的偏移位置
    private var cancelOffset = -SizeUtils.dp2px(50F)

    /**
     * Image size defaults to 50 px, duration to 1500 ms, and a missing colour falls back to
     * DEFAULT_BORDER_COLOR.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WaveImageView, defStyleAttr, 0)
        mImageWidth = array.getDimensionPixelSize(R.styleable.WaveImageView_tw_image_width, 50)
        mImageHeight = array.getDimensionPixelSize(R.styleable.WaveImageView_tw_image_height, 50)
        mWaterColor = array.getColorStateList(R.styleable.WaveImageView_border_color)
        mAutoPlay = array.getBoolean(R.styleable.WaveImageView_auto_play, true)
        mDuration = array.getInt(R.styleable.WaveImageView_duration, 1500)
        if (mWaterColor == null) {
            mWaterColor = ColorStateList.valueOf(DEFAULT_BORDER_COLOR)
        }
        // Recycled after all attributes are read; the TypedArray must not be used afterwards.
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Cancelling both animators stops their update listeners from posting invalidations after
     * detachment.
     */
    override fun onDetachedFromWindow() {
        if (anim1 != null) {
            anim1!!.cancel()
            anim1 = null
        }
        if (anim2 != null) {
            anim2!!.cancel()
            anim2 = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Draws ring 0, then ring 1 over it, then the image circle of radius mImageWidth / 2 on top,
     * all centred; because rings start at the image edge, they show only as bands around the
     * image.
     */
    override fun onDraw(canvas: Canvas) {
        if (mDrawable == null) {
            mDrawable = getDrawable()
        }
        if (mDrawable == null) {
            return
        }
        // Built lazily on the first draw because the shader offset needs the measured width and
        // height; after that it is not rebuilt.
        if (mBitmapShader == null) {
            initBitmapShader()
            initBitmapPaint()
        }

        val x = width / 2
        val y = height / 2

        if (mCurrentWaterWidthList != null && mCurrentWaterWidthList.size > 0) {
            val paint1 = Paint()
            paint1.style = Paint.Style.FILL
            paint1.isAntiAlias = true
            paint1.color = currColors!![0]
            canvas.drawCircle(x.toFloat(), y.toFloat(), mCurrentWaterWidthList[0].toFloat(), paint1)
        }
        if (mCurrentWaterWidthList != null && mCurrentWaterWidthList.size > 1) {
            val paint2 = Paint()
            paint2.style = Paint.Style.FILL
            paint2.isAntiAlias = true
            paint2.color = currColors!![1]
            canvas.drawCircle(x.toFloat(), y.toFloat(), mCurrentWaterWidthList[1].toFloat(), paint2)
        }

        canvas.drawCircle(x.toFloat(), y.toFloat(), (mImageWidth / 2).toFloat(), mBitmapPaint!!)
    }

    //初始化shader
    private fun initBitmapShader() {
        // Requires a BitmapDrawable; the bitmap is scaled to mImageWidth by mImageHeight before it
        // becomes the shader.
        val bitmapDrawable = mDrawable as BitmapDrawable?
        val bmp = Bitmap.createScaledBitmap(bitmapDrawable!!.bitmap, mImageWidth, mImageHeight, false)
        mBitmapShader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.set(null)
        // For a 200 px view and a 100 px image, the shader shifts by 50, 50, so the bitmap lines
        // up under the centred circle.
        val dx = (width - mImageWidth) / 2
        val dy = (height - mImageHeight) / 2
        matrix.postTranslate(dx.toFloat(), dy.toFloat())
        mBitmapShader!!.setLocalMatrix(matrix)
    }

    //初始化画笔
    private fun initBitmapPaint() {
        mBitmapPaint = Paint()
        mBitmapPaint!!.isAntiAlias = true
        mBitmapPaint!!.style = Paint.Style.FILL
        mBitmapPaint!!.shader = mBitmapShader
    }

    /**
     * Posting runs both starts on the UI thread after layout, when width is known; the 500 ms
     * delay offsets the second ring.
     */
    fun startAnimation() {
        post { startFirstAnimation() }
        postDelayed({ startSecondAnimation() }, 500L)
    }

    /**
     * Besides stopping the rings, this restores normal colours and restarts the animation, so idle
     * rings keep pulsing.
     */
    fun stopAnimation() {
        post {
            if (null != anim1) {
                anim1!!.end()
            }
            if (anim1 != null) {
                anim1!!.cancel()
            }
            anim1 = null
            if (null != anim2) {
                anim2!!.end()
            }
            if (anim2 != null) {
                anim2!!.cancel()
            }
            anim2 = null
            postInvalidate()
            currColors = normalColors
            startAnimation()
        }
    }

    private fun startFirstAnimation() {
        anim1?.cancel()
        mCurrentWaterWidthList.add(0)
        LogUtils.d("image w:" + mImageWidth + " " + getWidth())
        // The radius runs from the image edge to the view edge, for example 50 to 150 for a 100 px
        // image in a 300 px view, repeating every mDuration ms.
        val anim = ValueAnimator.ofInt((mImageWidth / 2), (width / 2))
        anim.duration = mDuration.toLong()
        anim.repeatCount = ValueAnimator.INFINITE
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            mCurrentWaterWidthList[0] = value
            postInvalidate()
        }
        anim.start()
        anim1 = anim
    }

    private fun startSecondAnimation() {
        anim2?.cancel()
        mCurrentWaterWidthList.add(0)
        val anim = ValueAnimator.ofInt((mImageWidth / 2), (width / 2))
        anim.duration = mDuration.toLong()
        anim.repeatCount = ValueAnimator.INFINITE
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            mCurrentWaterWidthList[1] = value
            postInvalidate()
        }
        anim.start()
        anim2 = anim
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener?) {
        this.finishedListener = listener
    }

    /**
     * The tip is chosen before the action switch from the finger's offset past cancelOffset;
     * returning true consumes the gesture so MOVE and UP keep arriving.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        moveY = (event.y - downY).toInt()
        if (permissionGrand) {
            if (moveY < 0 && moveY < cancelOffset) {
                tips("松开 取消发送")
            } else {
                tips("松开 发送")
            }
        } else {
            tips("长按 说话")
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                // Stops any audio playing before recording starts.
                stopAudio()
                if (permissionGrand) {
                    initStartRecord()
                } else {
                    showToast("需要麦克风权限")
                }
            }
            MotionEvent.ACTION_MOVE -> {
            }
            // UP and CANCEL are handled alike, and the choice uses moveY from this final event.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (permissionGrand) {
                if (moveY < 0 && moveY < cancelOffset) {
                    LogUtils.d(TAG, "cancelRecord")
                    cancelRecord()
                } else {
                    LogUtils.d(TAG, "finishRecord")
                    finishRecord()
                }
            }
        }
        return true
    }


    /**
     * On failure, stopAnimation puts back the normal colours.
     */
    private fun initStartRecord() {
        tips("松开 发送")
        val result = startRecording()
        if (result) {
            currColors = recordingColors
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    fun setUseMP3(useMP3: Boolean) {
        this.useMP3 = false
    }


    /**
     * ObtainDecibelThread can call this at the 60-second limit, so off the main thread it re-posts
     * itself and returns.
     */
    private fun finishRecord() {
        LogUtils.d(TAG, "finishRecord")
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { finishRecord() }
            return
        }

        val duration = System.currentTimeMillis() - startTime
        firstNotice = true
        LogUtils.d(TAG, "finishRecord  mFileName$mFileName")
        // The name is captured before updateFileName replaces mFileName, so the steps below still
        // refer to the file just recorded.
        val wavFileName = mFileName
        val tmpAmrFile = File(wavFileName)
        // Stopping the recorder comes before the existence check, because stopping finalises the
        // output file.
        stopRecording()
        if (!tmpAmrFile.exists()) {
            LogUtils.d(TAG, "finishRecord  如果文件不存在，则返回")
            return
        }

        updateFileName()

        // Length is measured by wall clock from startTime, not read from the file.
        if (duration < MIN_INTERVAL_TIME) {
            showToast("录音时间太短")
            tips("录音时间太短")
            tmpAmrFile.delete()
            return
        }

        // MediaPlayer is used only to read the length; a prepare failure is ignored, and
        // milliseconds are truncated to seconds, so 2900 ms is reported as 2.
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(wavFileName)
            mediaPlayer.prepare()
            mediaPlayer.duration
        } catch (e: Exception) {
        }

        if (finishedListener == null) {
            mediaPlayer.release()
            return
        }

        if (!useMP3) {
            LogUtils.d(
                TAG, "finishRecord  wavFileName",
                wavFileName
                        + "mediaPlayer.duration / 1000"
                        + mediaPlayer.duration / 1000
            )
            LogUtils.e(
                "wavFileName",
                wavFileName + "mediaPlayer.duration / 1000" + mediaPlayer.duration / 1000
            )
            finishedListener?.onFinishedRecord(wavFileName, mediaPlayer.duration / 1000)
            updateFileName()
        }
        mediaPlayer.release()
    }

    private fun updateFileName() {
        mFileName = (getContext().getFilesDir()).toString() + "/voice_" + System.currentTimeMillis() + ".wav"
    }

    /**
     * Deletes the partial file and picks a fresh name for the next press.
     */
    private fun cancelRecord() {
        stopRecording()
        val voiceFile = File(mFileName!!)
        voiceFile.delete()
        updateFileName()
    }


    /**
     * An existing recorder is reused through reset(); MediaRecorder requires source, then format,
     * then encoder and output file before prepare(). On failure the recorder is released and
     * nulled, and false is returned.
     */
    private fun startRecording(): Boolean {
        if (mRecorder != null) {
            mRecorder?.reset()
        } else {
            mRecorder = MediaRecorder()
        }
        //从麦克风源进行录音
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        //声音输出格式为amr
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
        //声音编码
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        val wavFileName = File(mFileName)
        mRecorder?.setOutputFile(mFileName)
        try {
            mRecorder?.prepare()
            mRecorder?.start()
            startTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
            showToast("录音启动失败[" + e.message + "]")
            return false
        }

        // The polling thread starts only after the recorder has started.
        runningObtainDecibelThread = true
        mThread = ObtainDecibelThread()
        mThread!!.start()

        return true
    }

    /**
     * The flag is cleared first so the polling loop exits. MediaRecorder.stop() throws a
     * RuntimeException when no valid audio was captured, such as a stop right after start.
     */
    private fun stopRecording() {
        runningObtainDecibelThread = false
        if (mThread != null) {
            mThread = null
        }
        tips("长按 说话")
        if (mRecorder != null) {
            try {
                mRecorder?.stop()
                mRecorder?.reset() // You can reuse the object by going back to setAudioSource() step
                mRecorder?.release() // Now the object cannot be reused
                mRecorder = null
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        stopAnimation()
    }

    private fun showToast(msg: String) {
        ToastUtils.showShortToast(msg)
    }


    /**
     * Polls every 500 ms and scales amplitude by 1/35, capped at 200: 3500 gives 100 and 7000 or
     * more gives 200. An IllegalStateException from a released recorder ends the loop.
     */
    private inner class ObtainDecibelThread : Thread() {
        override fun run() {
            while (runningObtainDecibelThread) {
                if (mRecorder == null || !runningObtainDecibelThread) {
                    break
                }
                val volume = try {
                    min(200, (mRecorder?.getMaxAmplitude() ?: 0) / 35)
                } catch (e: IllegalStateException) {
                    break
                }
                val duration = System.currentTimeMillis() - startTime
                if (duration > MAX_INTERVAL_TIME) {
                    finishRecord()
                    break
                }
                // Integer division; in the last 10 seconds a countdown tip replaces the volume
                // report.
                val showTime = (MAX_INTERVAL_TIME - duration) / 1000
                if (showTime < 10) {
                    tips("${showTime}秒后将结束录音")
                } else {
                    addVoiceSize(volume)
                }

                try {
                    sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun addVoiceSize(per: Int) {
        LogUtils.d("音量：$per")
    }

    /**
     * Every tip is logged and forwarded to the listener.
     */
    private fun tips(msg: String) {
        LogUtils.d("tips: $msg")
        finishedListener?.callbackTips(msg)
    }

    /**
     * time is whole seconds, truncated from the MediaPlayer duration.
     */
    interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String, time: Int)
        fun callbackTips(msg: String)
    }

    companion object {
        const val DEFAULT_BORDER_COLOR = Color.YELLOW
        private val WT_VOICE = 1
        private val WT_TXT = 2
    }
}
