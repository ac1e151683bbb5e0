/*
 * Sets up every row of the settings screen in onViewCreated, from strings, stored preferences and
 * the Config that MainActivity holds. A default Config is used when the host is not MainActivity.
 * The switches (notifications, breaking news, menu direction) read and write PreferenceUtils
 * directly. Support rows are shown only when the configuration has a matching entry, and they open
 * its address through an Intent. Sign-in state comes from MainActivity's authentication presenter
 * and decides whether the log-in or the log-out row is visible. The public methods are entry
 * points for row clicks that are not wired here.
 */
package com.quatelin.regional.nbc_rsn.settings

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.widget.NestedScrollView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.SettingsSupport
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.privacy.OneTrustManager
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeaderView
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import timber.log.Timber

/**
 * The settings screen: the user's teams, notification switches (kept in preferences), team news
 * and media settings, the support links that the configuration lists, consent, sign-in and the
 * app's version. Tapping the version five times opens the debug options.
 */
class SettingsFragment : BaseFragment() {

    /**
     * These views are bound by ButterKnife in onViewCreated and are null before binding or after
     * onDestroyView, hence the nullable types and the ?. calls.
     */
    @JvmField var nestedScrollView: NestedScrollView? = null
    @JvmField var statusBar: View? = null
    @JvmField var toggleButton: ToggleButton? = null
    @JvmField var settingsHeader: SettingsHeaderView? = null
    @JvmField var myTeamsSettingsHeadingView: SettingsHeadingView? = null
    @JvmField var tvEditTeams: SettingsActionableView? = null
    @JvmField var notificationSettingsHeadingView: SettingsHeadingView? = null
    @JvmField var allowNotifications: SettingsActionableView? = null
    @JvmField var breakingNews: SettingsActionableView? = null
    @JvmField var teamNews: SettingsActionableView? = null
    @JvmField var dataSettingsHeadingView: SettingsHeadingView? = null
    @JvmField var mediaSettings: SettingsActionableView? = null
    @JvmField var supportFaq: SettingsActionableView? = null
    @JvmField var supportFeedback: SettingsActionableView? = null
    @JvmField var supportAdChoices: SettingsActionableView? = null
    @JvmField var supportPrivacy: SettingsActionableView? = null
    @JvmField var supportCCPA: SettingsActionableView? = null
    @JvmField var supportShare: SettingsActionableView? = null
    @JvmField var supportTerm: SettingsActionableView? = null
    @JvmField var supportUpdate: SettingsActionableView? = null
    @JvmField var support: SettingsHeadingView? = null
    @JvmField var settingsLayout: LinearLayout? = null
    @JvmField var logoutView: SettingsActionableView? = null
    @JvmField var loginView: SettingsActionableView? = null
    @JvmField var version: TextView? = null
    @JvmField var supportCaNotice: SettingsActionableView? = null

    private var unbinder: Unbinder? = null
    /**
     * Counts taps on the version text for as long as this fragment instance lives; it is reset
     * only when the debug screen opens.
     */
    private var versionTaps = 0

    /**
     * Null while the fragment is detached or hosted by another activity.
     */
    private val mainActivity get() = activity as? MainActivity
    /**
     * A fresh default Config stands in when there is no MainActivity, so the reads below never see
     * a null config.
     */
    private val config get() = mainActivity?.config ?: Config()

