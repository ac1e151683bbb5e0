/*
 * Shows four switches, each bound to one boolean preference: two keys defined by Behaviour and two
 * defined in the companion here. onViewCreated binds the views, writes the headings and messages,
 * and loads each switch through setUp. The public toggle methods are entry points for clicks that
 * are not wired here; each one flips its preference through toggle and then redraws the row. Back
 * leads to settings, and exit leads to the team pages.
 */
package com.quatelin.regional.nbc_rsn.settings.media_settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.persistentplayer.Behaviour
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils

/**
 * Media settings: whether live streams and other media may use cellular data (the keys that
 * the players' Behaviour reads) and whether live games and videos start by themselves. Every
 * switch is on until the user turns it off.
 */
class MediaSettingsFragment : BaseFragment() {

    /**
     * Bound by ButterKnife in onViewCreated and null before binding or after onDestroyView, hence
     * the ?. calls.
     */
    @JvmField var rootNestedScrollView: NestedScrollView? = null
    @JvmField var rootLinearLayout: LinearLayout? = null
    @JvmField var backImageView: ImageView? = null
    @JvmField var exitImageView: ImageView? = null
    @JvmField var mediaSettingsHeaderTextView: TextView? = null
    @JvmField var cdlsHeadingView: SettingsHeadingView? = null
    @JvmField var cdlsActionableView: SettingsActionableView? = null
    @JvmField var acdlsMessageTextView: TextView? = null
    @JvmField var aplgActionableView: SettingsActionableView? = null
    @JvmField var cdmsHeadingView: SettingsHeadingView? = null
    @JvmField var cdmsActionableView: SettingsActionableView? = null
    @JvmField var acdmsMessageTextView: TextView? = null
    @JvmField var apvActionableView: SettingsActionableView? = null

    private var unbinder: Unbinder? = null

    override fun getLayout() = R.layout.fragment_media_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        mediaSettingsHeaderTextView?.setText(R.string.settings_media_settings)
        cdlsHeadingView?.textView?.setText(R.string.media_cellular_live)
        cdmsHeadingView?.textView?.setText(R.string.media_cellular_media)
        acdlsMessageTextView?.setText(R.string.media_allow_cellular_live)
        acdmsMessageTextView?.setText(R.string.media_allow_cellular_media)
        // Each call pairs a row with its label and its preference key. The same key must be passed
        // to the matching toggle method below, or the switch would show one value and change
        // another.
        setUp(cdlsActionableView, R.string.media_allow_cellular_live, Behaviour.CELLULAR_DATA_FOR_LIVE_STREAM)
        setUp(aplgActionableView, R.string.media_auto_play_live, AUTO_PLAY_LIVE_GAMES)
        setUp(cdmsActionableView, R.string.media_allow_cellular_media, Behaviour.CELLULAR_DATA_FOR_MEDIA_STREAM)
        setUp(apvActionableView, R.string.media_auto_play_videos, AUTO_PLAY_VIDEOS)
    }

    override fun onDestroyView() {
        // Unbinding before super clears the bound fields. Nulling the unbinder makes a repeat call
        // harmless.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * setChecked also swaps the row's function icon for the switch, so all four rows appear as
     * switches.
     */
    private fun setUp(row: SettingsActionableView?, label: Int, key: String) {
        row?.setDescription(getString(label))
        row?.setChecked(PreferenceUtils.getBoolean(key, true))
    }

    /**
     * The new value comes from the stored preference, not from the row, so it is correct even when
     * the row is unbound. Example: an unset key reads true, so false is stored and the row shows
     * off.
     */
    private fun toggle(row: SettingsActionableView?, key: String) {
        val checked = !PreferenceUtils.getBoolean(key, true)
        PreferenceUtils.setBoolean(key, checked)
        row?.setChecked(checked)
    }

    /**
     * Back returns to the main settings screen.
     */
    fun goBackToSettings() = NavigationManager.getInstance().showSettingsFragment()

    /**
     * Exit leaves settings for the team pages.
     */
    fun exitMediaSettingsFragment() = NavigationManager.getInstance().showTeamsFragment()

    fun toggleCellularDataLiveStream() = toggle(cdlsActionableView, Behaviour.CELLULAR_DATA_FOR_LIVE_STREAM)

    fun toggleAutoPlayLiveGames() = toggle(aplgActionableView, AUTO_PLAY_LIVE_GAMES)

    fun toggleCellularDataForMediaStream() = toggle(cdmsActionableView, Behaviour.CELLULAR_DATA_FOR_MEDIA_STREAM)

    fun toggleAutoPlayVideos() = toggle(apvActionableView, AUTO_PLAY_VIDEOS)

    /**
     * Keys of the two auto-play switches, stored in the same preferences as Behaviour's
     * cellular-data keys.
     */
    companion object {
        const val AUTO_PLAY_LIVE_GAMES = "auto_play_live_games"
        const val AUTO_PLAY_VIDEOS = "auto_play_videos"
    }
}
