/*
 * Fills the debug screen's rows once ButterKnife has bound the view fields in onViewCreated. Text
 * comes from string resources, from the hosting MainActivity's config and remote configuration
 * provider, from the device id and from the stored CCPA string. The two switches are read from
 * preferences with a default of true. The public toggle, reset and copy methods act on those same
 * fields and keys. Two podcast debug cells are activated with the view and released in
 * onDestroyView before the bindings are undone.
 */
package com.quatelin.regional.nbc_rsn.debug_options

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastDebugItemView
import com.quatelin.regional.nbc_rsn.privacy.OTPreference
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsDescriptionView
import com.quatelin.regional.nbc_rsn.utils.NBCSystemUtils
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import timber.log.Timber

/**
 * Debug options: whether the configuration has arrived and its address, this device's id (a long
 * press copies it), the data bar and data menu switches (kept in preferences), resetting the temp
 * pass, two podcast test cells and the stored CCPA string.
 */
class DebugFragment : BaseFragment() {

    /**
     * These nullable fields are filled by ButterKnife.bind in onViewCreated and are null before it
     * runs, so every use goes through a safe call.
     */
    @JvmField var uaChannelId: SettingsActionableView? = null
    @JvmField var stateContainer: ConstraintLayout? = null
    @JvmField var currentConfigState: SettingsDescriptionView? = null
    @JvmField var configUrl: SettingsDescriptionView? = null
    @JvmField var uaID: SettingsDescriptionView? = null
    @JvmField var dataBarOption: SettingsActionableView? = null
    @JvmField var dataMenuOption: SettingsActionableView? = null
    @JvmField var podcastItemOne: PodcastDebugItemView? = null
    @JvmField var podcastItemTwo: PodcastDebugItemView? = null
    @JvmField var CCPAText: SettingsDescriptionView? = null

    private var unbinder: Unbinder? = null

    /**
     * This is null when the fragment is detached or hosted by another activity. Each use is
     * null-safe, so those rows fall back to defaults or empty text.
     */
    private val mainActivity get() = activity as? MainActivity

    override fun getLayout() = R.layout.fragment_debug_option

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        // These three rows are found by id rather than through bound fields and only get their
        // titles. A row missing from the layout is skipped by the safe call.
        for ((row, title) in listOf(R.id.debug_configuration to R.string.debug_config_url,
                R.id.debug_state to R.string.debug_config_state, R.id.ccpa_title to R.string.debug_ccpa))
            view.findViewById<SettingsActionableView>(row)?.setDescription(getString(title))
        // The state reads "loaded" only when a MainActivity is present and holds a config.
        // Otherwise it reads the default string, including when there is no MainActivity.
        currentConfigState?.setDescription(getString(
            if (mainActivity?.config != null) R.string.debug_config_loaded else R.string.debug_config_default))
        // The row is empty when the provider or its url is missing.
        configUrl?.setDescription(mainActivity?.remoteConfigurationDependencyProvider?.url?.toString().orEmpty())
        uaChannelId?.setDescription(getString(R.string.debug_ua_id))
        uaID?.setDescription(NBCSystemUtils.DEVICE_ID)
        dataBarOption?.setDescription(getString(R.string.debug_data_bar))
        // Both switches default to true, the same default toggle uses. An unset key therefore
        // shows as checked, and its first toggle stores false.
        dataBarOption?.setChecked(PreferenceUtils.getBoolean(DEBUG_DATA_BAR, true))
        dataMenuOption?.setDescription(getString(R.string.debug_data_menu))
        dataMenuOption?.setChecked(PreferenceUtils.getBoolean(DEBUG_DATA_MENU, true))
        view.findViewById<SettingsActionableView>(R.id.debug_reset_temp_pass)?.setDescription(getString(R.string.debug_reset_temp_pass))
        CCPAText?.setDescription(OTPreference.CCPAPrefString.orEmpty())
        // Each active call here is paired with a release in onDestroyView.
        podcastItemOne?.active()
        podcastItemTwo?.active()
        // The screen has no exit of its own: the back key returns to settings.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = NavigationManager.getInstance().showSettingsFragment()
        })
    }

    override fun onDestroyView() {
        // The podcast cells are released before unbind, while the fields still hold the views.
        podcastItemOne?.release()
        podcastItemTwo?.release()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * The stored value, not the row's check state, is inverted, saved and then mirrored onto the
     * row. For example, an unset key reads true, so false is stored and the row is unchecked.
     */
    private fun toggle(row: SettingsActionableView?, key: String) {
        val checked = !PreferenceUtils.getBoolean(key, true)
        PreferenceUtils.setBoolean(key, checked)
        row?.setChecked(checked)
    }

    fun toggleDataBarOption() = toggle(dataBarOption, DEBUG_DATA_BAR)

    fun toggleDataMenuOption() = toggle(dataMenuOption, DEBUG_DATA_MENU)

    fun resetTempPass() {
        // Without a MainActivity or its presenter, nothing happens.
        val presenter = mainActivity?.streamAuthenticationPresenter ?: return
        // The safe call skips evaluating its argument when compositeDisposable is null, so the
        // reset runs only when there is a container to hold it. A success is ignored and errors
        // are logged.
        compositeDisposable?.add(presenter.resetTempPass().subscribe({}, { Timber.e(it) }))
    }

    /**
     * Returns true once the device id is on the clipboard, or false when there is no context or
     * clipboard service. The clip label is the same string as the row title.
     */
    fun copyUAId(): Boolean {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.debug_ua_id), NBCSystemUtils.DEVICE_ID))
        return true
    }

    companion object {
        /**
         * These are the preference keys for the two switches, shared by onViewCreated and toggle.
         */
        const val DEBUG_DATA_BAR = "debug_data_bar"
        const val DEBUG_DATA_MENU = "debug_data_menu"
    }
}
