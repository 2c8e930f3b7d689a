// Stand-in for Minecraft's TextColor: an RGB value.
package net.minecraft.network.chat;

public class TextColor {
    private final int value;

    TextColor(int value) {
        this.value = value;
    }

    public int m_131265_() {
        return value;
    }
}
