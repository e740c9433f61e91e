// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The loaded en_us lang files; the launcher fills them from the classpath. */
public class Language {
    private static final Language INSTANCE = new Language();
    public final Map<String, String> translations = new HashMap<>();

    public static Language m_128107_() {
        return INSTANCE;
    }

    public String m_6834_(String key) {
        return translations.getOrDefault(key, key);
    }
}
