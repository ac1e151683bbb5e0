package com.quatelin.regional.nbc_rsn.stepped_story.template

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * The text of a step: HTML from the feed, with its links followed.
 */
class SteppedStoryCustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setHtmlText(html: String?) {
        text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        movementMethod = LinkMovementMethod.getInstance()
    }
}
