// Stand-in for the podcast host's REST API, not the real service: pages of a series' episodes,
// an episode's details and its audio, computed from data/podcast/episodes.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * "podcast/episodes?page=P&per_page=N&series_id=S" gives page P of series S (newest first, as in
 * the data file) with its paging "meta"; "podcast/episodes/{id}" gives {"content": ...};
 * "podcast/episodes/{id}.mp3" gives 20 s of silent MPEG audio. Anything else: null (the file).
 */
final class PodcastApi implements Function<String, StubServer.Answer> {

    static final String PREFIX = "podcast/episodes";

    @Override
    public StubServer.Answer apply(String pathAndQuery) {
        String[] parts = pathAndQuery.split("\\?", 2);
        JsonArray episodes = read();
        if (parts[0].equals(PREFIX)) {
            return page(episodes, parts.length > 1 ? parts[1] : "");
        }
        String id = parts[0].substring(PREFIX.length() + 1);
        // Any id that ends in .mp3 gets the same 20 seconds of silence, whether or not an episode
        // with that id exists, where the real host would serve that episode's own audio.
        if (id.endsWith(".mp3")) {
            return new StubServer.Answer(200, silentMp3(20));
        }
        for (JsonElement episode : episodes) {
            if (id.equals(episode.getAsJsonObject().get("id").getAsString())) {
                JsonObject answer = new JsonObject();
                answer.add("content", episode.getAsJsonObject().get("content"));
                return new StubServer.Answer(200, answer.toString());
            }
        }
        return new StubServer.Answer(404, "");
    }

    private static StubServer.Answer page(JsonArray episodes, String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "10"));
        JsonArray ofSeries = new JsonArray();
        for (JsonElement episode : episodes) {
            if (episode.getAsJsonObject().get("series_id").getAsString().equals(params.get("series_id"))) {
                ofSeries.add(episode);
            }
        }
        int totalPages = (ofSeries.size() + perPage - 1) / perPage;
        JsonArray listed = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(page * perPage, ofSeries.size()); i++) {
            JsonObject episode = ofSeries.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "released_at", "title"}) {
                item.add(key, episode.get(key));
            }
            listed.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.add("next_page", page < totalPages ? new JsonPrimitive(page + 1) : JsonNull.INSTANCE);
        meta.add("prev_page", page > 1 ? new JsonPrimitive(page - 1) : JsonNull.INSTANCE);
        meta.addProperty("total_pages", totalPages);
        meta.addProperty("total_count", ofSeries.size());
        JsonObject answer = new JsonObject();
        answer.add("episodes", listed);
        answer.add("meta", meta);
        return new StubServer.Answer(200, answer.toString());
    }

    /** Frames of MPEG-1 Layer III, 32 kbit/s, 32 kHz, mono, with silent (zero) side info and data. */
    static byte[] silentMp3(int seconds) {
        int frameLength = 144 * 32000 / 32000;
        int frames = seconds * 32000 / 1152;
        byte[] audio = new byte[frames * frameLength];
        for (int i = 0; i < frames; i++) {
            audio[i * frameLength] = (byte) 0xFF;
            audio[i * frameLength + 1] = (byte) 0xFB;
            audio[i * frameLength + 2] = (byte) 0x18;
            audio[i * frameLength + 3] = (byte) 0xC0;
        }
        return audio;
    }

    private static JsonArray read() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(
                    StubServer.DATA.resolve("podcast/episodes.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
