package com.tortarex.milkylib.wellard.particle.data;

import com.tortarex.milkylib.wellard.particle.math.IParticleMotion;
import com.tortarex.milkylib.wellard.particle.math.MotionTemplates;

import net.minecraft.util.Mth;

import org.joml.Vector3f;

/**
 * Public and mutable. Particles keep this object by reference and read it every tick, so edits
 * take effect on live particles.
 */
public class CustomParticleData {
        /**
         * With these defaults a particle lives 40 ticks, stays white, and goes from alpha 1.0 to
         * 0.0 and from scale 0.2 to 0.0.
         */
        public int maxAge = 40;
        public int textureIndex = 0;
        public boolean hasPhysics = false; // false = no block collision
        
        // Visual Properties
        public float scaleStart = 0.2f, scaleEnd = 0.0f;
        public float alphaStart = 1.0f, alphaEnd = 0.0f;

        // Color Properties
        public Vector3f colorStart = new Vector3f(1.0f, 1.0f, 1.0f);
        public Vector3f colorEnd   = new Vector3f(1.0f, 1.0f, 1.0f);

        // Movement Logic
        public IParticleMotion motionLogic = MotionTemplates.INERTIA;

        /**
        * @param ratio The ratio between 0.0 and 1.0
        * @return Alpha value
        */
        public float getAlpha(float ratio) { return Mth.m_14179_(ratio, alphaStart, alphaEnd); }

        /**
        * @param ratio The ratio between 0.0 and 1.0
        * @return Scale value
        */
        public float getScale(float ratio) { return Mth.m_14179_(ratio, scaleStart, scaleEnd); }

        /**
        * @param ratio The ratio between 0.0 and 1.0
        * @return Color value
        */
        public Vector3f getColor(float ratio) {
                // Builds a new vector on every call, so colorStart and colorEnd are never changed
                // here.
                return new Vector3f(
                        Mth.m_14179_(ratio, colorStart.x(), colorEnd.x()),
                        Mth.m_14179_(ratio, colorStart.y(), colorEnd.y()),
                        Mth.m_14179_(ratio, colorStart.z(), colorEnd.z())
                );
        }
}
