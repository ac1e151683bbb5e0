// Stand-in for the app's remote servers (configuration, localization, feeds, stats, podcasts, sign-in, ...),
// not the real services: it serves the files under stubs/server/data from this machine.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /a/b answers the file data/a/b (a .png as it is). In a text file, "${BASE}" stands for this server's address
 * (ending in "/"), so the addresses that the served configuration hands out point back here. An
 * answer set with {@link #answer} replaces the file for that path; a handler registered with
 * {@link #handle} computes the answers under its path prefix (a null answer falls back to the file).
 */
public final class StubServer implements AutoCloseable {

    public static final Path DATA = Paths.get("stubs", "server", "data");

    /** A fixed answer: status and body, and any extra response headers. */
    public static final class Answer {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] bytes;

        public Answer(int status, String body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
        }

        /** A binary answer (audio, images), sent as it is. */
        public Answer(int status, byte[] bytes) {
            this.status = status;
            this.body = "";
            this.bytes = bytes;
        }

        public Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A request as a computed handler sees it: path without the leading "/", raw query, body text. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path, String query) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = query;
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The caller's IP address. */
        public String remoteAddress() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /** A parameter of the query or of a form body, decoded; null when absent. */
        public String param(String name) {
            for (String text : new String[]{query, body}) {
                if (text == null) continue;
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals(name)) {
                        return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    }
                }
            }
            return null;
        }
    }

    /** Computes the answer to a request, or null to serve the file. */
    public interface Handler {
        Answer answer(Request request) throws IOException;
    }

    private final HttpServer server;
    private final Map<String, Answer> answers = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> handlers = Collections.synchronizedMap(new LinkedHashMap<>());

    private StubServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        SignInServer.install(this);
        PodcastApi podcastApi = new PodcastApi();
        handle(PodcastApi.PREFIX, request -> podcastApi.apply(
                request.query == null ? request.path : request.path + "?" + request.query));
        server.start();
    }

    /** Starts a server on a free port of the loopback address. */
    public static StubServer start() throws IOException {
        StubServer stubServer = new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        PlayerServers.install(stubServer);
        return stubServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers path (without the leading "/") with status and body instead of its file. */
    public void answer(String path, int status, String body) {
        answers.put(path, new Answer(status, body));
    }

    /** Computes the answers for every path that starts with pathPrefix (without the leading "/"). */
    public void handle(String pathPrefix, Handler handler) {
        handlers.put(pathPrefix, handler);
    }

    /** The paths asked for so far, with their query strings, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        Answer answer = answers.get(path);
        if (answer == null) {
            answer = computed(exchange, path, query);
        }
        if (answer == null) {
            Path file = DATA.resolve(path).normalize();
            if (file.startsWith(DATA) && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                answer = path.endsWith(".png") ? new Answer(200, bytes) : new Answer(200, new String(bytes, StandardCharsets.UTF_8));
            } else {
                answer = new Answer(404, "");
            }
        }
        byte[] body = answer.bytes != null ? answer.bytes
                : answer.body.replace("${BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json"
                : path.endsWith(".mp3") ? "audio/mpeg" : path.endsWith(".png") ? "image/png" : "text/plain");
        answer.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value.replace("${BASE}", baseUrl())));
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Answer computed(HttpExchange exchange, String path, String query) throws IOException {
        List<Map.Entry<String, Handler>> entries;
        synchronized (handlers) {
            entries = new ArrayList<>(handlers.entrySet());
        }
        for (Map.Entry<String, Handler> entry : entries) {
            if (path.startsWith(entry.getKey())) {
                return entry.getValue().answer(new Request(exchange, path, query));
            }
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
