/*
 * Queries and changes a Level: collects entities in a box around a block, spawns a lightning bolt
 * in a ServerLevel, and tests whether the chunk holding a block is loaded. Both entity queries
 * pass every candidate through Entity::m_6084_, and the filtered overload tests the caller's
 * predicate only on entities that pass it.
 */
package com.tortarex.milkylib.utils;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WorldUtils {

    /**
     * The area is the block's box passed through m_82400_ with radius; it is an axis-aligned box,
     * so entities in its corners can be farther than radius from pos.
     */
    public static <T extends Entity> List<T> getEntitiesInRadius(
            Level level,
            Class<T> entityClass,
            BlockPos pos,
            double radius) {
        AABB area = new AABB(pos).m_82400_(radius);
        return level.m_6443_(entityClass, area, Entity::m_6084_);
    }

    public static <T extends Entity> List<T> getEntitiesInRadius(
            Level level,
            Class<T> entityClass,
            BlockPos pos,
            double radius,
            Predicate<T> filter) {
        AABB area = new AABB(pos).m_82400_(radius);
        return level.m_6443_(entityClass, area, entity -> entity.m_6084_() && filter.test(entity));
    }

    public static void spawnLighting(
            Level level,
            BlockPos pos,
            boolean effectOnly) {
        // Does nothing when m_5776_ is true or the level is not a ServerLevel.
        if (level.m_5776_() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }

        // If m_20615_ returns null, nothing is spawned.
        LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
        if (lightning != null) {
            // x and z get 0.5 to center the bolt on the block; y stays at the block's base.
            lightning.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            lightning.m_20874_(effectOnly);
            serverLevel.m_7967_(lightning);
        }
    }

    /**
     * The shift rounds toward negative infinity, so x = -1 maps to chunk -1 and x = 17 to chunk 1.
     */
    public static boolean isBlockLoaded(
            Level level,
            BlockPos pos) {
        // m_7232_ takes chunk coordinates, so x and z are shifted down to their chunk; y never
        // affects the result.
        return level.m_7232_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }
}
