// Stand-in for Minecraft's text Style: only its colour.
package net.minecraft.network.chat;

import org.jetbrains.annotations.Nullable;

public class Style {
    public static final Style f_131099_ = new Style(null);
    @Nullable
    private final TextColor color;

    private Style(@Nullable TextColor color) {
        this.color = color;
    }

    public Style m_178520_(int rgb) {
        return new Style(new TextColor(rgb & 0xFFFFFF));
    }

    @Nullable
    public TextColor m_131135_() {
        return color;
    }
}
