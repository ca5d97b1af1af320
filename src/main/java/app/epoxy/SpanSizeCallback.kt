/*
 * Every argument is ignored, so each position and grid width gets the same answer of one.
 */
package app.epoxy

import com.airbnb.epoxy.EpoxyModel

/**
 * Span size of a Mine grid item ([kind] 4, its only use): one span. The items sit in a carousel, a
 * linear list, where the span size is not read.
 */
class SpanSizeCallback(val kind: Int) : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1
}
