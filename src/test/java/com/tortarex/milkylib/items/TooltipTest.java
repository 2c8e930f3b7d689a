/*
 * Checks that TooltipableItem and TootipableBlockItem, registered by a calling mod under its own
 * namespace, build their tooltip from that mod's language entries. With key 340 down each shows
 * its two detail lines, otherwise the single press-shift line, both framed by empty lines. Every
 * line must also be gradient text, one coloured part per character.
 */
package com.tortarex.milkylib.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.platform.InputConstants;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class TooltipTest {

    private static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, lines, null);
        // Gradient text is one coloured component a character.
        lines.forEach(line -> assertEquals(line.getString().length(), line.m_7360_().size()));
        return lines.stream().map(Component::getString).toList();
    }

    private static void assertTooltip(Item item, String first, String second) {
        // Key 340 is added to KEYS_DOWN, which InputConstants reads as held, and removed
        // afterwards so the second check sees it released.
        InputConstants.KEYS_DOWN.add(340);
        assertEquals(List.of("", first, second, ""), tooltip(item));
        InputConstants.KEYS_DOWN.remove(340);
        assertEquals(List.of("", "Hold Shift for details", ""), tooltip(item));
    }

    @Test
    void shiftShowsTheNumberedLinesElseThePressShiftText() throws Exception {
        StandInLoader.start();
        // A calling mod registers its items, and the host loads its language.
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "caller");
        RegistryObject<Item> gem = items.register("gem", () -> new TooltipableItem(new Item.Properties(), 2, Color.RED, Color.BLUE));
        RegistryObject<Item> ore = items.register("ore", () -> new TootipableBlockItem(new Block(), new Item.Properties(), 2, Color.RED, Color.BLUE));
        IEventBus bus = new EventBus();
        // Attaching the register to the bus before posting RegisterEvent lets the event create gem
        // and ore, so get() works below.
        items.register(bus);
        bus.post(new RegisterEvent());
        // The expected texts Shines, Hums, Heavy and Cold come from the caller namespace's
        // language entries loaded here.
        I18n.load("caller");

        assertTooltip(gem.get(), "Shines", "Hums");
        assertTooltip(ore.get(), "Heavy", "Cold");
    }
}
