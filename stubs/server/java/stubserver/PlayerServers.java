// Stand-in for the video player's servers (concurrency monitoring sessions, DRM token), not the
// real services: it keeps the sessions in memory and computes its answers from the requests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Concurrency: one stream per user. POST cm/v2/sessions/{mvpd}/{user} opens a session (201, its
 * id in Location, Date/Expires a minute apart) unless the user already holds one (409 with advice);
 * POST .../{session} keeps it alive (202, or 410 when it is gone); DELETE ends it (204).
 * DRM: POST drm/token with the app's token request gives a token bound to the asset and device,
 * or 403 without an authorization token.
 */
final class PlayerServers {

    static final long SESSION_MS = 60_000;
    private static final Gson GSON = new Gson();

    /** user -> session id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private int lastSession;

    private PlayerServers() {
    }

    static void install(StubServer server) {
        PlayerServers s = new PlayerServers();
        server.handle("cm/v2/sessions/", s::session);
        server.handle("drm/token", PlayerServers::drmToken);
    }

    private synchronized StubServer.Answer session(StubServer.Request r) {
        String[] parts = r.path.split("/");
        if (parts.length < 5) return new StubServer.Answer(400, "");
        String user = parts[3] + "/" + parts[4];
        String held = sessions.get(user);
        if (parts.length == 5 && r.method.equals("POST")) {
            if (held != null) {
                return new StubServer.Answer(409, "{\"associatedAdvice\":[{\"message\":\"Stream limit reached for "
                        + parts[4] + "\"}],\"obligations\":[]}");
            }
            String id = "s" + (++lastSession);
            sessions.put(user, id);
            return dated(new StubServer.Answer(201, "").header("Location", id));
        }
        if (parts.length != 6 || !parts[5].equals(held)) return new StubServer.Answer(410, "");
        if (r.method.equals("DELETE")) {
            sessions.remove(user);
            return new StubServer.Answer(204, "");
        }
        return dated(new StubServer.Answer(202, ""));
    }

    private static StubServer.Answer dated(StubServer.Answer answer) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        long now = System.currentTimeMillis();
        return answer.header("Date", format.format(new Date(now)))
                .header("Expires", format.format(new Date(now + SESSION_MS)));
    }

    private static StubServer.Answer drmToken(StubServer.Request r) {
        JsonObject body = GSON.fromJson(r.body, JsonObject.class);
        JsonObject auth = body == null ? null : body.getAsJsonObject("authInfo");
        JsonObject drm = body == null ? null : body.getAsJsonObject("drmInfo");
        if (auth == null || drm == null || !auth.has("token") || auth.get("token").getAsString().isEmpty()) {
            return new StubServer.Answer(403, "{\"error\":\"not authorized\"}");
        }
        String claims = drm.get("assetId").getAsString() + ";" + drm.get("deviceId").getAsString() + ";"
                + (System.currentTimeMillis() + SESSION_MS);
        String token = Base64.getEncoder().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        return new StubServer.Answer(200, "{\"drmToken\":\"" + token + "\"}");
    }
}
