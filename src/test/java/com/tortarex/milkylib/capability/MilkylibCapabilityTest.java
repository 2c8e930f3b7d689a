/*
 * Tests the NBT round trip of MilkylibCapability subclasses. Fields marked AutoSerialize,
 * including a superclass field and a private one, are written by serializeNBT and read back into a
 * fresh instance by deserializeNBT, while unmarked fields stay out. Keys missing from a tag leave
 * their fields untouched, and a field of an unsupported type is refused.
 */
package com.tortarex.milkylib.capability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortarex.milkylib.utils.annotations.AutoSerialize;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class MilkylibCapabilityTest {

    static class Base extends MilkylibCapability {
        /**
         * The explicit value makes the key hp, and the test checks that no health key appears.
         */
        @AutoSerialize("hp")
        int health;
    }

    static class Mana extends Base {
        @AutoSerialize
        private String name;
        @AutoSerialize
        long ticks;
        @AutoSerialize
        float speed;
        @AutoSerialize
        double range;
        @AutoSerialize
        boolean active;
        /**
         * Not annotated, so its value 3 is never written and the copy keeps the default 0.
         */
        int notSaved;
    }

    @Test
    void serializedFieldsFillAnotherInstance() {
        Mana mana = new Mana();
        mana.health = 20;
        mana.name = "Milky";
        // 1L << 40 is 1,099,511,627,776, beyond the int range, so the value only survives if it is
        // kept as a long.
        mana.ticks = 1L << 40;
        mana.speed = 0.5F;
        mana.range = 7.25;
        mana.active = true;
        mana.notSaved = 3;
        CompoundTag tag = mana.serializeNBT();
        assertEquals(20, tag.m_128451_("hp"));
        assertEquals("Milky", tag.m_128461_("name"));
        assertFalse(tag.m_128441_("health") || tag.m_128441_("notSaved"));

        Mana copy = new Mana();
        copy.deserializeNBT(tag);
        assertEquals(List.of(20, "Milky", 1L << 40, 0.5F, 7.25, true, 0),
                List.of(copy.health, copy.name, copy.ticks, copy.speed, copy.range, copy.active, copy.notSaved));
    }

    static class Unsupported extends MilkylibCapability {
        @AutoSerialize
        List<String> names;
    }

    @Test
    void missingKeysKeepTheirValuesAndOtherTypesAreRefused() {
        Mana mana = new Mana();
        mana.name = "kept";
        CompoundTag tag = new CompoundTag();
        // Only active is in the tag, so name must keep the value kept.
        tag.m_128379_("active", true);
        mana.deserializeNBT(tag);
        assertEquals("kept", mana.name);
        assertTrue(mana.active);
        // A List is not one of the supported field types, so serializeNBT is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, new Unsupported()::serializeNBT);
    }
}
