/*
 * Loads a stepped story's components over HTTP on an IO thread, puts the first component on the
 * cover and the rest in a RecyclerView, one step per row. SteppedTouchListener turns drags into
 * calls on this fragment through OverScrollHelper: moving the list, snapping to a step, showing or
 * hiding the close hint, or closing. The binding and the two hint references are set in
 * onViewCreated and set to null in onDestroyView, so every later callback reaches the views
 * through null-checked access.
 */
package com.quatelin.regional.nbc_rsn.stepped_story

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.FragmentSteppedStoryBinding
import com.quatelin.regional.nbc_rsn.databinding.HolderItemLayoutBinding
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.stepped_story.components.OverScrollHelper
import com.quatelin.regional.nbc_rsn.stepped_story.components.SnappedSmoothScroller
import com.quatelin.regional.nbc_rsn.stepped_story.components.SteppedComponent
import com.quatelin.regional.nbc_rsn.stepped_story.components.SteppedStoryFeed
import com.quatelin.regional.nbc_rsn.stepped_story.components.SteppedTouchListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * A stepped story opened from its card: the cover, then one numbered step a screen, snapping
 * from step to step. The close hint (animation and text) fades out once shown, and shows again
 * while the list is pulled before its first step or past its last; tapping the cover's arrow, or
 * such a pull long enough, closes the page.
 */
class SteppedStoryFragment : BaseFragment(), OverScrollHelper {

    /**
     * Set from the binding in onViewCreated and cleared in onDestroyView; showCloseHint and
     * bounceBack read it.
     */
    var ssCloseTextRef: View? = null
    var lottieAnimationView: View? = null
    private var binding: FragmentSteppedStoryBinding? = null

