/*
 * Stand-in for the five servers the app calls, which can't be had here: its backend (JsonUrl.IP),
 * the ad service (ads.example, a plain stand-in), the image host (img.example), the weather API
 * (api.jisuapi.com) and the message portal (portal.example). One NanoHTTPD server on
 * 127.0.0.1:18090 answers them all by the request's Host header; the JVM's HTTP proxy setting
 * sends the app's requests here. Its data is data.json beside this file.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StandInServer extends NanoHTTPD {
    public static final int PORT = 18090;
    private static StandInServer running;
    private static JsonObject data;
    private final Backend backend = new Backend();

    private StandInServer() {
        super("127.0.0.1", PORT);
    }

    /** Starts the server once per JVM; every call puts its data back as data.json has it. */
    public static synchronized void startOnce() {
        if (running == null) {
            running = new StandInServer();
            try {
                running.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        data = readData();
        running.backend.load(data);
    }

    /** The data the server answers from, for a test to change before it sends its requests. */
    public static JsonObject data() {
        return data;
    }

    static JsonObject readData() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/data.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> params = new HashMap<>();
        try {
            if (session.getMethod() == Method.POST) {
                session.parseBody(new HashMap<String, String>());
            }
        } catch (IOException | ResponseException e) {
            return text(Response.Status.BAD_REQUEST, e.getMessage());
        }
        for (Map.Entry<String, java.util.List<String>> p : session.getParameters().entrySet()) {
            params.put(p.getKey(), p.getValue().isEmpty() ? "" : p.getValue().get(0));
        }
        String host = session.getHeaders().get("host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        // Through a proxy the request line carries the whole URL: keep its path only.
        String path = session.getUri().replaceFirst("^https?://[^/]+", "");
        synchronized (backend) {
            switch (host) {
                case "203.0.113.10":
                    return json(backend.answer(path, params));
                case "ads.example":
                    return json(backend.ads(params.get("pos")));
                case "img.example":
                    return image(path.substring(1));
                case "api.jisuapi.com":
                    return json(backend.weather(params.get("city")));
                case "portal.example":
                    return json(backend.messages(params.get("lm"), params.get("p")));
                default:
                    return text(Response.Status.NOT_FOUND, "unknown host " + host);
            }
        }
    }

    private Response image(String name) {
        if (!backend.hasImage(name)) {
            return text(Response.Status.NOT_FOUND, "no image " + name);
        }
        InputStream png = StandInServer.class.getResourceAsStream("/placeholder.png");
        return newChunkedResponse(Response.Status.OK, "image/png", png);
    }

    private static Response json(Object body) {
        if (body == null) {
            return text(Response.Status.NOT_FOUND, "not found");
        }
        String text = body instanceof String ? (String) body : new Gson().toJson((JsonElement) body);
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", text);
    }

    private static Response text(Response.Status status, String body) {
        return newFixedLengthResponse(status, "text/plain; charset=utf-8", body);
    }
}
