// Stand-in for the sign-in (clientless MVPD sign-in, temp pass, AuthZ, media tokens), token
// generation, blackout and Piano servers, not the real services: it keeps each device's sign-in
// in memory and computes the answers that depend on it and on data/adobe/providers.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Clientless sign-in: a registration code is created for a device and a provider that
 * data/adobe/providers.json lists; the address that the authenticate call redirects to
 * (adobe/activate?reg_code=...) is where the user finishes signing in, which marks the code used
 * and signs the device in. A temp pass signs the device in for TEMP_PASS_MS. A provider authorizes
 * the channels that providers.json gives it. Signed calls must carry an Authorization header signed
 * with the application's key over the request's own method and URI.
 */
final class SignInServer {

    static final String PRIVATE_KEY = "YOUR_ADOBE_PRIVATE_KEY";
    static final long TEMP_PASS_MS = 10 * 60_000;
    private static final long SIGN_IN_MS = 86_400_000L;
    private static final Gson GSON = new Gson();

    /** A signed-in device: its provider, user and when the sign-in expires. */
    private static final class SignIn {
        final String mvpd;
        final String userId;
        final long expires;

        SignIn(String mvpd, String userId, long expires) {
            this.mvpd = mvpd;
            this.userId = userId;
            this.expires = expires;
        }
    }

    private final Map<String, String[]> regCodes = new ConcurrentHashMap<>();
    private final Map<String, SignIn> devices = new ConcurrentHashMap<>();
    private final Set<String> usedTempPasses = ConcurrentHashMap.newKeySet();
    private final Set<String> pianoTokens = ConcurrentHashMap.newKeySet();

    private SignInServer() {
    }

    static void install(StubServer server) {
        SignInServer s = new SignInServer();
        server.handle("adobe/reggie/", s::regCode);
        server.handle("adobe/api/v1/authenticate", r -> new StubServer.Answer(302, "")
                .header("Location", "${BASE}adobe/activate?reg_code=" + r.param("reg_code")));
        server.handle("adobe/activate", s::activate);
        server.handle("adobe/api/v1/temppass", s::tempPass);
        server.handle("adobe/api/v1/", s::signed);
        server.handle("tgs/token", SignInServer::tokenize);
        server.handle("entitlement/blackout", SignInServer::blackout);
        server.handle("piano/authenticate/", s::pianoToken);
        server.handle("piano/user", s::pianoUser);
    }

    private StubServer.Answer regCode(StubServer.Request r) throws IOException {
        StubServer.Answer refused = verify(r);
        if (refused != null) return refused;
        if (channels(r.param("mvpd")) == null) {
            return json(403, "{\"status\":403,\"message\":\"Unknown provider " + r.param("mvpd") + "\"}");
        }
        String code = Integer.toString(regCodes.size() + 100000, 36).toUpperCase();
        regCodes.put(code, new String[]{r.param("deviceId"), r.param("mvpd")});
        return json(201, "{\"code\":\"" + code + "\"}");
    }

    private StubServer.Answer activate(StubServer.Request r) {
        String[] record = regCodes.remove(String.valueOf(r.param("reg_code")));
        if (record == null) return json(404, "{\"message\":\"Unknown or used registration code\"}");
        devices.put(record[0], new SignIn(record[1], "user-" + record[0], System.currentTimeMillis() + SIGN_IN_MS));
        return new StubServer.Answer(200, "Signed in with " + record[1]);
    }

    private StubServer.Answer tempPass(StubServer.Request r) {
        String device = r.param("deviceId");
        String pass = r.param("requestor_id") + "/" + device + "/" + r.param("mso_id");
        if (r.method.equals("DELETE")) {
            usedTempPasses.remove(pass);
            devices.remove(device);
            return new StubServer.Answer(204, "");
        }
        if (!usedTempPasses.add(pass)) return json(403, "{\"status\":403,\"message\":\"Your temp pass has expired\"}");
        devices.put(device, new SignIn(r.param("mso_id"), null, System.currentTimeMillis() + TEMP_PASS_MS));
        return new StubServer.Answer(201, "");
    }

    /** The signed clientless calls that read or end a device's sign-in; an authorization needs the resource's channel in the provider's. */
    private StubServer.Answer signed(StubServer.Request r) throws IOException {
        if (r.path.startsWith("adobe/api/v1/config/")) return null;
        StubServer.Answer refused = verify(r);
        if (refused != null) return refused;
        String device = r.path.startsWith("adobe/api/v1/checkauthn/")
                ? r.path.substring("adobe/api/v1/checkauthn/".length()) : r.param("deviceId");
        SignIn signIn = devices.get(String.valueOf(device));
        if (r.path.startsWith("adobe/api/v1/logout")) {
            devices.remove(String.valueOf(device));
            return new StubServer.Answer(204, "");
        }
        if (signIn == null) return json(403, "{\"status\":403,\"message\":\"The device is not signed in\"}");
        if (signIn.expires < System.currentTimeMillis()) return json(403, "{\"status\":403,\"message\":\"The sign-in has expired\"}");
        JsonObject answer = new JsonObject();
        answer.addProperty("mvpd", signIn.mvpd);
        answer.addProperty("requestor", r.param("requestor"));
        answer.addProperty("expires", String.valueOf(signIn.expires));
        String resource = r.param("resource");
        switch (r.path.substring("adobe/api/v1/".length())) {
            case "tokens/usermetadata":
                JsonObject data = new JsonObject();
                data.addProperty("userID", signIn.userId);
                data.addProperty("mvpd", signIn.mvpd);
                answer = new JsonObject();
                answer.add("data", data);
                break;
            case "tokens/authz":
            case "authorize":
                Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(String.valueOf(resource));
                String channel = title.find() ? title.group(1) : "";
                JsonArray carried = channels(signIn.mvpd);
                if (carried == null || !carried.contains(new JsonPrimitive(channel))) {
                    return json(403, "{\"status\":403,\"message\":\"" + signIn.mvpd + " does not carry " + channel + "\"}");
                }
                answer.addProperty("resource", resource);
                break;
            case "mediatoken":
                answer.addProperty("resource", resource);
                answer.addProperty("serializedToken", Base64.getEncoder().encodeToString(
                        (signIn.mvpd + "|" + device + "|" + resource).getBytes(StandardCharsets.UTF_8)));
                break;
            default:
                break;
        }
        return json(200, answer.toString());
    }

