// Stand-in for Minecraft's I18n: the texts of the language files that the host loaded.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    /**
     * Filled only by load from one mod's en_us file, not from the game's selected language.
     */
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static String m_118938_(String key, Object... args) {
        String text = TEXTS.getOrDefault(key, key);
        return args.length == 0 ? text : String.format(text, args);
    }

    /** The host's part: loads assets/<modid>/lang/en_us.json. */
    public static void load(String modid) throws IOException {
        try (Reader reader = new InputStreamReader(
                I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                    .forEach(entry -> TEXTS.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }
}
