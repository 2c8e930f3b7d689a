/*
 * Tests ColorUtils: packing channels into an int and reading them back from ints, hex strings and
 * colour names, and building gradient text and frame colours between two colours. On the client
 * each gradient character and frame must fall channel by channel between START and END. With
 * FMLEnvironment.dist set to DEDICATED_SERVER the text stays plain and the frames are white.
 */
package com.tortarex.milkylib.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColorUtilsTest {

    /**
     * Red falls from 200 to 100 and green rises from 40 to 240 while blue stays 0, which gives
     * assertBetween its bounds.
     */
    private static final Color START = new Color(200, 40, 0);
    private static final Color END = new Color(100, 240, 0);
    /**
     * The assertions expect this key to resolve to Hold Shift for details.
     */
    private static final String KEY = "milkylib.tooltip.press_shift";

    @BeforeAll
    static void start() throws Exception {
        StandInLoader.start();
    }

    /** Each channel of the colour lies between the two given. */
    private static void assertBetween(int rgb) {
        // Only red, green and blue are checked; alpha is left to the callers.
        int r = ColorUtils.getRFromInt(rgb), g = ColorUtils.getGFromInt(rgb), b = ColorUtils.getBFromInt(rgb);
        // The hex string is the failure message, so a colour out of range is shown readably.
        assertTrue(r >= 100 && r <= 200 && g >= 40 && g <= 240 && b == 0, Integer.toHexString(rgb));
    }

    private static void assertGradient(String text, Component gradient) {
        assertEquals(text, gradient.getString());
        List<Component> characters = gradient.m_7360_();
        assertEquals(text.length(), characters.size());
        // Each character part's colour, read from its style, must lie between the two colours.
        characters.forEach(character -> assertBetween(character.m_7383_().m_131135_().m_131265_()));
    }

    @Test
    void packsAndReadsColourValues() {
        int rgba = ColorUtils.toIntFormatFromRGBA(10, 20, 30, 40);
        assertEquals(List.of(10, 20, 30, 40), List.of(ColorUtils.getRFromInt(rgba), ColorUtils.getGFromInt(rgba),
                ColorUtils.getBFromInt(rgba), ColorUtils.getAFromInt(rgba)));
        int rgb = ColorUtils.toIntFormatFromRGB(255, 128, 0);
        assertEquals(List.of(255, 128, 0), List.of(ColorUtils.getRFromInt(rgb), ColorUtils.getGFromInt(rgb), ColorUtils.getBFromInt(rgb)));
        // toIntFormatFromRGB fills alpha with 0xFF, so an RGB colour reads back as fully opaque.
        assertEquals(0xFF, ColorUtils.getAFromInt(rgb));
        // FF, 80 and 00 are 255, 128 and 0, so the hex form must pack to the same int.
        assertEquals(rgb, ColorUtils.toIntFormatFromHEX("#FF8000"));
        // The 0x form is read as alpha, red, green, blue: 0x7F, then 0x10, 0x20 and 0x30.
        assertEquals(List.of(0x7F, 0x10, 0x20, 0x30), List.of(ColorUtils.getAFromHex("0x7F102030"),
                ColorUtils.getRFromHex("0x7F102030"), ColorUtils.getGFromHex("0x7F102030"), ColorUtils.getBFromHex("0x7F102030")));
        // The name Orange must pack to 255, 165, 0.
        assertEquals(ColorUtils.toIntFormatFromRGB(255, 165, 0), ColorUtils.toIntFormatFromString("Orange"));
        assertEquals(ColorUtils.toIntFormatFromString("BLACK"), ColorUtils.toIntFormatFromString("teal"));
        // G is not a hex digit, so parsing fails with NumberFormatException instead of giving a
        // colour.
        assertThrows(NumberFormatException.class, () -> ColorUtils.toIntFormatFromHEX("#GG0000"));
    }

    @Test
    void gradientTextColoursEachCharacterBetweenTheTwoColours() {
        assertGradient("Milky", ColorUtils.createGradientText("Milky", START, END));
        assertGradient("Milky", ColorUtils.createGradientText(Component.m_237113_("Milky"), START, END));
        assertGradient("Hold Shift for details", ColorUtils.createTranslatableGradientText(KEY, START, END));
        // Each of the 40 frames must be opaque and between START and END.
        int[] frames = ColorUtils.getGradientFrameColors(START, END, 40);
        for (int frame : frames) {
            assertEquals(0xFF, ColorUtils.getAFromInt(frame));
            assertBetween(frame);
        }
    }

    @Test
    void offTheClientTextStaysPlainAndFramesWhite() {
        // Setting dist to the dedicated server turns colouring off; the finally block restores
        // CLIENT so the other tests run as client again.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            Component plain = ColorUtils.createGradientText("Milky", START, END);
            Component translatable = ColorUtils.createTranslatableGradientText(KEY, START, END);
            assertEquals(List.of("Milky", "Hold Shift for details"), List.of(plain.getString(), translatable.getString()));
            // No character parts: both results are single plain components.
            assertEquals(List.of(), plain.m_7360_());
            assertEquals(List.of(), translatable.m_7360_());
            Component input = Component.m_237113_("Milky");
            // On the server a Component input comes back as the very same object.
            assertSame(input, ColorUtils.createGradientText(input, START, END));
            // Asking for 40 frames still gives just two, both opaque white.
            assertArrayEquals(new int[]{0xFFFFFFFF, 0xFFFFFFFF}, ColorUtils.getGradientFrameColors(START, END, 40));
        } finally {
            FMLEnvironment.dist = Dist.CLIENT;
        }
    }
}
