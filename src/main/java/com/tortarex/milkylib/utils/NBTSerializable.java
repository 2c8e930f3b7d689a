/*
 * Contract for objects that convert to and from a tag type T.
 */
package com.tortarex.milkylib.utils;

import net.minecraft.nbt.Tag;

public interface NBTSerializable<T extends Tag> {
    T serializeNBT();

    void deserializeNBT(T tag);
}