    override fun getLayout(): Int = R.layout.fragment_stepped_story

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSteppedStoryBinding.bind(view)
        this.binding = binding
        ssCloseTextRef = binding.ssCloseText
        lottieAnimationView = binding.ssCloseAnimation
        // When LocalizationManager is not initialized, the text from the layout stays.
        if (LocalizationManager.isInitialized()) binding.ssCloseText.text = LocalizationManager.Common.Close
        binding.steppedRecyclerView.layoutManager = LinearLayoutManager(view.context)
        // The listener is given this fragment as its helper, so every drag and release outcome
        // arrives at the OverScrollHelper overrides below.
        binding.steppedRecyclerView.addOnItemTouchListener(SteppedTouchListener(this))
        // The page's height can change after the steps are bound (the data bar above it shows or hides).
        binding.steppedRecyclerView.addOnLayoutChangeListener { list, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop) list.post { (list as RecyclerView).adapter?.notifyDataSetChanged() }
        }
        // Tapping the arrow closes the page at once, whether or not the steps have loaded.
        binding.steppedCover.binding.steppedCoverArrow.setOnClickListener { close() }

        // Without a team argument the method returns here: nothing is fetched and the page stays
        // without steps.
        val team = arguments?.getParcelable<Team>("argument_team") ?: return
        val items = arguments?.getParcelableArrayList<FeedComponent>("argument_team_feed_components_list")
        // A missing list or an out-of-range position gives no id. For example, with three
        // components and position 5, getOrNull returns null and the id is empty.
        val componentId = items?.getOrNull(arguments?.getInt("argument_selected_feed_component_position") ?: -1)?.componentId ?: ""
        // If the presenter, its config or the URL is null, the url is empty. Building the request
        // then fails inside fetch, and the error branch closes the page.
        val url = MainPresenter.Injection.provideView(requireActivity())?.mainPresenter?.lastKnownConfig?.editorialDetailsUrl
            ?.replace("[id]", componentId) ?: ""
        // fetch runs on the IO scheduler, while show and the error handler run on the main thread,
        // where views can be touched.
        getCompositeDisposable()?.add(Observable.fromCallable { fetch(url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it, team) }, {
                // Any failure ends here: an HTTP error status, a feed without steps, or a parse or
                // network error. It is logged with the url, and the page is removed.
                e(this, "Stepped story: $url: $it")
                close()
            }))
    }

    /**
     * A new client is built for each call, and use closes the response on every path. show is
     * reached only with a non-empty list, because a non-success status, a missing story or an
     * empty component list throws.
     */
    private fun fetch(url: String): List<SteppedComponent> =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
            Gson().fromJson(response.body()?.charStream(), SteppedStoryFeed::class.java)?.steppedStory?.components
                ?.takeIf { it.isNotEmpty() } ?: throw IOException("no steps")
        }

    /**
     * The binding is null once the view is destroyed; a result that arrives after that is dropped.
     */
    private fun show(components: List<SteppedComponent>, team: Team) {
        val binding = binding ?: return
        // components.first() is the cover and drop(1) gives the steps, so a story with only a
        // cover shows an empty list.
        binding.steppedCover.bind(components.first(), team)
        binding.steppedRecyclerView.adapter = StepsAdapter(components.drop(1), this)
        // The close hint shows, then fades out and is hidden.
        AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(binding.ssCloseText, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(binding.ssCloseAnimation, View.ALPHA, 1f, 0f))
            // Both hints stay fully visible for CLOSE_HINT_MS before the fade starts.
            startDelay = CLOSE_HINT_MS
            addListener(CloseTextHideListener(this@SteppedStoryFragment))
            addListener(LottieHideListener(this@SteppedStoryFragment))
            start()
        }
    }

    /** Snaps the list to the start of a step. */
    fun scrollToStep(position: Int) {
        // Without a binding or a layout manager, the call does nothing.
        val layoutManager = binding?.steppedRecyclerView?.layoutManager ?: return
        layoutManager.startSmoothScroll(SnappedSmoothScroller(requireContext()).apply { targetPosition = position })
    }

    //// OverScrollHelper
    override fun onTopOverScrolling(dy: Int) = showCloseHint()

    /**
     * The touch listener completes a top over-scroll only for a long pull that is not followed by
     * a move to the previous step, which is the case at the first step; it then closes the page.
     */
    override fun onTopOverScrollComplete(dy: Int) = close()

    override fun onBottomOverScrolling(dy: Int) = showCloseHint()

    /**
     * The same applies at the last step: a long pull past its bottom closes the page.
     */
    override fun onBottomOverScrollComplete(dy: Int) = close()

    /** The list follows a pull past a step's edge at half its length. */
    override fun showOverScrollEffect(dy: Int) {
        // For example, a pull of 200 px past a step's bottom gives dy 200 and translationY -100,
        // moving the list up; a pull past the top gives a negative dy, which moves the list down.
        binding?.steppedRecyclerView?.translationY = -dy / 2f
    }

    /**
     * The list animates back to its place, but the hints are hidden at once, without a fade.
     */
    override fun bounceBack() {
        binding?.steppedRecyclerView?.animate()?.translationY(0f)
        ssCloseTextRef?.visibility = View.GONE
        lottieAnimationView?.visibility = View.GONE
    }

    /**
     * The pull offset is cleared before the snap, so the new step starts in line with the list.
     */
    override fun onStepChanged(position: Int) {
        binding?.steppedRecyclerView?.animate()?.translationY(0f)
        scrollToStep(position)
    }

    /**
     * This is 0 while the view is absent, so rows bound then get a minimum height of 0, and the
     * touch listener's threshold for moving on drops to 0.
     */
    override fun getScrollParentHeight(): Int = binding?.steppedRecyclerView?.height ?: 0
    //// OverScrollHelper

    private fun showCloseHint() {
        // Alpha is reset to 1 because the fade animation leaves the hints at 0. listOfNotNull
        // skips references already cleared.
        for (hint in listOfNotNull(ssCloseTextRef, lottieAnimationView)) {
            hint.alpha = 1f
            hint.visibility = View.VISIBLE
        }
    }

    private fun close() {
        // No enter animation and a fade-out on exit. commitAllowingStateLoss lets a close that
        // arrives from the network callback after the state is saved go through instead of
        // throwing.
        parentFragmentManager.beginTransaction().setCustomAnimations(0, android.R.anim.fade_out).remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // These are cleared before super, so later callbacks see null and do nothing.
        binding = null
        ssCloseTextRef = null
        lottieAnimationView = null
        super.onDestroyView()
    }

    /** Each step is at least as high as the list. */
    private class StepsAdapter(private val steps: List<SteppedComponent>, private val helper: OverScrollHelper) :
        RecyclerView.Adapter<StepsAdapter.Holder>() {
        /**
         * The holder keeps the row's binding so onBindViewHolder can reach its views without
         * looking them up.
         */
        class Holder(val binding: HolderItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(HolderItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * For example, with four components there are three steps, and the second row shows "2"
         * and "3". The cover is not counted.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val step = steps[position]
            /**
             * The height is read again on every bind, which is why onViewCreated rebinds all rows
             * when the list's height changes.
             */
            holder.binding.root.minHeight = helper.getScrollParentHeight()
            holder.binding.ssSectionNum.text = (position + 1).toString()
            holder.binding.ssSectionTotal.text = steps.size.toString()
            holder.binding.ssTitle.text = step.displayTitle
            holder.binding.ssText.setHtmlText(step.displayText)
            /**
             * Each step's image is loaded with the first argument false and the last two null.
             */
            holder.binding.ssImage.loadImage(false, step.imageAssetUrl, null, null)
        }

        /**
         * This counts only the steps; the cover is left out.
         */
        override fun getItemCount() = steps.size
    }

    companion object {
        /**
         * Delay in milliseconds before the close hint starts to fade.
         */
        private const val CLOSE_HINT_MS = 1500L
    }
}
