package com.quatelin.regional.nbc_rsn.persistentplayer.ads;

/**
 * The ad-server parameters that a splice-out cue carries in its CAID (base64 JSON), with the cue's
 * id. freewheelParam joins them as a query string.
 */
public class Midroll {

    private String caid;
    private String csid;
    private Long cueID;

    public void setCueID(Long cueID) {
        this.cueID = cueID;
    }

    public String getFreewheelParam() {
        StringBuilder params = new StringBuilder();
        append(params, "caid", caid);
        append(params, "csid", csid);
        append(params, "cueid", cueID == null ? null : cueID.toString());
        return params.toString();
    }

    private static void append(StringBuilder params, String key, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(key).append('=').append(value);
    }
}
