/*
 * Shows one score stats cell in a text view, filled from an Int, a String or a Float, where
 * negative numbers show as a dash. When the item view is not an AppCompatTextView, every bind
 * leaves it untouched.
 */
package com.quatelin.regional.nbc_rsn.data_menu.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract

open class DataMenuScoreStatsVH(root: View) : RecyclerView.ViewHolder(root), DataMenuContract.ScoreStatsView {

    override fun bind(value: Int) {
        (itemView as? AppCompatTextView)?.also {
            // For example -1 becomes "-", while 0 and above print as digits.
            it.text = (value).takeIf { it >= 0 }?.toString() ?: "-"
        }
    }
    override fun bind(content: String) {
        (itemView as? AppCompatTextView)?.also {
            it.text = (content)
        }
    }
    override fun bind(value: Float) {
        (itemView as? AppCompatTextView)?.also {
            val average = (value).takeUnless { it < 0 }?.let {
                itemView.resources.getString(R.string.float_format, it)
            } ?: "-"
            it.text = average
        }
    }
}
