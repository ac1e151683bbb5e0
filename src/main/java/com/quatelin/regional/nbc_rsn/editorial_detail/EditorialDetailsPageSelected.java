/*
 * Receives an editorial details feed and the selected team when a page is chosen, but its method
 * body ignores both.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail;

import com.quatelin.regional.nbc_rsn.common.EditorialDetailsFeed;
import com.quatelin.regional.nbc_rsn.common.Team;

class EditorialDetailsPageSelected {

    public void pageSelected(final EditorialDetailsFeed feed, final Team selectedTeam) {

        // not implemented

    }
}
