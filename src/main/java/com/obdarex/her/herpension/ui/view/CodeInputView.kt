/*
 * An EditText that hides its own glyphs and instead paints a row of mMaxLength equal cells, each a
 * square drawable of side 2*mCircleRadius with mBorderSpacing between cells, then draws each typed
 * character centred in its cell. Construction loads the border and cursor drawables, reads XML
 * attributes and caps input length with a LengthFilter. onMeasure widens the view to fit every
 * cell and recomputes mBorderSpacing so the cells span the measured width, and both drawing passes
 * use that spacing. The cell at the index equal to the current text length is drawn focused, with
 * a blinking cursor driven by cursorFlag.
 */
package com.obdarex.her.herpension.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.obdarex.her.herpension.R

class CodeInputView : AppCompatEditText {
    private var mTextColor: Int = 0
    private var mMaxLength = 6
    private var mCircleRadius = 10
    private var mBorderSpacing = 10
    private var mBorderImage: Drawable? = null
    private var mCursorImage: Drawable? = null
    private val mRect = Rect()
    private val mCursorRect = Rect()
    /**
     * Advances once per draw of the focused cell and wraps from 61 to 0, so it cycles through
     * 0..60; values below 40 show the cursor, which is visible in 40 of every 61 passes.
     */
    var cursorFlag = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (mBorderImage == null) {
            // Default border; initAttrs replaces it when the XML supplies a drawable.
            mBorderImage = ContextCompat.getDrawable(context, R.drawable.code_input_view_border_bg)
        }
        mCursorImage = ContextCompat.getDrawable(context, R.drawable.et_cursor_corners_2_yellow)
        initAttrs(context, attrs)
        // Runs after initAttrs so that an XML max length is the one applied.
        setMaxLength(mMaxLength)
        isLongClickable = false
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
    }

    /**
     * sets the maximum length for this text view
     *
     * @param maxLength max length
     */
    private fun setMaxLength(maxLength: Int) {
        // A negative length installs no filter at all.
        setFilters(if (maxLength >= 0) arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) else arrayOf())
    }

    /**
     * read all styleable attributes from XML
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeInputView)
        // Attributes are read by position in R.styleable.CodeInputView, so the indices 0 to 3 must
        // match the order of that array.
        mMaxLength = typedArray.getInteger(0, 6)
        mCircleRadius = typedArray.getDimension(3, 10f).toInt()
        mBorderSpacing = typedArray.getDimension(2, 10f).toInt()
        val drawable = typedArray.getDrawable(1)
        if (drawable != null) {
            mBorderImage = drawable
        }
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measuredWidth = measuredWidth
        var measuredHeight = measuredHeight
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // check the min height
        if (measuredHeight < mCircleRadius * 2) {
            measuredHeight = mCircleRadius * 2
        }
        // check the min width
        var minWidth = (if (mMaxLength - 1 > 0) mMaxLength - 1 else 0) * mBorderSpacing + 2 * mCircleRadius * mMaxLength
        if (measuredWidth < minWidth) {
            measuredWidth = minWidth
        }
        // check the border spacing
        if (measuredWidth >= minWidth) {
            if (mMaxLength > 1) {
                // Spreads the spare width over the gaps. For example, width 300 gives (300 - 120)
                // / 5 = 36. Integer division drops any remainder, and this overrides any spacing
                // read from XML.
                mBorderSpacing = (measuredWidth - 2 * mCircleRadius * mMaxLength) / (mMaxLength - 1)
            }
            minWidth = measuredWidth
        }

        setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(minWidth, widthMode),
                View.MeasureSpec.makeMeasureSpec(measuredHeight, heightMode))
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn transparent by super.onDraw so that only the custom cells and
        // characters show, and the colour is restored for drawText.
        mTextColor = currentTextColor
        setTextColor(Color.TRANSPARENT)
        super.onDraw(canvas)
        setTextColor(mTextColor)
        // draw the border background
        drawBorderBackground(canvas)
        // draw the text
        drawText(canvas)
    }

    /**
     * draw border background

     * @param canvas origin canvas
     */
    private fun drawBorderBackground(canvas: Canvas) {
        mRect.left = 0
        mRect.top = 0
        mRect.right = mCircleRadius * 2
        mRect.bottom = mCircleRadius * 2

        // With radius 10 the cursor is a 6-pixel-wide bar from x 7 to 13 and y 5 to 15, centred in
        // the first cell.
        mCursorRect.left = mCircleRadius - 3
        mCursorRect.top = mCircleRadius / 2
        mCursorRect.right = mCircleRadius + 3
        mCursorRect.bottom = mCircleRadius * 3 / 2

        val count = canvas.saveCount
        canvas.save()
        val length = editableText.length
        // draw borders one by one
        for (i in 0..mMaxLength - 1) {
            mBorderImage!!.bounds = mRect
            // When the text is full, length equals mMaxLength, so no cell is focused.
            if (i == length) { // when user is inputting
                //when inputting, focus on this imageview
                mBorderImage!!.setState(intArrayOf(android.R.attr.state_focused))
                cursorFlag++
                mCursorImage!!.bounds = mCursorRect
                if (cursorFlag > 60) cursorFlag = 0
                if (cursorFlag < 40) { // show cursor image status is "focused"
                    mCursorImage!!.setState(intArrayOf(android.R.attr.state_focused))
                } else { // hide cursor image status is "enable"
                    mCursorImage!!.setState(intArrayOf(android.R.attr.state_enabled))
                }
                mBorderImage!!.draw(canvas)
                mCursorImage!!.draw(canvas)

            } else {
                mBorderImage!!.setState(intArrayOf(android.R.attr.state_enabled))
                mBorderImage!!.draw(canvas)
            }
            /** translate a border width to the next drawing  */
            val translateX = (mRect.right + mBorderSpacing).toFloat()
            canvas.save()
            canvas.translate(translateX, 0f)
        }
        canvas.restoreToCount(count)
        canvas.translate(0f, 0f)
    }

    /**
     * draw origin text from EditText

     * @param canvas canvas
     */
    private fun drawText(canvas: Canvas) {
        val count = canvas.saveCount
        canvas.translate(0f, 0f)
        val length = editableText.length
        for (i in 0..length - 1) {
            val text = editableText[i].toString()
            val textPaint = paint
            textPaint.color = mTextColor
            // Overwrites mRect with the glyph bounds; drawBorderBackground resets mRect at the
            // start of each draw.
            textPaint.getTextBounds(text, 0, 1, mRect)
            // Centre of cell i minus the glyph's centre. With radius 10, spacing 36 and i = 2,
            // this is 10 + 2*56 = 122 minus centerX.
            val translateX = (mCircleRadius + i * (2 * mCircleRadius + mBorderSpacing) - mRect.centerX()).toFloat()
            // Puts the baseline half the glyph height below the cell centre, which roughly centres
            // the glyph vertically.
            val translateY = (mCircleRadius + mRect.height() / 2).toFloat()
            canvas.drawText(text, translateX, translateY, textPaint)
        }
        canvas.restoreToCount(count)
    }
}
