// Stand-in for Minecraft's client level: it builds particles with the registered providers and keeps them.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** The particles spawned in this level, to be ticked. */
    public final List<Particle> particles = new ArrayList<>();

    public ClientLevel() {
        super(true);
    }

    @SuppressWarnings("unchecked")
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider =
                (ParticleProvider<ParticleOptions>) Minecraft.m_91087_().f_91061_.providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, this, x, y, z, xd, yd, zd);
        if (particle != null) {
            particles.add(particle);
        }
    }
}
