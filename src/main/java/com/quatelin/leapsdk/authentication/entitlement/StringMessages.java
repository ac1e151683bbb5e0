/*
 * Holds the error message strings for the entitlement API, and each getter falls back to
 * default_error_message while its own field is null. The fallback starts as "Error" and can be
 * changed with its setter, which changes the result for every message that has not been set.
 */
package com.quatelin.leapsdk.authentication.entitlement;

/**
 * Holds String Messages that are used to return when errors occur within the Entitlement API
 */
public class StringMessages {

    /**
     * Read only through the getters' null fallback; a message set to an empty string is returned
     * as it is, since only null falls back.
     */
    private String default_error_message = "Error";

    //Blackout message
    public String blackout_message_comcast;

    //RSN/Rights Messages
    public String dvr_dialog_devices_error_network;
    /**
     * The message fields are public, so reading them directly skips the fallback that the getters
     * apply.
     */
    public String entitlement_retransmission_no_streaming_rights_message;
    public String entitlement_retransmission_message;

    public void setBlackout_message_comcast(String blackout_message_comcast) {
        this.blackout_message_comcast = blackout_message_comcast;
    }

    public void setDefault_error_message(String default_error_message) {
        this.default_error_message = default_error_message;
    }

    public void setDvr_dialog_devices_error_network(String dvr_dialog_devices_error_network) {
        this.dvr_dialog_devices_error_network = dvr_dialog_devices_error_network;
    }

    public void setEntitlement_retransmission_message(String entitlement_retransmission_message) {
        this.entitlement_retransmission_message = entitlement_retransmission_message;
    }

    public void setEntitlement_retransmission_no_streaming_rights_message(String entitlement_retransmission_no_streaming_rights_message) {
        this.entitlement_retransmission_no_streaming_rights_message = entitlement_retransmission_no_streaming_rights_message;
    }

    public String getDvr_dialog_devices_error_network() {
        // Example: if this field was never set and setDefault_error_message("Try again") was
        // called, this returns "Try again"; with neither set, it returns "Error".
        return dvr_dialog_devices_error_network == null ? default_error_message : dvr_dialog_devices_error_network;
    }

    public String getEntitlement_retransmission_no_streaming_rights_message() {
        return entitlement_retransmission_no_streaming_rights_message == null ? default_error_message : entitlement_retransmission_no_streaming_rights_message;
    }

    public String getEntitlement_retransmission_message() {
        return entitlement_retransmission_message == null ? default_error_message : entitlement_retransmission_message;
    }

    public String getBlackout_message_comcast() {
        return blackout_message_comcast == null ? default_error_message : blackout_message_comcast;
    }
}
