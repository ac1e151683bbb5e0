/*
 * Shows an article inside a parent team feed fragment. On view creation it binds views and takes
 * the last known config from the main presenter, sharing it with the Instagram embed loader. It
 * then builds the presenter, sets up the exit layout, reads the card list and position from its
 * arguments, and starts the load. Rows arrive in showEditorialDetailItems, which builds the
 * adapter that resume and pause are forwarded to. onDestroyView stops loads before undoing the
 * bindings.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.editorial_detail.components.EditorialDetailComponentsAdapter
import com.quatelin.regional.nbc_rsn.editorial_detail.components.ViewHolderParallaxAd
import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.InstagramEmbedDataManager
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.welbenia.pull_to_refresh.ExitLayout

/**
 * An article over the team page, opened from its card: the rows of the article's feed, a collapsed
 * header with the card's title and a share button, and pull to exit.
 */
class EditorialDetailTemplateFragment : BaseFragment(), EditorialDetailContract.View {

    /**
     * These fields are filled by the generated view binding in onViewCreated and are null before
     * then.
     */
    @JvmField var exitLayout: ExitLayout? = null
    @JvmField var collapsedHeaderState: FrameLayout? = null
    @JvmField var collapsedHeroTitle: TextView? = null
    @JvmField var backgroundFadeTo: LinearLayout? = null

    private var unbinder: Unbinder? = null
    private var presenter: EditorialDetailContract.Presenter? = null
    private var adapter: EditorialDetailComponentsAdapter? = null
    private var feedComponent: FeedComponent? = null

    override fun getLayout(): Int = R.layout.editorial_detail_components_list

    override val fragment: Fragment
        get() = this

    override fun setPresenter(presenter: EditorialDetailContract.Presenter) {
        this.presenter = presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = EditorialDetailTemplateFragment_ViewBinding(this, view)
        // This is null when no main view or config is available. The presenter then builds an
        // empty URL and the page closes.
        val config = MainPresenter.Injection.provideView(requireActivity())?.mainPresenter?.lastKnownConfig
        InstagramEmbedDataManager.config = config
        // The instance is not kept here. Its init calls setPresenter, which sets presenter, so
        // this must come before presenter?.start.
        EditorialDetailPresenter(this, config)
        setupExitLayout()

        val list = arguments?.getParcelableArrayList<FeedComponent>("argument_team_feed_components_list") ?: ArrayList()
        // -1 only applies with no arguments at all. A Bundle without the key returns 0, the first
        // card. An out-of-range position leaves the title empty and start returns early.
        val position = arguments?.getInt("argument_selected_feed_component_position") ?: -1
        feedComponent = list.getOrNull(position)
        collapsedHeroTitle?.text = feedComponent?.title
        presenter?.start(arguments?.getParcelable("argument_team"), list, position)
    }

    override fun showEditorialDetailItems(team: Team, items: ArrayList<EditorialDetailItem>) {
        // Ads are read from the last known config when the rows arrive, not when the page was
        // created.
        val ads = MainPresenter.Injection.provideView(requireActivity())?.mainPresenter?.lastKnownConfig?.ads
        adapter = EditorialDetailComponentsAdapter(this, items, team, feedComponent, ads)
        // Each call replaces the adapter. Only the newest adapter receives onResume and onPause.
        exitLayout?.recyclerView?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        adapter?.onResume()
    }

    override fun onPause() {
        adapter?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pending loads are cancelled first, so neither showEditorialDetailItems nor doExit is
        // called after the view is gone.
        presenter?.unsubscribe()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /** The collapsed header's share button. */
    fun share() {
        // The header's text is passed on; the presenter falls back to the card's title when it is
        // blank.
        presenter?.share(collapsedHeroTitle?.text?.toString())
    }

    /**
     * Outside a TeamFeedFragment parent this does nothing.
     */
    override fun doExit(animated: Boolean) {
        (parentFragment as? TeamFeedFragment)?.closePage(animated)
    }

    private fun setupExitLayout() {
        exitLayout?.apply {
            addLottieAnimation("peacock_animation_white.json", true, 0.08f, 0.44f)
            setOffset(100f)
            // The label is set only once localization is initialized; otherwise the ExitLayout
            // keeps its own text.
            if (LocalizationManager.isInitialized()) {
                setText(LocalizationManager.Common.Close)
            }
            setTextColor(Color.WHITE)
            setOnExitListener { doExit(true) }
            // The parallax ads move their window as the list scrolls.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only the children currently attached are visited. Each parallax ad gets its
                    // current vertical position in the list.
                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)
                        (recyclerView.getChildViewHolder(child) as? ViewHolderParallaxAd)?.animatePos(child.y)
                    }
                }
            })
        }
    }
}
