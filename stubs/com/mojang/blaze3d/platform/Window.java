// Stand-in for Minecraft's game window: only its handle.
package com.mojang.blaze3d.platform;

public class Window {
    private final long handle = 1L;

    public long m_85439_() {
        return handle;
    }
}
