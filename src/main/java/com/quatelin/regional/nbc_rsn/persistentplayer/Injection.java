/*
 * Returns the view's persistent player, or null when obtaining it throws a ClassCastException.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer;

public class Injection {

    public static PersistentPlayer providePlayer(PersistentPlayerContract.Main.View view) {
        try {
            return view.getPersistentPlayer();
        } catch (ClassCastException e){
            return null;
        }
    }

}
