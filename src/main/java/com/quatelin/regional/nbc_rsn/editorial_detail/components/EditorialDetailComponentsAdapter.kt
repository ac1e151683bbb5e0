/*
 * Maps each item's component type and variation, compared without case, to a ViewType. The ordinal
 * of that ViewType is the RecyclerView view type, which onCreateViewHolder turns back into the
 * enum. The position after the last item is the footer. Share and exit taps in the hero rows call
 * into the page fragment. The VOD and hero video holders get this adapter, through which
 * FragmentLifeCycleListeners can be added; onResume and onPause fan out to every one of them.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.ComponentEditorialDropCapBinding
import com.quatelin.regional.nbc_rsn.databinding.ComponentEditorialInlineImageBinding
import com.quatelin.regional.nbc_rsn.editorial_detail.EditorialDetailTemplateFragment
import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.ViewHolderTypeInstagram
import com.quatelin.regional.nbc_rsn.editorial_detail.components.youtube_components.ViewHolderTypeYoutube
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import com.quatelin.regional.nbc_rsn.team_feed.components.FragmentLifeCycleListener
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils
import com.welbenia.pull_to_refresh.PullLayout

/**
 * The article's rows, one per component, by its type and variation, with a footer after the
 * last one. It relays the page's resume and pause to the rows that play.
 */
class EditorialDetailComponentsAdapter(
    private val fragment: EditorialDetailTemplateFragment,
    private val items: List<EditorialDetailItem>,
    private val team: Team,
    private val feedComponent: FeedComponent?,
    private val ads: Config.Ads?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FragmentLifeCycleListener.Interface {

    /**
     * The ordinals are the view type numbers, and values()[viewType] reverses them, so both must
     * come from this enum.
     */
    enum class ViewType { HERO_IMAGE, HERO_VIDEO, BODY_TEXT, DROP_CAP, INLINE_IMAGE, VOD, YOUTUBE, INSTAGRAM, TWITTER, PARALLAX_AD, REGULAR_AD, FOOTER, BLANK }

    private val fragmentLifeCycleListeners = ArrayList<FragmentLifeCycleListener>()

    /**
     * One extra row for the footer. An empty item list shows only the footer.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        // A position past the last item, that is items.size, is the footer.
        val item = items.getOrNull(position) ?: return ViewType.FOOTER.ordinal
        // A null variation counts as empty, so it picks the plain form of its type. For example,
        // "Ad" with "Parallax" becomes PARALLAX_AD, "ad" with no variation becomes REGULAR_AD, and
        // an unknown or null type becomes BLANK.
        val variation = item.variation ?: ""
        return when (item.componentType?.lowercase()) {
            "hero" -> if (variation.equals("video", true)) ViewType.HERO_VIDEO else ViewType.HERO_IMAGE
            "bodytext" -> if (variation.equals("dropcap", true)) ViewType.DROP_CAP else ViewType.BODY_TEXT
            "inlineimage" -> ViewType.INLINE_IMAGE
            "vod" -> ViewType.VOD
            "youtube" -> ViewType.YOUTUBE
            "instagram" -> ViewType.INSTAGRAM
            "twitter" -> ViewType.TWITTER
            "ad" -> if (variation.equals("parallax", true)) ViewType.PARALLAX_AD else ViewType.REGULAR_AD
            else -> ViewType.BLANK
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Rows are inflated with the parent's layout params but not attached; RecyclerView
        // attaches them itself.
        fun inflate(layout: Int) = inflater.inflate(layout, parent, false)
        val share = View.OnClickListener { fragment.share() }
        val exit = View.OnClickListener { fragment.doExit(true) }
        return when (ViewType.values()[viewType]) {
            ViewType.HERO_IMAGE -> ViewHolderTypeHeroImage(inflate(R.layout.component_hero_image), team, viewType, share, exit)
            ViewType.HERO_VIDEO -> ViewHolderTypeHeroVideo(this, inflate(R.layout.component_hero_video), team, viewType, share, exit)
            ViewType.BODY_TEXT -> ViewHolderTypeBodyText(inflate(R.layout.component_editorial_body_text), team, viewType)
            ViewType.DROP_CAP -> ViewHolderTypeDropCap(ComponentEditorialDropCapBinding.inflate(inflater, parent, false), team, viewType)
            ViewType.INLINE_IMAGE -> ViewHolderTypeInlineImage(ComponentEditorialInlineImageBinding.inflate(inflater, parent, false), team, viewType)
            ViewType.VOD -> ViewHolderTypeVod(this, inflate(R.layout.component_editorial_vod), team, null, viewType)
            ViewType.YOUTUBE -> ViewHolderTypeYoutube(fragment.activity, inflate(R.layout.component_editorial_youtube), viewType)
            ViewType.INSTAGRAM -> ViewHolderTypeInstagram(inflate(R.layout.component_editorial_instagram), viewType)
            ViewType.TWITTER -> ViewHolderTypeTwitter(inflate(R.layout.component_editorial_twitter), viewType)
            ViewType.PARALLAX_AD -> ViewHolderParallaxAd(parent.context, team, inflate(R.layout.component_editorial_parallax_ad), viewType, ads)
            ViewType.REGULAR_AD -> ViewHolderRegularAd(parent.context, team, inflate(R.layout.component_editorial_regular_ad), viewType, ads)
            ViewType.FOOTER -> ViewHolderEditorialTypeFooter(inflate(R.layout.component_editorial_type_footer), viewType)
            ViewType.BLANK -> ViewHolderEditorialTypeBlank(inflate(R.layout.teamview_card_type_blank), viewType)
        }
    }

    /**
     * The item is null for the footer. when takes the first match, so the two player holders use
     * their own bind before the general base check. A holder of none of these types gets no bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        when (holder) {
            is ViewHolderTypeVod -> holder.bind(feedComponent, item, position)
            is ViewHolderTypeHeroVideo -> holder.bind(item)
            is ViewHolderEditorialTypeBase -> holder.bind(item)
        }
    }

    override fun addFragmentLifeCycleListener(fragmentLifeCycleListener: FragmentLifeCycleListener?) {
        // Null is ignored. Duplicates are not checked, so a listener added twice gets each call
        // twice.
        fragmentLifeCycleListener?.let { fragmentLifeCycleListeners.add(it) }
    }

    /**
     * The pull layout handed to the rows is the page's exit layout, which may be null.
     */
    override fun getRefreshLayout(): PullLayout? = fragment.exitLayout

    override fun showNativeShare(title: String?, url: String?) {
        // Only the activity, url and title are set for the share.
        NativeShareUtils.share(NativeShareUtils.ShareInfo(fragment.activity, null, url, null, null, title, null))
    }

    fun onResume() = fragmentLifeCycleListeners.forEach { it.onResume() }

    fun onPause() = fragmentLifeCycleListeners.forEach { it.onPause() }
}
