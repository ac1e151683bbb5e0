// Stand-in for the sign-in (clientless MVPD sign-in, temp pass, AuthZ, media tokens), token
// generation, blackout and Piano servers, not the real services: it keeps each device's sign-in
// in memory and computes the answers that depend on it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Clientless sign-in: a registration code is created for a device and a provider; the address that
 * the authenticate call redirects to (adobe/activate?reg_code=...) is where the user finishes
 * signing in, which marks the code used and signs the device in. Signed calls must carry an
 * Authorization header signed with the application's key over the request's own method and URI.
 */
final class SignInServer {

    static final String PRIVATE_KEY = "YOUR_ADOBE_PRIVATE_KEY";
    private static final Gson GSON = new Gson();

    /** A signed-in device: its provider and user. */
    private static final class SignIn {
        final String mvpd;
        final String userId;

        SignIn(String mvpd, String userId) {
            this.mvpd = mvpd;
            this.userId = userId;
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

    private StubServer.Answer regCode(StubServer.Request r) {
        StubServer.Answer refused = verify(r);
        if (refused != null) return refused;
        String code = Integer.toString(regCodes.size() + 100000, 36).toUpperCase();
        regCodes.put(code, new String[]{r.param("deviceId"), r.param("mvpd")});
        return json(201, "{\"code\":\"" + code + "\"}");
    }

    private StubServer.Answer activate(StubServer.Request r) {
        String[] record = regCodes.remove(String.valueOf(r.param("reg_code")));
        if (record == null) return json(404, "{\"message\":\"Unknown or used registration code\"}");
        devices.put(record[0], new SignIn(record[1], "user-" + record[0]));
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
        devices.put(device, new SignIn(r.param("mso_id"), null));
        return new StubServer.Answer(201, "");
    }

    /** The signed clientless calls that read or end a device's sign-in. */
    private StubServer.Answer signed(StubServer.Request r) {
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
        JsonObject answer = new JsonObject();
        answer.addProperty("mvpd", signIn.mvpd);
        answer.addProperty("requestor", r.param("requestor"));
        answer.addProperty("expires", String.valueOf(System.currentTimeMillis() + 86_400_000L));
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

    /** Blackout of an event at a zip code, from data/entitlement/blackouts.json (event id -> zip codes). */
    private static StubServer.Answer blackout(StubServer.Request r) throws IOException {
        JsonObject blackouts = GSON.fromJson(Files.readString(StubServer.DATA.resolve("entitlement/blackouts.json")), JsonObject.class);
        JsonArray zips = blackouts.getAsJsonArray(String.valueOf(r.param("evt")));
        boolean blackout = zips != null && zips.toString().contains("\"" + r.param("z") + "\"");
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
