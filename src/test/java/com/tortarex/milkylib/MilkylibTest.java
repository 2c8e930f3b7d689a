/*
 * Checks that the LIB_FX particle type and Networking.CHANNEL exist only after
 * StandInLoader.start(), under the milkylib ids, with the expected channel string naming both
 * packet types in the order Networking.init registers them.
 */
package com.tortarex.milkylib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tortarex.milkylib.network.Networking;
import com.tortarex.milkylib.registries.ParticleRegistry;

import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class MilkylibTest {

    @Test
    void startRegistersTheParticleTypeAndBothPackets() throws Exception {
        // Before start the registry object holds nothing, so get throws.
        assertThrows(NullPointerException.class, ParticleRegistry.LIB_FX::get);
        StandInLoader.start();
        assertEquals("milkylib:lib_fx", ForgeRegistries.PARTICLE_TYPES.getKey(ParticleRegistry.LIB_FX.get()).toString());
        assertEquals("milkylib:main [S2CSpawnVisualFXPacket, SyncCapabilityPacket]", Networking.CHANNEL.toString());
    }
}
