/*
 * Animates a textured particle from a CustomParticleData object instead of fixed per-type
 * settings. The nested Factory reads that object from the thread-local LINKER.
 * VisualFXBuilder.send sets LINKER before its spawn call and removes it after, so a spawn outside
 * that window gets default data. Each m_5989_ call advances a counter, turns it into a ratio
 * against maxAge and uses that ratio for velocity, alpha, scale and colour.
 */
package com.tortarex.milkylib.wellard.particle.engine;

import com.tortarex.milkylib.wellard.particle.data.CustomParticleData;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ParticleEngine extends TextureSheetParticle {
    private final CustomParticleData data;
    private final Vec3 baseMotion;

    /**
     * Copies the start values so they hold before the first m_5989_ call; mx, my, mz are kept as
     * baseMotion, which every motion logic receives unchanged.
     */
    public ParticleEngine(ClientLevel level, double x, double y, double z, double mx, double my, double mz,
                                SpriteSet sprites, CustomParticleData data) {
        super(level, x, y, z, mx, my, mz);
        this.data = data;
        this.baseMotion = new Vec3(mx, my, mz);
        
        this.f_107225_ = data.maxAge;
        this.f_107219_ = data.hasPhysics;
        this.f_107663_ = data.scaleStart;
        this.f_107230_ = data.alphaStart;
        
        Vector3f startColor = data.colorStart;
        this.f_107227_ = startColor.x();
        this.f_107228_ = startColor.y();
        this.f_107229_ = startColor.z();
    }

    @Override
    public ParticleRenderType m_7556_() { 
        return ParticleRenderType.f_107431_; 
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = f_107212_; 
        this.f_107210_ = f_107213_; 
        this.f_107211_ = f_107214_;

        // The old counter is compared: with maxAge 40, a count of 39 passes and yields ratio 40/40
        // = 1, and the next call ends the particle. A maxAge of 0 returns before the division.
        if (this.f_107224_++ >= this.f_107225_) { 
            this.m_107274_(); 
            return; 
        }

        float ratio = (float) this.f_107224_ / (float) this.f_107225_;
        
        Vec3 currentPos = new Vec3(f_107212_, f_107213_, f_107214_);
        Vec3 newVelocity = data.motionLogic.getVelocity(currentPos, baseMotion, ratio);
        
        this.f_107215_ = newVelocity.f_82479_; 
        this.f_107216_ = newVelocity.f_82480_; 
        this.f_107217_ = newVelocity.f_82481_;
        
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        // The next motion-logic result overwrites these values, so this decay never compounds
        // across calls.
        this.f_107215_ *= 0.98; 
        this.f_107216_ *= 0.98; 
        this.f_107217_ *= 0.98;

        this.f_107230_ = data.getAlpha(ratio);
        this.f_107663_ = data.getScale(ratio);

        Vector3f currentColor = data.getColor(ratio);
        this.f_107227_ = currentColor.x();
        this.f_107228_ = currentColor.y();
        this.f_107229_ = currentColor.z();
    }

    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        public static final ThreadLocal<CustomParticleData> LINKER = ThreadLocal.withInitial(CustomParticleData::new);

        public Factory(SpriteSet sprites) { 
            this.sprites = sprites; 
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel lvl, double x, double y, double z, double mx, double my, double mz) {
            // The particle holds this object itself, so builder setters called after send also
            // change it.
            CustomParticleData currentData = LINKER.get();
            ParticleEngine particle = new ParticleEngine(lvl, x, y, z, mx, my, mz, sprites, currentData);
            particle.m_108337_(sprites.m_5819_(currentData.textureIndex, currentData.maxAge));
            return particle;
        }
    }
}
