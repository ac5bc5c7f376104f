/*
 * Stand-in for the football app's server: the app-service endpoints (version check and the
 * download of a release), computed from the data file's "app_versions" list:
 * [{"version_code", "content", "force", "force_content", "file", "app_type"}]; and the pictures
 * that the data names, from its "images" list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

final class ServiceHandlers {

    private ServiceHandlers() {
    }

    /**
     * /other/checkVersion (bare data, read as ClientEntity): upgrade = 1 when a release of the
     * asking app type is newer than "versioncode"; forceUp = 1 when any of the newer ones is forced.
     * dowloadPath points at /download/ of this server.
     */
    static JsonElement checkVersion(JsonArray versions, StubServer.Req r) {
        int local = parse(r.param("versioncode"), 0);
        String appType = r.param("appType");
        JsonObject latest = null;
        boolean force = false;
        for (JsonElement e : versions) {
            JsonObject v = e.getAsJsonObject();
            if (appType != null && v.has("app_type") && !appType.equals(v.get("app_type").getAsString())) {
                continue;
            }
            int code = v.get("version_code").getAsInt();
            if (code <= local) {
                continue;
            }
            force |= v.has("force") && v.get("force").getAsInt() == 1;
            if (latest == null || code > latest.get("version_code").getAsInt()) {
                latest = v;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("upgrade", latest == null ? 0 : 1);
        out.addProperty("forceUp", force ? 1 : 0);
        if (latest != null) {
            out.addProperty("content", latest.has("content") ? latest.get("content").getAsString() : "");
            out.addProperty("force_content",
                    latest.has("force_content") ? latest.get("force_content").getAsString() : "");
            out.addProperty("dowloadPath", r.base + "/download/" + latest.get("file").getAsString());
        }
        return out;
    }

    /** /football/download/<file>: the release's bytes (its row as text, repeated to its "size"). */
    static void download(HttpExchange ex, JsonArray versions) throws IOException {
        String path = ex.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = null;
        synchronized (versions) {
            for (JsonElement e : versions) {
                JsonObject v = e.getAsJsonObject();
                if (v.has("file") && file.equals(v.get("file").getAsString())) {
                    byte[] row = v.toString().getBytes(StandardCharsets.UTF_8);
                    int size = v.has("size") ? v.get("size").getAsInt() : row.length;
                    body = new byte[size];
                    for (int i = 0; i < size; i++) {
                        body[i] = row[i % row.length];
                    }
                }
            }
        }
        if (body == null) {
            body = ("no such file: " + file).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, body.length);
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * /football/image/<file> (and /football/upload/<user>/<file>): the picture that the data names.
     * A row of the data's "images" with that file gives its "path" (a file beside the data file), or
     * its "color" and "width" x "height"; without a path the picture is a plain PNG of one colour,
     * the row's or one made from the file's name, so that pictures tell apart.
     */
    static void image(HttpExchange ex, JsonArray images, Path dir) throws IOException {
        String path = ex.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        JsonObject row = new JsonObject();
        synchronized (images) {
            for (JsonElement e : images) {
                if (file.equals(e.getAsJsonObject().get("file").getAsString())) {
                    row = e.getAsJsonObject();
                }
            }
        }
        byte[] body;
        if (row.has("path")) {
            body = Files.readAllBytes(dir.resolve(row.get("path").getAsString()));
        } else {
            int w = row.has("width") ? row.get("width").getAsInt() : 96;
            int h = row.has("height") ? row.get("height").getAsInt() : 96;
            int color = row.has("color") ? Integer.parseInt(row.get("color").getAsString().substring(1), 16)
                    : java.awt.Color.HSBtoRGB((file.hashCode() & 0xFFFF) / 65536f, 0.5f, 0.75f);
            BufferedImage picture = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[w * h];
            java.util.Arrays.fill(pixels, color);
            picture.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            body = png.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", file.matches(".*\\.jpe?g") && row.has("path") ? "image/jpeg" : "image/png");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