    override fun getLayout() = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        // The team colour may be null or malformed. Color.parseColor then throws inside
        // runCatching, and the header falls back to dark grey. An empty localized title falls back
        // to the bundled string.
        val teamColor = TeamManager.getInstance().selectedTeam?.primaryColor
        settingsHeader?.setUp(LocalizationManager.Settings.Settings.ifEmpty { getString(R.string.settings_title) },
            runCatching { Color.parseColor(teamColor) }.getOrDefault(Color.DKGRAY))
        myTeamsSettingsHeadingView?.textView?.setText(R.string.settings_my_teams)
        notificationSettingsHeadingView?.textView?.setText(R.string.settings_notifications)
        dataSettingsHeadingView?.textView?.setText(R.string.settings_data)
        support?.textView?.setText(R.string.settings_support)
        // Rows given a null action below get only their label here; their clicks are not set by
        // this method.
        row(tvEditTeams, R.string.settings_edit_teams) { NavigationManager.getInstance().showTeamSelectorFragment() }
        row(teamNews, R.string.settings_team_news, null)
        row(mediaSettings, R.string.settings_media_settings) { NavigationManager.getInstance().showMediaSettingsFragment() }
        row(supportCCPA, R.string.settings_ccpa, null)
        row(loginView, R.string.settings_log_in, null)
        row(logoutView, R.string.settings_log_out, null)
        allowNotifications?.setDescription(getString(R.string.settings_allow_notifications))
        // A missing preference counts as true, so notifications read as on until the user turns
        // them off.
        allowNotifications?.setChecked(PreferenceUtils.getBoolean(ALLOW_NOTIFICATIONS, true))
        breakingNews?.setDescription(getString(R.string.settings_breaking_news))
        // The preference key comes from breakingNewsKey, so a different configured tag reads a
        // different stored value.
        breakingNews?.setChecked(PreferenceUtils.getBoolean(breakingNewsKey(), true))
        setUpSupportRows()
        view.findViewById<TextView>(R.id.rtl_label)?.setText(R.string.settings_rtl)
        // The state is set before the listener is attached, so loading the stored value does not
        // write it straight back.
        toggleButton?.isChecked = PreferenceUtils.getBoolean(FAB_RTL, false)
        toggleButton?.setOnCheckedChangeListener { _, isChecked -> PreferenceUtils.setBoolean(FAB_RTL, isChecked) }
        // versionName comes from the installed package's info, looked up by this app's own package
        // name.
        version?.text = getString(R.string.settings_version,
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName)
        // Runs last so the sign-in rows reflect the state at the time the view is created.
        updateSignInRows()
    }

    override fun onDestroyView() {
        // Unbinding before super clears the bound view fields. Nulling the unbinder makes a second
        // call do nothing.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * With a null view, nothing happens. With a null onClick, only the label is set.
     */
    private fun row(view: SettingsActionableView?, label: Int, onClick: (() -> Unit)?) {
        view?.setDescription(getString(label))
        if (onClick != null) view?.setOnClickListener { onClick() }
    }

    /** Each configured support row opens its address with its intent action; unlisted rows are hidden. */
    private fun setUpSupportRows() {
        // Map keys are matched against each SettingsSupport entry's localizationsKey. Each map
        // value pairs a row with its label.
        val rows = mapOf("faq" to (supportFaq to R.string.settings_faq), "feedback" to (supportFeedback to R.string.settings_feedback),
            "adChoices" to (supportAdChoices to R.string.settings_ad_choices), "privacy" to (supportPrivacy to R.string.settings_privacy),
            "share" to (supportShare to R.string.settings_share), "termOfUse" to (supportTerm to R.string.settings_terms),
            "updateApp" to (supportUpdate to R.string.settings_update_app), "caNotice" to (supportCaNotice to R.string.settings_ca_notice))
        for ((key, viewAndLabel) in rows) {
            // Only the first entry with a given key is used; later duplicates are ignored.
            val entry = config.settingsSupport.firstOrNull { it.localizationsKey == key }
            // Rows with no matching entry are hidden, so an empty settingsSupport list hides all
            // eight.
            viewAndLabel.first?.visibility = if (entry == null) View.GONE else View.VISIBLE
            if (entry != null) row(viewAndLabel.first, viewAndLabel.second) { open(entry) }
        }
    }

    /**
     * For ACTION_SEND, the address is shared as plain text. For any other action, such as
     * ACTION_VIEW, it becomes the intent's data Uri.
     */
    private fun open(entry: SettingsSupport) {
        val intent = Intent(entry.action)
        if (entry.action == Intent.ACTION_SEND) {
            intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, entry.url)
        } else {
            intent.data = Uri.parse(entry.url)
        }
        // If no installed app handles the intent, the error is logged and the screen stays as it
        // was.
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    /**
     * Uses the configured breaking-news tag as the preference key; an empty tag falls back to
     * "breaking_news".
     */
    private fun breakingNewsKey() = config.pushNotificationTags.breakingNewsTag.ifEmpty { BREAKING_NEWS }

    private fun updateSignInRows() {
        // Without MainActivity or its presenter, the user counts as signed out. Exactly one of the
        // two rows is then visible.
        val signedIn = mainActivity?.streamAuthenticationPresenter?.signedInAuth != null
        loginView?.visibility = if (signedIn) View.GONE else View.VISIBLE
        logoutView?.visibility = if (signedIn) View.VISIBLE else View.GONE
    }

    fun toggleNotifications() {
        // Flips the state the row shows. If the row is not bound, the elvis gives true, so the
        // stored value becomes false.
        val checked = !(allowNotifications?.isChecked ?: true)
        // The preference is written before the row is updated. Both use the same new value.
        PreferenceUtils.setBoolean(ALLOW_NOTIFICATIONS, checked)
        allowNotifications?.setChecked(checked)
    }

    fun toggleBreakingNews() {
        // Same flip as toggleNotifications, but stored under the key from breakingNewsKey.
        val checked = !(breakingNews?.isChecked ?: true)
        PreferenceUtils.setBoolean(breakingNewsKey(), checked)
        breakingNews?.setChecked(checked)
    }

    fun goToTeamNews() = NavigationManager.getInstance().showTeamNewsFragment()

    fun ccpaClicked() {
        // OneTrustManager is built on each tap. Nothing happens while the fragment has no
        // activity.
        activity?.let { OneTrustManager().instance.showOTPreferenceCenter(it) }
    }

    fun logoutClicked() {
        // With no presenter, the method returns and nothing changes.
        val presenter = mainActivity?.streamAuthenticationPresenter ?: return
        // Because the add is a safe call, logout() runs only when compositeDisposable is non-null.
        // On success, the rows are refreshed; on error, the failure is logged and the rows stay as
        // they were.
        compositeDisposable?.add(presenter.logout().subscribe({ updateSignInRows() }, { Timber.e(it) }))
    }

    fun loginClicked() {
        mainActivity?.streamAuthenticationPresenter?.openSignIn()
    }

    fun clickOnVersion() {
        // Example: taps one to four do nothing. The fifth tap resets the count and opens the debug
        // screen, so the tenth tap opens it again.
        if (++versionTaps >= DEBUG_TAPS) {
            versionTaps = 0
            NavigationManager.getInstance().showDebugFragment()
        }
    }

    companion object {
        /**
         * Default true when read: an absent value means notifications are allowed.
         */
        const val ALLOW_NOTIFICATIONS = "allow_notifications"
        private const val BREAKING_NEWS = "breaking_news"
        /** Read by FabMenuItemDecoration: the team menu lays out from the right. */
        private const val FAB_RTL = "_isFabRtl"
        /**
         * Number of taps on the version text that opens the debug screen.
         */
        private const val DEBUG_TAPS = 5
    }
}
