/*
 * Tests the particle pipeline. VisualFXBuilder settings must reach the ParticleEngine particle
 * spawned in the client level, a plain spawn without the builder falls back to defaults, and
 * nothing spawns while no level is loaded. A particle's position and its scale, alpha and colour
 * values are traced step by step until it is removed, and the MotionTemplates velocity functions
 * and their lookup by id are checked.
 */
package com.tortarex.milkylib.wellard.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortarex.milkylib.registries.ParticleRegistry;
import com.tortarex.milkylib.wellard.particle.builder.VisualFXBuilder;
import com.tortarex.milkylib.wellard.particle.data.CustomParticleData;
import com.tortarex.milkylib.wellard.particle.engine.ParticleEngine;
import com.tortarex.milkylib.wellard.particle.math.IParticleMotion;
import com.tortarex.milkylib.wellard.particle.math.MotionTemplates;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLoader;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VisualFXTest {

    /**
     * Replaced before each test, so particles from one test never show in another's list.
     */
    private ClientLevel level;

    @BeforeAll
    static void start() throws Exception {
        StandInLoader.start();
    }

    @BeforeEach
    void loadLevel() {
        level = new ClientLevel();
        // Points Minecraft at the new level so that spawns during the test land in it.
        Minecraft.m_91087_().f_91073_ = level;
    }

    private static void assertVec(double x, double y, double z, Vec3 vec) {
        assertEquals(List.of(x, y, z), List.of(vec.f_82479_, vec.f_82480_, vec.f_82481_));
    }

    /**
     * Scale, alpha and the three colour channels, in that order, as the builder settings in the
     * first test show.
     */
    private static List<Float> look(ParticleEngine particle) {
        return List.of(particle.f_107663_, particle.f_107230_, particle.f_107227_, particle.f_107228_, particle.f_107229_);
    }

    @Test
    void builderSpawnsOneParticleWithItsSettings() {
        VisualFXBuilder.create(ParticleRegistry.LIB_FX.get()).at(1, 2, 3).initialVelocity(0.5, 0, 0).duration(10)
                .physics(true).scale(0.5F, 1.5F).alpha(0.75F, 0.25F).color(new Vector3f(1, 0, 0), new Vector3f(0, 0, 1))
                .behavior(MotionTemplates.INERTIA).texture(3).send();
        assertEquals(1, level.particles.size());
        ParticleEngine particle = (ParticleEngine) level.particles.get(0);
        // Position 1, 2, 3 as set by at(1, 2, 3).
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(particle.f_107212_, particle.f_107213_, particle.f_107214_));
        assertEquals(10, particle.f_107225_);
        assertTrue(particle.f_107219_);
        // Each pair starts at its first value: scale 0.5, alpha 0.75 and colour (1, 0, 0).
        assertEquals(List.of(0.5F, 0.75F, 1.0F, 0.0F, 0.0F), look(particle));
        assertEquals(new ResourceLocation("milkylib:lib_fx"), particle.f_108321_.name());

        // A later spawn with no builder gets the defaults.
        level.m_7106_(ParticleRegistry.LIB_FX.get(), 0, 0, 0, 0, 0, 0);
        ParticleEngine plain = (ParticleEngine) level.particles.get(1);
        // 40 where the builder set duration 10, physics off, scale 0.2 and opaque white.
        assertEquals(40, plain.f_107225_);
        assertFalse(plain.f_107219_);
        assertEquals(List.of(0.2F, 1.0F, 1.0F, 1.0F, 1.0F), look(plain));

        // With no level loaded the send is dropped, so the old level still holds only its two
        // particles.
        Minecraft.m_91087_().f_91073_ = null;
        VisualFXBuilder.create(ParticleRegistry.LIB_FX.get()).send();
        assertEquals(2, level.particles.size());
    }

    @Test
    void particleMovesAndFollowsAgeUntilTheTickAfterMaxAge() {
        VisualFXBuilder.create(ParticleRegistry.LIB_FX.get()).initialVelocity(1, 0, 0).duration(4)
                .scale(1, 0).alpha(1, 0).color(new Vector3f(1, 1, 1), new Vector3f(0, 0, 0)).send();
        ParticleEngine particle = (ParticleEngine) level.particles.get(0);
        particle.m_5989_();
        // After one call f_107224_ is 1 and x has moved by the start velocity 1, whose x part
        // drops to 0.98.
        assertEquals(1, particle.f_107224_);
        assertEquals(1.0, particle.f_107212_);
        assertEquals(0.98, particle.f_107215_, 1e-9);
        // Each pair is a quarter of the way to its end after step 1 of 4: 1 - 0.25 = 0.75.
        assertEquals(List.of(0.75F, 0.75F, 0.75F, 0.75F, 0.75F), look(particle));
        for (int tick = 2; tick <= 4; tick++) {
            particle.m_5989_();
        }
        assertEquals(4.0, particle.f_107212_);
        // At step 4 of 4 every pair has reached its end value 0.
        assertEquals(List.of(0.0F, 0.0F, 0.0F, 0.0F, 0.0F), look(particle));
        // m_107276_ stays true through the fourth call and turns false on the fifth, which also
        // leaves x at 4.0.
        assertTrue(particle.m_107276_());
        particle.m_5989_();
        assertFalse(particle.m_107276_());
        assertEquals(4.0, particle.f_107212_);
    }

    @Test
    void particleWithNoLifetimeIsRemovedAtOnce() {
        CustomParticleData data = new CustomParticleData();
        data.maxAge = 0;
        // With maxAge 0 the first call turns m_107276_ false without moving the particle, so x
        // stays 0 despite velocity 1.
        ParticleEngine particle = new ParticleEngine(level, 0, 0, 0, 1, 0, 0, null, data);
        particle.m_5989_();
        assertFalse(particle.m_107276_());
        assertEquals(0.0, particle.f_107212_);
    }

    @Test
    void motionTemplates() {
        Vec3 base = new Vec3(1, 2, 3);
        Vec3 target = new Vec3(10, 0, 0);
        // INERTIA hands back the very base velocity object.
        assertSame(base, MotionTemplates.INERTIA.getVelocity(Vec3.f_82478_, base, 0.5F));
        // blackHole heads from the origin towards (10, 0, 0) at speed 2, giving (2, 0, 0)
        // regardless of the base (1, 2, 3).
        assertVec(2, 0, 0, MotionTemplates.blackHole(target, 2).getVelocity(Vec3.f_82478_, base, 0.5F));
        // Angle 1 * 25 * 0.1 = 2.5 radians; horizontal speed is the radius.
        assertVec(3 * Math.cos(2.5F), 0.5F, 3 * Math.sin(2.5F), MotionTemplates.vortex(3, 1, 0.5F).getVelocity(base, base, 0.1F));

        assertSame(MotionTemplates.INERTIA, MotionTemplates.getById(0, target, 2, 1));
        // Id 1 builds blackHole with the target and speed 2, so it matches the direct call above.
        assertVec(2, 0, 0, MotionTemplates.getById(1, target, 2, 1).getVelocity(Vec3.f_82478_, base, 0.5F));
        IParticleMotion vortex = MotionTemplates.getById(2, new Vec3(0, 0.5, 0), 3, 1);
        // Id 2 with point (0, 0.5, 0), 3 and 1 gives the same velocity as vortex(3, 1, 0.5), so
        // the point's y fills vortex's third argument.
        assertVec(3 * Math.cos(2.5F), 0.5F, 3 * Math.sin(2.5F), vortex.getVelocity(base, base, 0.1F));
        // An unknown id such as 7 falls back to INERTIA.
        assertSame(MotionTemplates.INERTIA, MotionTemplates.getById(7, target, 2, 1));
    }

    @Test
    void blackHoleStopsAtItsTarget() {
        Vec3 target = new Vec3(4, 5, 6);
        // A particle already at the target gets zero velocity.
        assertVec(0, 0, 0, MotionTemplates.blackHole(target, 2).getVelocity(target, target, 0.5F));
    }
}
