/*
 * Matchup row that adds nothing to the base holder's item or margins.
 */
package com.quatelin.regional.nbc_rsn.matchup.components

import android.view.View

class ViewHolderMatchupTypeBlank(view: View, itemViewType: Int) : ViewHolderMatchupTypeBase(view, itemViewType)
