// Stand-in for Minecraft's InputConstants: key state comes from KEYS_DOWN instead of GLFW.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    /** The GLFW key codes held down; a test or a caller presses a key by adding it. */
    public static final Set<Integer> KEYS_DOWN = new HashSet<>();

    public static boolean m_84830_(long window, int key) {
        return KEYS_DOWN.contains(key);
    }
}
