// Stand-in for Brigadier's Message (not served by the package registries here).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
