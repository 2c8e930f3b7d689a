// Stand-in for Minecraft's ParticleRenderType: nothing is drawn in the stand-in.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new ParticleRenderType() {
    };
}
