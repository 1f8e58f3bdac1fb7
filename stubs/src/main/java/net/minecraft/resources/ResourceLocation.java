// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record ResourceLocation(String namespace, String path) {
    /** Null when the text is not a valid namespace:path. */
    public static ResourceLocation m_135820_(String text) {
        int colon = text.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : text.substring(0, colon);
        String path = text.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) return null;
        return new ResourceLocation(namespace, path);
    }

    /** Host side: the file assets/<namespace>/<path> on the classpath, or null. */
    public URL asset() {
        return ResourceLocation.class.getClassLoader().getResource("assets/" + namespace + "/" + path);
    }

    /** Host side: that file read as JSON, or null when there is none. */
    public JsonElement json() {
        URL url = asset();
        if (url == null) return null;
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override public String toString() { return namespace + ":" + path; }
}
