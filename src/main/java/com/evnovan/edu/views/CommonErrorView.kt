/*
 * Builds, in code, a white placeholder that shows an error or empty state as a centred column of
 * image, message and retry text. Both constructors run initViews, which creates the three children
 * once. The show and set methods then change the image, text and visibility of those same views,
 * and whatever one call changes stays in place until another call sets it again. Taps on the retry
 * text go to the listener given to setOnTryListener. The view itself consumes every touch, so
 * content underneath cannot be reached. findCachedView remembers lookups by id until
 * clearViewCache is called.
 */
package com.evnovan.edu.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnovan.edu.R
import app.image.DensityUtil

/**
 * 通用错误view
 */

class CommonErrorView : FrameLayout {

    /**
     * These start as null but are assigned in initViews during construction, so after construction
     * the ?. calls act on real views.
     */
    private var imageView:ImageView? = null
    private var descriptionView:TextView?=null
    private var tryView:TextView?=null

    private var tryListener:TryListener?=null

    /**
     * Created on first use by findCachedView and maps a view id to the result of findViewById.
     */
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context):super(context){
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        initViews(context)
    }

    private fun initViews(context: Context){
        setBackgroundColor(Color.WHITE)

        val contentLinear = LinearLayout(context)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        // In a FrameLayout, a centred child is moved up by its bottom margin, so the column sits
        // 40dp above the true centre.
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 40)
        contentLinear.orientation = LinearLayout.VERTICAL
        contentLinear.gravity = Gravity.CENTER_HORIZONTAL
        contentLinear.layoutParams = layoutParams

        imageView = ImageView(context)
        val linearParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView?.layoutParams = linearParams
        imageView?.setImageResource(R.drawable.ic_error)

        contentLinear.addView(imageView)

        descriptionView = TextView(context)
        val descTVParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        descTVParams.topMargin = DensityUtil.dp2px(context,30)
        descriptionView?.layoutParams = descTVParams
        descriptionView?.textSize = 15.0f
        descriptionView?.setTextColor(ContextCompat.getColor(context, R.color.error_txt))
        descriptionView?.setText(R.string.error_view)

        contentLinear.addView(descriptionView)

        tryView = TextView(context)
        val tryTVParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        tryTVParams.topMargin = DensityUtil.dp2px(context,20)
        tryView?.layoutParams = tryTVParams
        tryView?.textSize = 15.0f
        tryView?.setTextColor(ContextCompat.getColor(context, R.color.error_txt))
        tryView?.setText(R.string.error_view_try)
        // The listener is read when the click happens, so one set after construction still works;
        // with no listener a tap does nothing.
        tryView?.setOnClickListener{ _ ->
            if (tryListener != null){
                tryListener?.onTry()
            }
        }
        contentLinear.addView(tryView)

        addView(contentLinear)

    }


    /**
     * Returning true consumes every touch that reaches this view, so taps never fall through to
     * views beneath. The clickable retry text still receives its own taps first.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //消耗掉所有的事件
        return true
    }
    fun setOnTryListener(listener: TryListener?){
        tryListener = listener
    }

    /**
     * Hides the retry text; showErrorView is the method that shows it again.
     */
    fun showEmptyView() {
        imageView?.setImageResource(R.drawable.ic_search_empty)
        descriptionView?.setText(R.string.empty_view)
        tryView?.visibility = View.GONE
    }
    fun setEmptyView(description:String?) {
        // Hides the image. showEmptyView and showErrorView do not make it visible again, so
        // setIsShowImg(true) is needed afterwards.
        imageView?.visibility = View.GONE
        descriptionView?.text = description
        tryView?.visibility = View.GONE
    }
    fun setEmptyView(imgId:Int) {
        imageView?.setImageResource(imgId)
        descriptionView?.setText(R.string.empty_view)
        tryView?.visibility = View.GONE
    }
    fun setDescTxt(description: String?){
        descriptionView?.text = description
    }
    fun setImg(imgId:Int){
        imageView?.setImageResource(imgId)
    }
    fun setIsShowImg(show: Boolean){
        imageView?.visibility = if (show) View.VISIBLE else View.GONE
    }
    fun setIsShowTryTv(show: Boolean){
        tryView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Resets image, message and retry text to the error state that initViews builds, but leaves
     * the image's visibility unchanged.
     */
    fun showErrorView() {
        imageView?.setImageResource(R.drawable.ic_error)
        descriptionView?.setText(R.string.error_view)
        tryView?.visibility = View.VISIBLE
        tryView?.setText(R.string.error_view_try)
    }


    fun showImageAndDesc(imgId:Int, descStrId:Int) {
        imageView?.setImageResource(imgId)
        descriptionView?.setText(descStrId)
        tryView?.visibility = View.GONE
    }

    fun clearViewCache(){
        viewCache?.clear()
    }
    /**
     * A null entry looks the same as a missing one, so an id that findViewById cannot find is
     * looked up again on every call. Views stay cached even after removal until clearViewCache.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
    /**
     * Implemented by callers to react to a tap on the retry text.
     */
    interface TryListener{
        fun onTry()
    }

}
