// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

/** Text: a literal or a translation key, with appended parts; keys resolve through en_us.json. */
public class Component {
    private static final Map<String, Map<?, ?>> LANG = new HashMap<>();
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    public ChatFormatting style;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237113_(String text) { return new Component(text, false); }

    public Component m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component m_130940_(ChatFormatting format) {
        style = format;
        return this;
    }

    /** Host side: the text as shown; an untranslated key shows as the key. */
    public String getString() {
        StringBuilder out = new StringBuilder(translatable ? translate(text) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    private static String translate(String key) {
        String[] parts = key.split("\\.");
        if (parts.length < 2) return key;
        Object value = LANG.computeIfAbsent(parts[1], Component::load).get(key);
        return value == null ? key : value.toString();
    }

    private static Map<?, ?> load(String namespace) {
        JsonElement lang = new ResourceLocation(namespace, "lang/en_us.json").json();
        return lang == null ? Map.of() : new Gson().fromJson(lang, Map.class);
    }
}
