/*
 * Checks that after StandInLoader.start() the client particle engine holds a
 * ParticleEngine.Factory for ParticleRegistry.LIB_FX, and that a particle it builds carries the
 * sprite set named milkylib:lib_fx.
 */
package com.tortarex.milkylib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tortarex.milkylib.registries.ParticleRegistry;
import com.tortarex.milkylib.wellard.particle.engine.ParticleEngine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;

import org.junit.jupiter.api.Test;

class MilkylibClientTest {

    @Test
    void libFxProviderIsTheFactoryWithTheSpritesOfItsJson() throws Exception {
        StandInLoader.start();
        // The cast throws ClassCastException if a provider of another type is registered for the
        // particle type.
        ParticleEngine.Factory factory = (ParticleEngine.Factory) Minecraft.m_91087_().f_91061_.providers.get(ParticleRegistry.LIB_FX.get());
        ParticleEngine particle = (ParticleEngine) factory.m_6966_(ParticleRegistry.LIB_FX.get(), new ClientLevel(), 0, 0, 0, 0, 0, 0);
        assertEquals(new ResourceLocation("milkylib:lib_fx"), particle.f_108321_.name());
    }
}
