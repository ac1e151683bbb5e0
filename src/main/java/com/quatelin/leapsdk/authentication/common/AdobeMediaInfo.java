/*
 * Immutable value object that supplies the token service with a media request's authentication
 * type, pid, requestor id, channel, asset id and CDN list through the
 * NBCTokenServiceMediaInfoProvider getters. Both constructors set the same fields and differ only
 * in argument order.
 */
package com.quatelin.leapsdk.authentication.common;

import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN;

import java.util.List;

public class AdobeMediaInfo implements NBCTokenServiceMediaInfoProvider
{

    private String authenticationType;
    private String pid;
    private String requestorId;
    private String channel;
    private String assetId;
    private List<NBCTokenServiceStreamCDN> cdns;

    public AdobeMediaInfo(String authenticationType, String pid, String adobeResource, String requestorId, String assetId, List<NBCTokenServiceStreamCDN> cdns, String channel)
    {
        // Moves channel from last place to just before assetId, so each argument reaches the field
        // of the same name in the other constructor.
        this(authenticationType,pid,adobeResource,requestorId,channel,assetId,cdns);
    }

    // adobeResource is accepted but not stored
    public AdobeMediaInfo(String authenticationType, String pid, String adobeResource, String requestorId, String channel, String assetId, List<NBCTokenServiceStreamCDN> cdns)
    {
        this.authenticationType = authenticationType;
        this.pid = pid;
        this.requestorId = requestorId;
        this.channel = channel;
        this.assetId = assetId;
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // through getCdns.
        this.cdns = cdns;
    }


    @Override
    public String getAuthenticationType() {
        return authenticationType;
    }

    @Override
    public String getPid() {
        return pid;
    }

    @Override
    public List<NBCTokenServiceStreamCDN> getCdns() {
        return cdns;
    }

    @Override
    public String getRequestorId() {
        return requestorId;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getAssetId() {
        return assetId;
    }


}
