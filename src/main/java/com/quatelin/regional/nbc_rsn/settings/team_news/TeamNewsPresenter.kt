/*
 * Stores the team-news settings screen's per-team switches. Each getter reads one preference and
 * isAll combines three of them, while the setters write the same keys back.
 * setUpTextViewWithLocalizedText fills the screen's labels, matching each TextView by its id.
 */
package com.quatelin.regional.nbc_rsn.settings.team_news

import android.view.View
import android.widget.TextView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.PushNotificationTags
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils

/**
 * Keeps each team's notification choices in preferences, one per choice under
 * "<the configuration's tag for it>_<team id>"; a choice is on until turned off. "All" is on
 * while all three choices are, and sets all three.
 */
class TeamNewsPresenter(private val tags: PushNotificationTags) : TeamNewsContract.Presenter {

    /**
     * The tag and the team id are joined with an underscore; for example, tag "x" and team id 12
     * give "x_12", so every team has its own key for each tag.
     */
    fun key(tag: String, team: Team) = "${tag}_${team.teamId}"

    /**
     * The default of true applies only while the key has never been written; once a setter stores
     * false, the stored value wins.
     */
    fun isGameStart(team: Team) = PreferenceUtils.getBoolean(key(tags.teamGameStartTag, team), true)
    fun isFinalScore(team: Team) = PreferenceUtils.getBoolean(key(tags.teamFinalScoreTag, team), true)
    fun isTeamNews(team: Team) = PreferenceUtils.getBoolean(key(tags.teamNewsTag, team), true)
    /**
     * No key of its own is stored for "all"; the && stops reading at the first false choice.
     */
    fun isAll(team: Team) = isGameStart(team) && isFinalScore(team) && isTeamNews(team)

    override fun setUpTextViewWithLocalizedText(vararg view: View) {
        // Views that are not TextViews are dropped by the filter, and a TextView whose id matches
        // none of the three branches keeps its text.
        for (textView in view.filterIsInstance<TextView>()) {
            when (textView.id) {
                R.id.team_news_text -> textView.setText(R.string.settings_team_news)
                R.id.edit_notification_settings_text_view -> textView.setText(R.string.team_news_edit)
                R.id.all_changed_saved_text_view -> textView.setText(R.string.team_news_saved)
            }
        }
    }

    /**
     * Writes the three keys one after another with the same value, so a following isAll returns
     * isChecked.
     */
    override fun setAllTeamNotifications(team: Team, isChecked: Boolean) {
        setGameStartNotifications(team, isChecked)
        setFinalScoreNotifications(team, isChecked)
        setTeamNewsNotifications(team, isChecked)
    }

    override fun setGameStartNotifications(team: Team, isChecked: Boolean) =
        PreferenceUtils.setBoolean(key(tags.teamGameStartTag, team), isChecked)

    override fun setFinalScoreNotifications(team: Team, isChecked: Boolean) =
        PreferenceUtils.setBoolean(key(tags.teamFinalScoreTag, team), isChecked)

    override fun setTeamNewsNotifications(team: Team, isChecked: Boolean) =
        PreferenceUtils.setBoolean(key(tags.teamNewsTag, team), isChecked)
}
