/*
 * Binds one inline-image component into its article row. The base class binds first, then the
 * image loads from the component's asset address with the team's primary colour, and the caption
 * and source texts are set.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components

import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.ComponentEditorialInlineImageBinding
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem

/** A picture inside the article, with its caption and its source below it. */
class ViewHolderTypeInlineImage(val binding: ComponentEditorialInlineImageBinding,
                                val team: Team,
                                viewType: Int) :
        ViewHolderEditorialTypeBase(binding.root, viewType) {

    override fun bind(editorialDetailItem: EditorialDetailItem) {
        super.bind(editorialDetailItem)
        binding.inlineImage.loadImage(false, editorialDetailItem.componentAssetUrl, team.primaryColor, null)
        // Rows are reused, so a null caption or source is still set, which clears the text left by
        // an earlier item.
        binding.imageCaption.text = editorialDetailItem.imageCaption
        binding.imageSource.text = editorialDetailItem.imageSource
    }

}
