/*
 * Tests three helper classes against in-memory items and levels. ItemUtils stores string and int
 * data and enchantments on a stack; RandomUtils draws values inside a range from a seeded or a
 * shared source and handles empty, reversed and degenerate input; WorldUtils finds living entities
 * within a radius, spawns lightning only in a server level, and reports whether a block's chunk is
 * loaded.
 */
package com.tortarex.milkylib.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class HelpersTest {

    /**
     * A minimal entity placed by m_6027_ when built, so the tests can put it at exact coordinates.
     */
    static class Sheep extends Entity {
        Sheep(Level level, double x, double y, double z) {
            super(null, level);
            m_6027_(x, y, z);
        }
    }

    @Test
    void itemDataAndEnchantments() {
        ItemStack stack = new ItemStack(new Item(new Item.Properties()));
        // Keys never set read as the empty string and 0, not as null or an error.
        assertEquals("", ItemUtils.getString(stack, "owner"));
        assertEquals(0, ItemUtils.getInt(stack, "charge"));
        ItemUtils.setString(stack, "owner", "Milky");
        ItemUtils.setInt(stack, "charge", 5);
        assertEquals("Milky", ItemUtils.getString(stack, "owner"));
        assertEquals(5, ItemUtils.getInt(stack, "charge"));

        Enchantment sharpness = new Enchantment(), mending = new Enchantment(), looting = new Enchantment();
        // Levels 3 and 1 are given, but only presence is checked afterwards.
        ItemUtils.addEnchantment(stack, sharpness, 3);
        ItemUtils.addEnchantment(stack, mending, 1);
        assertTrue(ItemUtils.hasEnchantment(stack, sharpness) && ItemUtils.hasEnchantment(stack, mending));
        // looting was never added, so it is absent although the stack holds other enchantments.
        assertFalse(ItemUtils.hasEnchantment(stack, looting));
    }

    @Test
    void randomValuesStayInTheirRange() {
        // Seed 42 makes the seeded draws repeat from run to run.
        RandomSource random = RandomSource.m_216335_(42L);
        for (int i = 0; i < 100; i++) {
            float seeded = RandomUtils.nextFloat(random, 2, 5), shared = RandomUtils.nextFloat(2, 5);
            int seededInt = RandomUtils.nextInt(random, 2, 5), sharedInt = RandomUtils.nextInt(2, 5);
            // The lower bound is included and the upper one excluded, for the seeded and the
            // shared source alike.
            assertTrue(seeded >= 2 && seeded < 5 && shared >= 2 && shared < 5);
            assertTrue(seededInt >= 2 && seededInt < 5 && sharedInt >= 2 && sharedInt < 5);
        }
        // With equal bounds the float draw is that bound.
        assertEquals(3.0F, RandomUtils.nextFloat(random, 3, 3));
        // When the minimum 7 exceeds the maximum 2, the result is the minimum.
        assertEquals(7, RandomUtils.nextInt(random, 7, 2));
        assertTrue(RandomUtils.rollChance(random, 1.0));
        assertFalse(RandomUtils.rollChance(random, -1.0));
        // A null or empty list gives null instead of throwing.
        assertNull(RandomUtils.getRandomElement(random, null));
        assertNull(RandomUtils.getRandomElement(random, List.of()));
        assertTrue(List.of("a", "b").contains(RandomUtils.getRandomElement(random, List.of("a", "b"))));
    }

    @Test
    void worldEntitiesLightningAndLoadedBlocks() {
        ServerLevel level = new ServerLevel();
        Sheep near = new Sheep(level, 1, 64, 1), other = new Sheep(level, -2, 65, 0);
        Sheep far = new Sheep(level, 10, 64, 0), dead = new Sheep(level, 0, 64, 0);
        // dead is removed, so it is left out though it stands at the centre.
        dead.m_146870_();
        List.of(near, other, far, dead).forEach(level::m_7967_);
        BlockPos centre = new BlockPos(0, 64, 0);
        WorldUtils.spawnLighting(level, new BlockPos(2, 70, -3), true);

        // near and other lie within 3 of the centre while far, 10 blocks off, does not; the
        // expected list keeps the order they were added.
        assertEquals(List.of(near, other), WorldUtils.getEntitiesInRadius(level, Sheep.class, centre, 3));
        // The predicate further drops near, leaving other.
        assertEquals(List.of(other), WorldUtils.getEntitiesInRadius(level, Sheep.class, centre, 3, sheep -> sheep != near));
        List<LightningBolt> bolts = WorldUtils.getEntitiesInRadius(level, LightningBolt.class, centre, 100);
        assertEquals(1, bolts.size());
        // The bolt is centred on its block in x and z, so (2, 70, -3) becomes (2.5, 70, -2.5), and
        // the true flag ends up in visualOnly.
        assertEquals(List.of(2.5, 70.0, -2.5, true), List.of(bolts.get(0).m_20185_(), bolts.get(0).m_20186_(),
                bolts.get(0).m_20189_(), bolts.get(0).visualOnly));
        ClientLevel client = new ClientLevel();
        WorldUtils.spawnLighting(client, centre, false);
        // A client level gets no bolt.
        assertEquals(List.of(), client.entities);

        // Chunk (6, 12) covers x 96 to 111 and z 192 to 207, since 100 >> 4 = 6 and 200 >> 4 = 12;
        // block (6, 64, 12) lies in chunk (0, 0), which is not loaded.
        level.loadChunk(6, 12);
        assertTrue(WorldUtils.isBlockLoaded(level, new BlockPos(100, 64, 200)));
        assertFalse(WorldUtils.isBlockLoaded(level, new BlockPos(6, 64, 12)));
    }
}
