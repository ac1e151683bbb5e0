/*
 * Callbacks for the fab menu: entering and exiting it, taps, flings, team logo switches and the
 * slide indicator's animated visibility.
 */
package com.quatelin.regional.nbc_rsn.fabigation;

import com.quatelin.regional.nbc_rsn.common.Team;

public interface FabMenuInterface {
    void enterMenu();

    void exitMenu(FabMenuAdapter.FabCardType fabCardType);

    void switchFabLogo(Team team);

    void tapFab(boolean isFabOpen);

    void flingLeft();

    void flingRight();

    void setSlideIndicatorVisibleWithAnimation(boolean isSlideIndicatorVisible);
}
