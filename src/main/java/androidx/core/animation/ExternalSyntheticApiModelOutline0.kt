/*
 * Static helpers that each pass their arguments unchanged to the same-named method on the given
 * widget, layout or LayoutParams, and return that method's result where there is one. The object
 * keeps no state, so the helpers can be called in any order. With @JvmStatic they can also be
 * called from Java as plain static methods. They cover elevation, text and layout direction,
 * padding, margins, outlines, autocomplete and styleable attribute data.
 */
package androidx.core.animation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.ActionBarContainer
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.VirtualLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * As a Kotlin object there is one shared instance with no fields, and overloads are chosen by the
 * static type of the first argument.
 */
object ExternalSyntheticApiModelOutline0 {
    /**
     * A Layer resolves to this overload rather than the ConstraintHelper one, because Kotlin picks
     * the most specific parameter type; a plain ConstraintHelper lands on the next overload.
     */
    @JvmStatic
    fun getElevation(layer: Layer): Float {
        return layer.getElevation()
    }

    @JvmStatic
    fun getElevation(helper: ConstraintHelper): Float {
        return helper.getElevation()
    }

    @JvmStatic
    fun getElevation(layout: VirtualLayout): Float {
        return layout.getElevation()
    }

    @JvmStatic
    fun getTextDirection(spinner: AppCompatSpinner): Int {
        return spinner.getTextDirection()
    }

    @JvmStatic
    fun getLayoutDirection(layout: MotionLayout): Int {
        return layout.getLayoutDirection()
    }

    /**
     * This reads the direction held by the LayoutParams object itself, not by the ConstraintLayout
     * it belongs to; the ConstraintLayout overload at the end reads the view's own direction.
     */
    @JvmStatic
    fun getLayoutDirection(params: ConstraintLayout.LayoutParams): Int {
        return params.getLayoutDirection()
    }

    @JvmStatic
    fun getPaddingStart(layout: ConstraintLayout): Int {
        return layout.getPaddingStart()
    }

    @JvmStatic
    fun invalidateOutline(container: ActionBarContainer) {
        container.invalidateOutline()
    }

    @JvmStatic
    fun refreshAutoCompleteResults(complete: SearchView.SearchAutoComplete) {
        complete.refreshAutoCompleteResults()
    }

    /**
     * The mode value goes through unchecked, so any range rules are left to the receiving method.
     */
    @JvmStatic
    fun setInputMethodMode(complete: SearchView.SearchAutoComplete, mode: Int) {
        complete.setInputMethodMode(mode)
    }

    @JvmStatic
    fun invalidateOutline(button: ImageFilterButton) {
        button.invalidateOutline()
    }

    /**
     * A null provider is accepted and forwarded unchanged.
     */
    @JvmStatic
    fun setOutlineProvider(button: ImageFilterButton, provider: ViewOutlineProvider?) {
        button.setOutlineProvider(provider)
    }

    @JvmStatic
    fun setClipToOutline(button: ImageFilterButton, clip: Boolean) {
        button.setClipToOutline(clip)
    }

    @JvmStatic
    fun invalidateOutline(view: ImageFilterView) {
        view.invalidateOutline()
    }

    @JvmStatic
    fun setOutlineProvider(view: ImageFilterView, provider: ViewOutlineProvider?) {
        view.setOutlineProvider(provider)
    }

    @JvmStatic
    fun setClipToOutline(view: ImageFilterView, clip: Boolean) {
        view.setClipToOutline(clip)
    }

    @JvmStatic
    fun setMarginStart(params: ConstraintLayout.LayoutParams, margin: Int) {
        params.setMarginStart(margin)
    }

    /**
     * All six arguments reach the layout in the same order, including a possibly null
     * attributeSet, and nothing is returned.
     */
    @JvmStatic
    fun saveAttributeDataForStyleable(
        layout: CoordinatorLayout, context: Context,
        attrs:IntArray,  attributeSet: AttributeSet?, array:TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, array, defStyleAttr, defStyleRes)
    }

    @JvmStatic
    fun getTextAlignment(spinner: AppCompatSpinner): Int {
        return spinner.getTextAlignment()
    }

    @JvmStatic
    fun getMarginEnd(params: ConstraintLayout.LayoutParams): Int {
        return params.getMarginEnd()
    }

    @JvmStatic
    fun getPaddingEnd(layout: ConstraintLayout): Int {
        return layout.getPaddingEnd()
    }

    @JvmStatic
    fun setMarginEnd(params: ConstraintLayout.LayoutParams, margin: Int) {
        params.setMarginEnd(margin)
    }

    @JvmStatic
    fun getMarginStart(params: ConstraintLayout.LayoutParams): Int {
        return params.getMarginStart()
    }

    /**
     * This overload differs from the MotionLayout one only in its parameter type, so which one
     * runs depends on the argument's declared type.
     */
    @JvmStatic
    fun getLayoutDirection(layout: ConstraintLayout): Int {
        return layout.getLayoutDirection()
    }
}
