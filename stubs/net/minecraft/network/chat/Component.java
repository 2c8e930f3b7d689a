// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

import java.util.List;

public interface Component extends Message {
    static MutableComponent m_237119_() {
        return new MutableComponent("", null);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    Style m_7383_();

    List<Component> m_7360_();
}
