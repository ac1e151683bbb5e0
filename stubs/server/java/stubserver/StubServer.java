// Stand-in for the app's remote servers (configuration, localization, feeds, stats, podcasts, sign-in, ...),
// not the real services: it serves the files under stubs/server/data from this machine.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * GET /a/b answers the file data/a/b. In a text file, "${BASE}" stands for this server's address
 * (ending in "/"), so the addresses that the served configuration hands out point back here. An
 * answer set with {@link #answer} replaces the file for that path.
 */
public final class StubServer implements AutoCloseable {

    public static final Path DATA = Paths.get("stubs", "server", "data");

    /** A fixed answer: status and body. */
    public static final class Answer {
        final int status;
        final String body;
        final byte[] bytes;

        public Answer(int status, String body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
        }

        /** A binary answer (audio), sent as it is. */
        public Answer(int status, byte[] bytes) {
            this.status = status;
            this.body = "";
            this.bytes = bytes;
        }
    }

    private final HttpServer server;
    private final Map<String, Answer> answers = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<String, Answer>> handlers = Collections.synchronizedMap(new LinkedHashMap<>());

    private StubServer(HttpServer server) {
        this.server = server;
        handle(PodcastApi.PREFIX, new PodcastApi());
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of the loopback address. */
    public static StubServer start() throws IOException {
        return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers path (without the leading "/") with status and body instead of its file. */
    public void answer(String path, int status, String body) {
        answers.put(path, new Answer(status, body));
    }

    /**
     * Answers every path that starts with pathPrefix (without the leading "/") by computing the
     * answer from the path and its query ("a/b?x=1"), e.g. pages of a list.
     */
    public void handle(String pathPrefix, Function<String, Answer> handler) {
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
        synchronized (handlers) {
            for (Map.Entry<String, Function<String, Answer>> handler : handlers.entrySet()) {
                if (answer == null && path.startsWith(handler.getKey())) {
                    answer = handler.getValue().apply(query == null ? path : path + "?" + query);
                }
            }
        }
        if (answer == null) {
            Path file = DATA.resolve(path).normalize();
            if (file.startsWith(DATA) && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                answer = new Answer(200, new String(bytes, StandardCharsets.UTF_8));
            } else {
                answer = new Answer(404, "");
            }
        }
        byte[] body = answer.bytes != null ? answer.bytes
                : answer.body.replace("${BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json"
                : path.endsWith(".mp3") ? "audio/mpeg" : "text/plain");
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
