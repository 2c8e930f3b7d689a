/*
 * Reads and writes values in an item stack's tag and manages its enchantments. Setters go through
 * getOrCreateTag so a tag exists before writing, while getters check m_41782_ first and return ""
 * or 0 when it is false, without creating a tag.
 */
package com.tortarex.milkylib.utils;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class ItemUtils {

    public static CompoundTag getOrCreateTag(ItemStack stack) {
        return stack.m_41784_();
    }

    public static void setString(ItemStack stack, String key, String value) {
        CompoundTag tag = getOrCreateTag(stack);
        tag.m_128359_(key, value);
    }

    public static String getString(ItemStack stack, String key) {
        if (!stack.m_41782_()) return "";
        return stack.m_41783_().m_128461_(key);
    }

    public static void setInt(ItemStack stack, String key, int value) {
        CompoundTag tag = getOrCreateTag(stack);
        tag.m_128405_(key, value);
    }

    public static int getInt(ItemStack stack, String key) {
        if (!stack.m_41782_()) return 0;
        return stack.m_41783_().m_128451_(key);
    }

    /**
     * The tag is ensured first, then the map from m_44831_ is written back with m_44865_ before
     * m_41663_ adds the new enchantment.
     */
    public static void addEnchantment(ItemStack stack, Enchantment enchantment, int level) {
        getOrCreateTag(stack);
        Map<Enchantment, Integer> enchantList = EnchantmentHelper.m_44831_(stack);
        EnchantmentHelper.m_44865_(enchantList, stack);
        stack.m_41663_(enchantment, level);
    }

    /**
     * A level of 0 counts as absent.
     */
    public static boolean hasEnchantment(ItemStack stack, Enchantment enchantment) {
        return EnchantmentHelper.getTagEnchantmentLevel(enchantment, stack) > 0;
    }
}
