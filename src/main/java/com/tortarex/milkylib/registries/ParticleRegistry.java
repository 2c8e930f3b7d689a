/*
 * Declares a deferred particle-type register under the mod id with one entry, "lib_fx". The entry
 * can only be resolved after the register is attached to the mod event bus.
 */
package com.tortarex.milkylib.registries;

import com.tortarex.milkylib.Milkylib;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleRegistry {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, Milkylib.MODID);

    public static final RegistryObject<SimpleParticleType> LIB_FX =
            PARTICLES.register("lib_fx", () -> new SimpleParticleType(false));

}
