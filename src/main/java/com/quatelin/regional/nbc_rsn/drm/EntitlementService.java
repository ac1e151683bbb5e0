/*
 * Gets a DRM token from an entitlement endpoint by POSTing a JSON body built from an asset, the
 * content URL and the device's Android ID. getRequest builds the request that both callers send:
 * getDrmToken sends it asynchronously and reports through a Listener, while getDrmTokenSync blocks
 * and returns the parsed DrmToken or null. Both use one client, derived in the constructor from
 * the injected one, with 8-second connect and read timeouts.
 */
package com.quatelin.regional.nbc_rsn.drm;

import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatelin.regional.nbc_rsn.common.Asset;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class EntitlementService extends ContextWrapper {
	/**
	 * Seconds, used for both the connect and read timeouts of the derived client.
	 */
	private static final long TIMEOUT = 8;
	private final OkHttpClient client;
	private final String deviceId;

	public interface Listener {
		void onSuccess(String drmToken);
		void onFailure();
	}

	@Inject
	public EntitlementService(Context base, OkHttpClient okHttpClient) {
		super(base);
		// newBuilder lets this service set its own timeouts without changing the injected client.
		this.client = okHttpClient.newBuilder()
				.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(TIMEOUT, TimeUnit.SECONDS)
				.build();
		// Read once here; getRequest sends it prefixed with android_.
		this.deviceId = Settings.Secure.getString(this.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	public void getDrmToken(Asset asset, String contentUrl, String restDrmUrl,
							final Listener listener) {
		// With no listener there is nobody to report to, so no request is sent.
		if (listener == null) {
			return;
		}
		// Fails at once, before any network call, when the asset has no DRM asset id, although the
		// request's assetId comes from contentUrl.
		if (TextUtils.isEmpty(asset.getDrmAssetId())) {
			listener.onFailure();
			return;
		}

		OkHttpClient client = this.client;
		Request request = getRequest(asset, contentUrl, restDrmUrl, deviceId);
		// OkHttp runs these callbacks on a background thread, so the listener is not called on the
		// caller's thread.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Timber.i("Request failed: %s", e.getMessage());
				listener.onFailure();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					String responseString = response.body().string();
					Gson gson = new Gson();
					// The body is parsed before the status is checked, so a missing or non-JSON
					// body of any response ends in the catch below.
					DrmToken drmToken = gson.fromJson(responseString, DrmToken.class);
					Timber.d("Response: %s", drmToken);
					if (response.isSuccessful()) {
						listener.onSuccess(drmToken.getDrmToken());
					} else {
						Timber.i("Request failed: " + response.code() + " - " + response.message());
						listener.onFailure();
					}
				} catch (Exception e) {
					Timber.i("Request failed: check response.body()");
					listener.onFailure();
				}
			}
		});
	}

	/**
	 * Blocks the calling thread, so it must not run on the Android main thread; network
	 * IOExceptions reach the caller, and a non-2xx status returns null.
	 */
	public DrmToken getDrmTokenSync(Asset asset, String contentUrl, String drmEntitlementsUrl)
			throws IOException {

		OkHttpClient client = this.client;
		Request request = getRequest(asset, contentUrl, drmEntitlementsUrl, deviceId);
		Response response = client.newCall(request).execute();
		if (response.isSuccessful()) {
			String responseString = response.body().string();
			Gson gson = new Gson();
			DrmToken drmToken = gson.fromJson(responseString, DrmToken.class);
			Timber.i("Request successful: drmToken: %s", drmToken);
			return drmToken;
		} else {
			Timber.i("Request failed: %s", response.toString());
			response.close();
			return null;
		}
	}

	protected static Request getRequest(Asset asset, String contentUrl, String drmEntitlementsUrl,
										String deviceId) {
		JsonObject body = new JsonObject();

		body.addProperty("application", "myTeams");
		JsonObject authInfo = new JsonObject();
		authInfo.addProperty("authenticationType", asset.getAuthenticationType());
		authInfo.addProperty("token", asset.getToken());
		authInfo.addProperty("resourceId",
				Base64.encodeToString(asset.getResourceId().getBytes(), Base64.NO_WRAP));
		authInfo.addProperty("requestorId", asset.getRequestorId());
		body.add("authInfo", authInfo);
		JsonObject drmInfo = new JsonObject();
		String entitlementId = contentUrl.substring(contentUrl.lastIndexOf("/") + 1);
		drmInfo.addProperty("assetId", entitlementId);
		drmInfo.addProperty("deviceId", "android_" + deviceId);
		body.add("drmInfo", drmInfo);
		body.addProperty("platform", "android");
		body.addProperty("pid", asset.getPid());

		RequestBody requestBody = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"), body.toString());

		return new Request.Builder()
				.url(drmEntitlementsUrl)
				.post(requestBody)
				.build();
	}
}
