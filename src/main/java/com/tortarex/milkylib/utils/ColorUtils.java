/*
 * Packs and unpacks 32-bit ARGB color integers and builds animated per-character color text. The
 * packing methods put alpha in bits 24–31, red in 16–23, green in 8–15 and blue in 0–7, and the
 * hex and name entry points all end in toIntFormatFromRGB, so their results are opaque. The
 * gradient methods read a clock on each call and derive a position from it, so repeated calls give
 * moving results. On a non-client dist they skip the clock and return plain text or white.
 */
package com.tortarex.milkylib.utils;

import com.mojang.blaze3d.Blaze3D;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ColorUtils {


    /**
     * No masking is applied, so each component must be 0 to 255 or it spills into its neighbour's
     * bits; with a = 255 the result is negative as an int, e.g. (255, 128, 0, 255) gives
     * 0xFFFF8000.
     */
    public static int toIntFormatFromRGBA(int r, int g, int b, int a) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static int toIntFormatFromRGB(int r, int g, int b) {
        return toIntFormatFromRGBA(r, g, b, 255);
    }

    /**
     * Integer.decode accepts 0x, 0X or # prefixes (a leading 0 means octal) and throws
     * NumberFormatException on anything else; any alpha byte in the input is dropped and replaced
     * by 255. Example: #FF8000 gives r 255, g 128, b 0 and returns 0xFFFF8000.
     */
    public static int toIntFormatFromHEX(String hex) {
        int i = getDecodedInteger(hex);
        int r = (i >> 16) & 0xFF;
        int g = (i >> 8) & 0xFF;
        int b = i & 0xFF;
        return toIntFormatFromRGB(r, g, b);
    }

    /**
     * Matching is case-insensitive through toUpperCase, and a null name throws. Names not listed
     * fall to the default branch and give opaque black, the same as BLACK.
     */
    public static int toIntFormatFromString(String color) {
        color = color.toUpperCase();
        int r = 0;
        int g = 0;
        int b = 0;

        switch (color) {
            case "CYAN":
                r = 0;
                g = 255;
                b = 255;
                break;
            case "GREEN":
                r = 0;
                g = 128;
                b = 0;
                break;
            case "LIGHT_BLUE":
                r = 173;
                g = 216;
                b = 230;
                break;
            case "LIGHT_GRAY":
                r = 192;
                g = 192;
                b = 192;
                break;
            case "MAGENTA":
                r = 255;
                g = 0;
                b = 255;
                break;
            case "ORANGE":
                r = 255;
                g = 165;
                b = 0;
                break;
            case "PINK":
                r = 255;
                g = 192;
                b = 203;
                break;
            case "PURPLE":
                r = 128;
                g = 0;
                b = 128;
                break;
            case "RED":
                r = 255;
                g = 0;
                b = 0;
                break;
            case "WHITE":
                r = 255;
                g = 255;
                b = 255;
                break;
            case "YELLOW":
                r = 255;
                g = 255;
                b = 0;
                break;
            case "BLACK":
                r = 0;
                g = 0;
                b = 0;
                break;
            case "BROWN":
                r = 165;
                g = 42;
                b = 42;
                break;
            case "LIME":
                r = 0;
                g = 255;
                b = 0;
                break;
            case "BLUE":
                r = 0;
                g = 0;
                b = 255;
                break;
            case "GRAY":
                r = 128;
                g = 128;
                b = 128;
                break;
            default:
                r = 0;
                g = 0;
                b = 0;
                break;
        }

        return toIntFormatFromRGB(r, g, b);
    }


    /**
     * Each getter shifts its channel down to the low byte and masks with 0xFF, which also strips
     * the sign bits the arithmetic shift copies from an opaque color; e.g. getAFromInt(0xFFFF8000)
     * is 255.
     */
    public static int getRFromInt(int color) {
        return (color >> 16) & 0xFF;
    }

    public static int getGFromInt(int color) {
        return (color >> 8) & 0xFF;
    }

    public static int getBFromInt(int color) {
        return color & 0xFF;
    }

    public static int getAFromInt(int color) {
        return (color >> 24) & 0xFF;
    }

    /**
     * The hex getters decode first, so the rules of getDecodedInteger apply; decode rejects values
     * above 0x7FFFFFFF, so an eight-digit string whose alpha byte is 0x80 or more throws instead
     * of returning.
     */
    public static int getRFromHex(String hex) {
        return getRFromInt(getDecodedInteger(hex));
    }

    public static int getGFromHex(String hex) {
        return getGFromInt(getDecodedInteger(hex));
    }


    public static int getBFromHex(String hex) {
        return getBFromInt(getDecodedInteger(hex));
    }

    public static int getAFromHex(String hex) {
        return getAFromInt(getDecodedInteger(hex));
    }

    private static int getDecodedInteger(String hex) {
        return Integer.decode(hex);
    }




    /**
     * Uses a speed divider of 2 and a wave width of 6 characters.
     */
    public static Component createGradientText(
            String text,
            Color startColor,
            Color endColor
    ) {
        return createGradientText(text, startColor, endColor, 2.0F, 6.0F);
    }

    /**
     * Same defaults as the plain-text overload, applied to the translated text.
     */
    public static Component createTranslatableGradientText(
            String translationKey,
            Color startColor,
            Color endColor
    ) {
        return createTranslatableGradientText(translationKey, startColor, endColor, 2.0F, 6.0F);
    }

    public static Component createGradientText(
            String text,
            Color startColor,
            Color endColor,
            float speedDivider,
            float waveWidth
    ) {
        // Off the client only the unstyled text is returned, and the clock below is never read.
        if (FMLEnvironment.dist != Dist.CLIENT) {
            return Component.m_237113_(text);
        }

        // tick is Blaze3D.m_83640_ scaled by 20, with the partial tick added only when m_91087_
        // returns an instance.
        float tick = (float)(Blaze3D.m_83640_() * 20.0);
        if (Minecraft.m_91087_() != null) {
            tick += Minecraft.m_91087_().getPartialTick();
        }

        // The center cycles from -5 up to length + 4, so the highlight starts before the first
        // character and ends after the last. Example: length 10, speedDivider 2, tick 30 gives 15
        // % 20 = 15, so the center is 10, one past the final index.
        int waveCenter = (int)((tick / speedDivider) % (text.length() + 10)) - 5;
        MutableComponent mutableComponent = Component.m_237119_();

        for(int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            float distance = Math.abs(i - waveCenter);
            // t is 1 at the center and falls by 1 / waveWidth per character of distance, then goes
            // through m_14036_ with bounds 0 and 1; with width 6 a character 3 away gets 0.5, and
            // one 6 or more away gets 0.
            float t = Mth.m_14036_(1.0F - distance / waveWidth, 0.0F, 1.0F);

            // All three channels use the same t with endColor's channel before startColor's, and
            // the int casts drop any fraction before packing.
            int r = (int)Mth.m_14179_(t, endColor.getRed(), startColor.getRed());
            int g = (int)Mth.m_14179_(t, endColor.getGreen(), startColor.getGreen());
            int b = (int)Mth.m_14179_(t, endColor.getBlue(), startColor.getBlue());
            int colorRGB = toIntFormatFromRGB(r, g, b);

            // Each character becomes its own component with its own color, appended in order, so
            // the result has one child per char.
            mutableComponent.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(Style.f_131099_.m_178520_(colorRGB)));
        }

        return mutableComponent;
    }

    public static Component createTranslatableGradientText(
            String translationKey,
            Color startColor,
            Color endColor,
            float speedDivider,
            float waveWidth
    ) {
        if (FMLEnvironment.dist != Dist.CLIENT) {
            return Component.m_237115_(translationKey);
        }

        // Translating first makes the wave span the translated text's length rather than the
        // key's.
        String translatedText = I18n.m_118938_(translationKey);

        float tick = (float)(Blaze3D.m_83640_() * 20.0);
        if (Minecraft.m_91087_() != null) {
            tick += Minecraft.m_91087_().getPartialTick();
        }

        // Same wave cycle as the plain-text method, measured over the translated length.
        int waveCenter = (int)((tick / speedDivider) % (translatedText.length() + 10)) - 5;
        MutableComponent mutableComponent = Component.m_237119_();

        for(int i = 0; i < translatedText.length(); i++) {
            char c = translatedText.charAt(i);
            float distance = Math.abs(i - waveCenter);
            float t = Mth.m_14036_(1.0F - distance / waveWidth, 0.0F, 1.0F);

            int r = (int)Mth.m_14179_(t, endColor.getRed(), startColor.getRed());
            int g = (int)Mth.m_14179_(t, endColor.getGreen(), startColor.getGreen());
            int b = (int)Mth.m_14179_(t, endColor.getBlue(), startColor.getBlue());
            int colorRGB = toIntFormatFromRGB(r, g, b);

            mutableComponent.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(Style.f_131099_.m_178520_(colorRGB)));
        }

        return mutableComponent;
    }

    public static Component createGradientText(
            Component input,
            Color startColor,
            Color endColor
    ) {
        return createGradientText(input, startColor, endColor, 2.0F, 6.0F);
    }

    public static Component createGradientText(
            Component input,
            Color startColor,
            Color endColor,
            float speedDivider,
            float waveWidth
    ) {
        // Off the client the input is returned as given, keeping any styling it had.
        if (FMLEnvironment.dist != Dist.CLIENT) {
            return input;
        }
        // Only the plain string from getString is used, so the input's own styles are replaced by
        // the per-character colors.
        String plainText = input.getString();
        return createGradientText(plainText, startColor, endColor, speedDivider, waveWidth);
    }

    /**
     * Returns a two-element array, top color then bottom color, each with alpha forced to 0xFF;
     * off the client both entries are opaque white.
     */
    public static int[] getGradientFrameColors(Color startColor, Color endColor, float speed) {
        if (FMLEnvironment.dist != Dist.CLIENT) {
            return new int[]{0xFFFFFFFF, 0xFFFFFFFF};
        }

        float tick = (float)(Blaze3D.m_83640_() * 20.0);
        if (Minecraft.m_91087_() != null) {
            tick += Minecraft.m_91087_().getPartialTick();
        }

        // Both values follow a sine with a period of speed ticks, mapped to 0..1, with the bottom
        // one a quarter period ahead. Example: speed 40 and tick 10 give sin(pi/2), so progressTop
        // is 1.0 and progressBottom is 0.5.
        float progressTop = (float)(0.5 * (1.0 + Math.sin(tick / speed * Math.PI * 2.0)));
        float progressBottom = (float)(0.5 * (1.0 + Math.sin(tick / speed * Math.PI * 2.0 + Math.PI / 2.0)));

        int r1 = (int) Mth.m_14179_(progressTop, endColor.getRed(),   startColor.getRed());
        int g1 = (int) Mth.m_14179_(progressTop, endColor.getGreen(), startColor.getGreen());
        int b1 = (int) Mth.m_14179_(progressTop, endColor.getBlue(),  startColor.getBlue());

        int r2 = (int) Mth.m_14179_(progressBottom, endColor.getRed(),   startColor.getRed());
        int g2 = (int) Mth.m_14179_(progressBottom, endColor.getGreen(), startColor.getGreen());
        int b2 = (int) Mth.m_14179_(progressBottom, endColor.getBlue(),  startColor.getBlue());

        // Packed inline with the same layout as toIntFormatFromRGBA and full alpha.
        int colorTop    = 0xFF000000 | (r1 << 16) | (g1 << 8) | b1;
        int colorBottom = 0xFF000000 | (r2 << 16) | (g2 << 8) | b2;

        return new int[]{colorTop, colorBottom};
    }

}
