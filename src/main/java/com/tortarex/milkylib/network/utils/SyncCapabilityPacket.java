/*
 * Wraps a CompoundTag for network transfer. One constructor reads the tag from a buffer, the other
 * takes it directly, and encode writes it back. handle returns true without reading the tag.
 */
package com.tortarex.milkylib.network.utils;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncCapabilityPacket {
    public final CompoundTag tag;

    public SyncCapabilityPacket (FriendlyByteBuf byteBuf) {
        tag = byteBuf.m_130260_();
    }

    public SyncCapabilityPacket (CompoundTag tag) {
        this.tag = tag;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130079_(tag);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        return true;
    }
}
