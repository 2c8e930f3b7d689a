// Stand-in for Minecraft's ItemStack: its item, its tag and its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class ItemStack {
    private final Item item;
    @Nullable
    private CompoundTag tag;
    /** Kept beside the tag here, rather than as a list inside it. */
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public String m_41778_() {
        // Always gives an item. id, where Minecraft asks the item, so a BlockItem there gives a
        // block. id.
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        m_41784_();
        enchantments.put(enchantment, level);
    }
}
