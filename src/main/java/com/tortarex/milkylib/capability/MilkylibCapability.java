package com.tortarex.milkylib.capability;

import com.tortarex.milkylib.utils.NBTSerializable;
import com.tortarex.milkylib.utils.NBTUtils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Пример реализации Capability для хранения данных.
 * Сериализация выполняется через {@link NBTUtils}.
 */
public class MilkylibCapability implements NBTSerializable<CompoundTag> {

    /**
     * Сериализует объект в NBT без привязки к уровню.
     * @return NBT тег с данными.
     */
    @Override
    public CompoundTag serializeNBT() {
        // The no-level overloads pass null, so serialized data must never depend on a level.
        return serializeNBT(null);
    }

    /**
     * Сериализует данные Capability.
     * @param level Текущий уровень (опционально).
     * @return NBT тег.
     */
    public CompoundTag serializeNBT(@Nullable Level level) {
        // The level argument is not used; the tag's contents come entirely from NBTUtils.
        return NBTUtils.serialize(this);
    }

    /**
     * Десериализует объект из NBT.
     * @param value NBT тег.
     */
    @Override
    public void deserializeNBT(CompoundTag value) {
        deserializeNBT(value, null);
    }

    /**
     * Восстанавливает данные Capability из NBT.
     * @param tag NBT тег с данными.
     * @param level Текущий уровень (опционально).
     */
    public void deserializeNBT(CompoundTag tag, Level level) {
        // Fills this existing instance from the tag instead of creating a new object.
        NBTUtils.deserialize(this, tag);
    }
}
