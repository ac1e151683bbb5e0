/*
 * Extends BaseAuth with login URI, access token, authorization response, Piano token, user and
 * resource fields, exposed through plain accessors. Parceling writes the token map first, then the
 * authorization response, resource XML, Piano token and resource id, and the Parcel constructor
 * reads them back in the same order. Login URI, access token, user, resource and requestor id are
 * not parceled, so they come back null.
 */
package com.quatelin.leapsdk.authentication.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceTokenizedResponse;
import com.quatelin.leapsdk.authentication.piano.response.AuthorizeResponse;
import com.quatelin.leapsdk.authentication.piano.response.PianoToken;
import com.quatelin.leapsdk.authentication.piano.response.Resource;
import com.quatelin.leapsdk.authentication.piano.response.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Auth extends BaseAuth
{
    Uri loginUri;
    String accessToken;
    AuthorizeResponse authorizeResponse;
    PianoToken pianoToken;
    User user;
    Resource resource;

    public Auth()
    {

    }

    public void setLoginUri(Uri loginUri) {
        this.loginUri = loginUri;
    }

    public Uri getLoginUri() {
        return loginUri;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAuthorizeResponse(AuthorizeResponse authorizeResponse) {
        this.authorizeResponse = authorizeResponse;
    }

    public AuthorizeResponse getAuthorizeResponse() {
        return authorizeResponse;
    }

    public void setPianoToken(PianoToken pianoToken) {
        this.pianoToken = pianoToken;
    }

    public PianoToken getPianoToken() {
        return pianoToken;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }

    @Override
    public String toString() {
        return "Auth{" +
                "loginUri=" + loginUri +
                ", accessToken='" + accessToken + '\'' +
                ", authorizeResponse=" + authorizeResponse +
                ", requestorId='" + requestorId + '\'' +
                ", resourcePassNBCXml='" + resourcePassNBCXml + '\'' +
                ", nbcCDNTokens=" + nbcCDNTokens +
                ", pianoToken=" + pianoToken +
                ", user=" + user +
                ", resource=" + resource +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The map is written as a count followed by key and list pairs; a count of -1 marks a null
        // map.
        if(nbcCDNTokens != null)
        {
            dest.writeInt(nbcCDNTokens.size());
            for (Map.Entry<String, List<NBCTokenServiceTokenizedResponse>> e: nbcCDNTokens.entrySet())
            {
                dest.writeString(e.getKey());
                dest.writeList(e.getValue());
            }
        }
        else
        {
            dest.writeInt(-1);
        }
        dest.writeParcelable(authorizeResponse, flags);
        dest.writeString(resourcePassNBCXml);
        dest.writeParcelable(pianoToken, flags);
        dest.writeString(resourceId);
    }

    /**
     * Must read in the order writeToParcel wrote. A written -1 makes the loop run zero times, so a
     * null map comes back as an empty HashMap, not null. A count of 2 reads two key and list
     * pairs.
     */
    public Auth(Parcel source)
    {
        int sz = source.readInt();
        Map<String, List<NBCTokenServiceTokenizedResponse>> map = new HashMap<>();
        for (int i = 0; i < sz; i++)
        {
            List<NBCTokenServiceTokenizedResponse> list = new ArrayList<>();
            String key = source.readString();
            // Each list is read into a fresh ArrayList, with NBCTokenServiceTokenizedResponse's
            // class loader used to rebuild its elements.
            source.readList(list,NBCTokenServiceTokenizedResponse.class.getClassLoader());
            map.put(key,list);
        }
        nbcCDNTokens = map;
        authorizeResponse = source.readParcelable(AuthorizeResponse.class.getClassLoader());
        resourcePassNBCXml = source.readString();
        pianoToken = source.readParcelable(PianoToken.class.getClassLoader());
        resourceId = source.readString();
    }

    /**
     * Android's required static factory for rebuilding Auth from a parcel.
     */
    public static final Parcelable.Creator<Auth> CREATOR= new Parcelable.Creator<Auth>() {
        public Auth createFromParcel(Parcel in) {
            return new Auth(in);
        }

        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };
}
