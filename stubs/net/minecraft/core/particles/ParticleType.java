// Stand-in for Minecraft's ParticleType: particles have no spawn limit in the stand-in.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    public ParticleType(boolean overrideLimiter) {
    }
}
