package com.tortarex.milkylib.wellard.particle.builder;

import com.tortarex.milkylib.wellard.particle.data.CustomParticleData;
import com.tortarex.milkylib.wellard.particle.engine.ParticleEngine;
import com.tortarex.milkylib.wellard.particle.math.IParticleMotion;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Holds one CustomParticleData for its whole life. Every particle spawned by send() keeps a
 * reference to it, so setter calls made after send() also change particles already alive.
 */
public class VisualFXBuilder {
    private final SimpleParticleType type;
    private final CustomParticleData data = new CustomParticleData();
    private Vec3 origin = Vec3.f_82478_;
    private Vec3 speed = Vec3.f_82478_;

    private VisualFXBuilder(SimpleParticleType type) { 
        this.type = type; 
    }

    public static VisualFXBuilder create(SimpleParticleType type) { 
        return new VisualFXBuilder(type); 
    }

    /**
     * @param x Coordinate X
     * @param y Coordinate Y
     * @param z Coordinate Z
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder at(double x, double y, double z) { 
        this.origin = new Vec3(x, y, z); 
        return this; 
    }

    /**
     * @param x Velocity X
     * @param y Velocity Y
     * @param z Velocity Z
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder initialVelocity(double x, double y, double z) { 
        this.speed = new Vec3(x, y, z); 
        return this; 
    }

    /**
     * @param ticks Lifetime in ticks
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder duration(int ticks) { 
        data.maxAge = ticks; 
        return this; 
    }

    /**
     * @param toggle True to let the particle collide with blocks, false to pass through them
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder physics(boolean toggle) { 
        data.hasPhysics = toggle; 
        return this; 
    }

    /**
     * @param start Initial size
     * @param end Final size
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder scale(float start, float end) { 
        data.scaleStart = start; data.scaleEnd = end; 
        return this; 
    }

    /**
     * @param start Initial alpha
     * @param end Final alpha
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder alpha(float start, float end) { 
        data.alphaStart = start; data.alphaEnd = end; 
        return this; 
    }

    /**
     * @param start Initial color
     * @param end Final color
     * @return The builder instance (this) for method chaining
     */
    public VisualFXBuilder color(Vector3f start, Vector3f end) { 
        // The vectors are stored, not copied, so changing them later changes the colors of live
        // particles.
        data.colorStart = start; data.colorEnd = end; 
        return this; 
    }

    public VisualFXBuilder behavior(IParticleMotion behavior) { 
        data.motionLogic = behavior; 
        return this; 
    }

    /**
     * Passed with maxAge to the sprite set when the particle's sprite is picked.
     */
    public VisualFXBuilder texture(int id) { 
        data.textureIndex = id; 
        return this; 
    }

    public void send() {
        Minecraft mc = Minecraft.m_91087_();
        // With no level loaded, send() spawns nothing.
        if (mc.f_91073_ != null) {
            // Factory.m_6966_ takes its data from LINKER, so it is set only around the spawn call.
            // remove() makes later spawns on this thread fall back to default data instead of
            // reusing this builder's.
            ParticleEngine.Factory.LINKER.set(data);
            mc.f_91073_.m_7106_(type, origin.f_82479_, origin.f_82480_, origin.f_82481_, speed.f_82479_, speed.f_82480_, speed.f_82481_);
            ParticleEngine.Factory.LINKER.remove();
        }
    }
}
