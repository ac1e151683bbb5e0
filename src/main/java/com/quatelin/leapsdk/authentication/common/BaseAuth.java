/*
 * Abstract Parcelable base that holds token-service data shared by its subclasses: a map from
 * string keys to lists of tokenized responses, a resource XML string, a resource id and a
 * requestor id. The fields are package-private, so Auth's parcel code and toString read them
 * directly, not through the getters.
 */
package com.quatelin.leapsdk.authentication.common;

import android.os.Parcelable;

import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceTokenizedResponse;

import java.util.List;
import java.util.Map;

public abstract class BaseAuth implements Parcelable
{
    /**
     * May be null, but Auth's Parcel constructor always restores it as a map, and an empty one
     * when it was null.
     */
    Map<String, List<NBCTokenServiceTokenizedResponse>> nbcCDNTokens;

    public Map<String, List<NBCTokenServiceTokenizedResponse>> getNbcCDNTokens() {
        return nbcCDNTokens;
    }

    public void setNbcCDNTokens(Map<String, List<NBCTokenServiceTokenizedResponse>> nbcCDNTokens) {
        this.nbcCDNTokens = nbcCDNTokens;
    }

    String resourcePassNBCXml;

    public String getResourcePassNBCXml() {
        return resourcePassNBCXml;
    }

    public void setResourcePassNBCXml(String resourcePassNBCXml) {
        this.resourcePassNBCXml = resourcePassNBCXml;
    }

    String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Auth does not parcel this field, so it is null after a parcel round trip.
     */
    String requestorId;

    public String getRequestorId() {
        return requestorId;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

}
