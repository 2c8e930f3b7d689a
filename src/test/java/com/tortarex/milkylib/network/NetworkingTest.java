/*
 * Exercises the two packets on Networking.CHANNEL after StandInLoader.start(). A visual-effect
 * packet must spawn one particle in the loaded client level with the packet's start values and
 * move it towards its target, and must spawn nothing when no level is loaded. A sync packet must
 * arrive with an equal tag, and both must be marked handled. A byte-level round trip checks that
 * decoding puts each value back in the field it came from.
 */
package com.tortarex.milkylib.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortarex.milkylib.network.utils.S2CSpawnVisualFXPacket;
import com.tortarex.milkylib.network.utils.SyncCapabilityPacket;
import com.tortarex.milkylib.wellard.particle.engine.ParticleEngine;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetworkingTest {

    @BeforeAll
    static void start() throws Exception {
        StandInLoader.start();
    }

    /** Every field differs from the others, so a value read into the wrong field shows. */
    private static S2CSpawnVisualFXPacket packet() {
        return new S2CSpawnVisualFXPacket(1, 2, 3, 2, 0.5F, 1.5F, 0.75F, 0.25F,
                new Vector3f(1, 0, 0.5F), new Vector3f(0, 1, 0.25F), 1, new Vec3(11, 2, 3), 0.125F, 0);
    }

    private static byte[] encoded(S2CSpawnVisualFXPacket packet) {
        ByteBuf bytes = Unpooled.buffer();
        // getBytes copies the readable bytes, which are exactly those encode wrote into the new
        // buffer.
        packet.encode(new FriendlyByteBuf(bytes));
        return ByteBufUtil.getBytes(bytes);
    }

    @Test
    void fxPacketSpawnsItsParticleOnTheClient() {
        ClientLevel level = new ClientLevel();
        // The particle lands in the level set here; with null set below, nothing is spawned.
        Minecraft.m_91087_().f_91073_ = level;
        Networking.CHANNEL.send(PacketDistributor.ALL.noArg(), packet());
        assertTrue(Networking.CHANNEL.lastContext.getPacketHandled());
        ParticleEngine particle = (ParticleEngine) level.particles.get(0);
        // Position 1, 2, 3 and the 2 given as the fourth constructor argument come straight from
        // the packet.
        assertEquals(List.of(1.0, 2.0, 3.0, 2), List.of(particle.f_107212_, particle.f_107213_, particle.f_107214_, particle.f_107225_));
        // At the start each pair shows its first value: 0.5, 0.75 and colour (1, 0, 0.5).
        assertEquals(List.of(0.5F, 0.75F, 1.0F, 0.0F, 0.5F),
                List.of(particle.f_107663_, particle.f_107230_, particle.f_107227_, particle.f_107228_, particle.f_107229_));
        // Motion 1 pulls towards (11, 2, 3) at 0.125 a tick; at maxAge the end values show.
        particle.m_5989_();
        particle.m_5989_();
        // Two steps of 0.125 from x = 1 give 1.25; y and z already equal the target's 2 and 3.
        assertEquals(1.25, particle.f_107212_);
        // After two calls, matching the fourth argument 2, each pair shows its second value: 1.5,
        // 0.25 and colour (0, 1, 0.25).
        assertEquals(List.of(1.5F, 0.25F, 0.0F, 1.0F, 0.25F),
                List.of(particle.f_107663_, particle.f_107230_, particle.f_107227_, particle.f_107228_, particle.f_107229_));

        Minecraft.m_91087_().f_91073_ = null;
        // With no level loaded the packet is still received, and the old level keeps its single
        // particle.
        Networking.CHANNEL.send(PacketDistributor.ALL.noArg(), packet());
        assertEquals(1, level.particles.size());
    }

    @Test
    void syncPacketArrivesWithAnEqualTagAndIsHandled() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("mana", 7);
        tag.m_128359_("owner", "Milky");
        tag.m_128347_("range", 0.1);
        Networking.CHANNEL.send(PacketDistributor.ALL.noArg(), new SyncCapabilityPacket(tag));
        // lastReceived is the decoded copy, so equality shows the int, String and double entries
        // survived encoding.
        assertEquals(tag, ((SyncCapabilityPacket) Networking.CHANNEL.lastReceived).tag);
        assertTrue(Networking.CHANNEL.lastContext.getPacketHandled());
    }

    @Test
    void fxPacketReadsEachValueIntoTheFieldItWasWrittenFrom() {
        byte[] bytes = encoded(packet());
        // Re-encoding the decoded packet must give identical bytes; swapped reads between the
        // distinct values would change them.
        assertArrayEquals(bytes, encoded(new S2CSpawnVisualFXPacket(new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes)))));
    }
}
