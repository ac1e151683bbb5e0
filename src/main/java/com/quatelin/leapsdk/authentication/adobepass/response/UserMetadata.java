package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The signed-in user's metadata: the user id, the MVPD and the home-based-authentication flag, under "data".
 */
public class UserMetadata {

    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String userID;
        String mvpd;
        boolean hba_status;

        public String getUserID() {
            return userID;
        }

        public String getMvpd() {
            return mvpd;
        }

        /** Whether the user was signed in by home-based authentication. */
        public boolean getHbaStatus() {
            return hba_status;
        }
    }
}