    /** A JSON object from a file under stubs/server/data. */
    private static JsonObject data(String path) throws IOException {
        return GSON.fromJson(Files.readString(StubServer.DATA.resolve(path)), JsonObject.class);
    }

    /** The channels that a provider authorizes, from data/adobe/providers.json; null for a provider it does not list. */
    private static JsonArray channels(String mvpd) throws IOException {
        JsonObject providers = data("adobe/providers.json");
        return providers.getAsJsonArray(String.valueOf(mvpd));
    }

    /** Checks the Authorization header: the application's signature over this request's method and URI. */
    private static StubServer.Answer verify(StubServer.Request r) {
        String header = r.header("Authorization");
        int keyAt = header == null ? -1 : header.indexOf(", public_key=");
        int uriAt = header == null ? -1 : header.indexOf("request_uri=");
        if (keyAt < 0 || uriAt < 0) return json(401, "{\"status\":401,\"message\":\"Missing Authorization\"}");
        String signed = header.substring(0, keyAt);
        String uri = signed.substring(uriAt + "request_uri=".length());
        String requested = "/" + r.path + (r.query == null ? "" : "?" + r.query);
        boolean matches = signed.startsWith(r.method + " ") && requested.equals("/adobe" + uri)
                && header.endsWith(", signature=" + sign(signed));
        return matches ? null : json(401, "{\"status\":401,\"message\":\"Invalid Authorization\"}");
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(PRIVATE_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Token generation: each CDN address of the request tokenized with the request's media token. */
    private static StubServer.Answer tokenize(StubServer.Request r) {
        JsonObject request = GSON.fromJson(r.body, JsonObject.class);
        JsonObject authInfo = request.getAsJsonObject("authInfo");
        if (authInfo == null || !authInfo.has("token") || authInfo.get("token").getAsString().isEmpty()) {
            return json(401, "{\"message\":\"No media token\"}");
        }
        String token = Integer.toHexString((authInfo.get("token").getAsString() + request.get("pid")).hashCode());
        JsonObject answer = new JsonObject();
        for (JsonElement cdn : request.getAsJsonArray("cdns")) {
            String url = cdn.getAsJsonObject().get("url").getAsString();
            JsonObject tokenized = new JsonObject();
            tokenized.addProperty("token", token);
            tokenized.addProperty("tokenizedUrl", url + (url.contains("?") ? "&" : "?") + "hdnts=" + token);
            tokenized.addProperty("sourceUrl", url);
            JsonArray list = new JsonArray();
            list.add(tokenized);
            answer.add(cdn.getAsJsonObject().get("name").getAsString(), list);
        }
        return json(200, answer.toString());
    }

    /**
     * Blackout of an event at a zip code, from data/entitlement/blackouts.json (event id -> zip
     * codes). Without a zip code the caller's address gives it, from data/entitlement/geoip.json.
     */
    private static StubServer.Answer blackout(StubServer.Request r) throws IOException {
        JsonObject blackouts = data("entitlement/blackouts.json");
        JsonArray zips = blackouts.getAsJsonArray(String.valueOf(r.param("evt")));
        String zip = r.param("z");
        if (zip == null || zip.isEmpty()) {
            JsonObject geoIp = data("entitlement/geoip.json");
            zip = geoIp.has(r.remoteAddress()) ? geoIp.get(r.remoteAddress()).getAsString() : "";
        }
        boolean blackout = zips != null && zips.toString().contains("\"" + zip + "\"");
        return json(200, "{\"blackout\":" + blackout + "}");
    }

    private StubServer.Answer pianoToken(StubServer.Request r) {
        String token = "piano-" + r.path.substring("piano/authenticate/".length());
        pianoTokens.add(token);
        return json(200, "{\"access_token\":\"" + token + "\"}");
    }

    private StubServer.Answer pianoUser(StubServer.Request r) {
        String bearer = String.valueOf(r.header("Authorization")).replace("Bearer ", "");
        if (!pianoTokens.contains(bearer)) return json(200, "{\"code\":\"401\",\"message\":\"Invalid access token\"}");
        return json(200, "{\"code\":\"0\",\"user\":{\"uid\":\"" + bearer + "-user\",\"email\":\"viewer@example.com\"}}");
    }

    private static StubServer.Answer json(int status, String body) {
        return new StubServer.Answer(status, body);
    }
}
