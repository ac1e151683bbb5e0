/*
 * Binds editorial body text with a drop cap. Line breaks become <br> tags, the first character
 * goes into a separate letter view, and the rest is parsed as HTML. Links in the parsed text are
 * clickable and tinted with the team's primary color. bind calls setAttributes after the base
 * bind.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod

import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.ComponentEditorialDropCapBinding
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem

class ViewHolderTypeDropCap(val binding: ComponentEditorialDropCapBinding,
                            val team: Team,
                            viewType: Int) :
        ViewHolderEditorialTypeBase(binding.root, viewType) {

    private val BR_TAG = "<br>"
    private val NEW_LINE_CHAR_PATTERN_TYPE_ONE = "\n"
    private val NEW_LINE_CHAR_PATTERN_TYPE_TWO = "\r\n"

    fun setAttributes() {
        //replace \r\n and \n with <br> tags
        val updatedString = editorialDetailItem.bodyText
                .replace(NEW_LINE_CHAR_PATTERN_TYPE_TWO, BR_TAG + BR_TAG, true)
                .replace(NEW_LINE_CHAR_PATTERN_TYPE_ONE, BR_TAG, true)
        // The first character is drawn separately as the drop cap. An empty body stays empty.
        val finalBodyText = updatedString.drop(1) //remove first character
        //parse it
        val bodyText: Spanned
        // The flagged overload exists only from API 24. Older devices use the single-argument
        // form.
        bodyText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(finalBodyText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(finalBodyText)
        }

        binding.dropCapBodyText.apply {
            // LinkMovementMethod makes the anchors in the parsed HTML respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Color.parseColor throws IllegalArgumentException if primaryColor is not a parseable
            // color string.
            setLinkTextColor(Color.parseColor(team.primaryColor))
            text = bodyText
        }

        binding.dropCapLetter?.run {
            // The letter is taken from the text after the <br> replacement, the same string the
            // body text was cut from.
            text = updatedString.take(1)
            setTextColor(Color.parseColor(team.primaryColor))
        }
    }

    override fun bind(editorialDetailItem: EditorialDetailItem) {
        super.bind(editorialDetailItem)
        setAttributes()
    }

}
