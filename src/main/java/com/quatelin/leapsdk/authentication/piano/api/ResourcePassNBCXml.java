/*
 * Downloads an XML document from a fixed URL and rewrites its title and guid values for a
 * requestor and asset before storing the text on an Auth. observable() records the requestor id on
 * the given Auth at once. Each subscription then performs a blocking GET, runs
 * checkResourceAuthorization on the body and emits that same Auth. The two-argument overload
 * supplies a fixed asset id.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import com.quatelin.leapsdk.authentication.common.Auth;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResourcePassNBCXml {

    private final OkHttpClient client;

    private final String xmlUrl;

    public ResourcePassNBCXml(String xmlUrl, OkHttpClient client) {
        this.client = client;
        this.xmlUrl = xmlUrl;
    }

    public <T extends Auth> Observable<T> observable(final String requestorId, final T auth) {
        return observable(requestorId, auth, "123456789");
    }

    public <T extends Auth> Observable<T> observable(final String requestorId, final T auth, final String assetId) {
        // Set at call time, before any subscription, because the rewrite below reads the id back
        // from auth.
        auth.setRequestorId(requestorId);

        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {

                try {
                    Request request = new Request.Builder()
                            .get()
                            .url(xmlUrl)
                            .build();

                    Response response = client.newCall(request).execute();

                    if (response.isSuccessful()) {
                        String content = response.body().string();
                        String resourcePassNBCXml = checkResourceAuthorization(auth.getRequestorId(), assetId, content);

                        auth.setResourcePassNBCXml(resourcePassNBCXml);
                        emitter.onNext(auth);
                    } else {
                        response.close();
                        emitter.onError(new Exception(response.message()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

                emitter.onComplete();
            }
        });
    }

    /**
     * Works on the raw text with regular expressions rather than an XML parser. For example,
     * requestorId "abc" and guid "42" turn "<title>x</title>\n<guid>y</guid>" into
     * "<title>abc</title><guid>42</guid>".
     */
    public String checkResourceAuthorization(String requestorId, String guid, String xml) {
        // Line breaks are stripped first so each pattern below sees the document as one line.
        String clean = xml.replaceAll("\\r|\\n", "");

        // Two requestor ids, compared case-insensitively, map to fixed title values; any other id
        // becomes the title text itself.
        if ("nbcentertainment".equalsIgnoreCase(requestorId)) {
            // Only the first title whose text is letters, digits and whitespace is replaced; a
            // title with any other character is left as it was.
            clean = clean.replaceFirst("<title>([a-zA-Z0-9\\s]*)</title>", "<title>" + "nbc_linear" + "</title>");
        } else if ("nbcdeportes".equalsIgnoreCase(requestorId)){
            clean = clean.replaceFirst("<title>([a-zA-Z0-9\\s]*)</title>", "<title>" + "mun2" + "</title>");
        } else {
            clean = clean.replaceFirst("<title>([a-zA-Z0-9\\s]*)</title>", "<title>" + requestorId + "</title>");
        }

        // Same rule as the title: the first guid made of letters, digits and whitespace takes the
        // asset id.
        clean = clean.replaceFirst("<guid>([a-zA-Z0-9\\s]*)</guid>", "<guid>" + guid + "</guid>");
        // Removes whitespace after every '>', which drops indentation between tags and also
        // leading spaces in text content.
        clean = clean.replaceAll(">\\s*", ">");
        return clean;
    }
}
