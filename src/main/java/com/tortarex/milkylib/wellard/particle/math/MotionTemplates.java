package com.tortarex.milkylib.wellard.particle.math;

import net.minecraft.world.phys.Vec3;

public class MotionTemplates {
    /**
     * Returns the spawn velocity unchanged, so the particle keeps moving as it was spawned.
     */
    public static final IParticleMotion INERTIA = (pos, base, ratio) -> base;
    public static final int ID_INERTIA = 0;
    public static final int ID_BLACKHOLE = 1;
    public static final int ID_VORTEX = 2;
    
    /**
     * @param targetPos The point where the particle gets sucked in
     * @param speed Speed value
     * @return Motion pulling the particle towards the target
     */
    public static IParticleMotion blackHole(Vec3 targetPos, double speed) {
        // Constant speed toward the target, whatever the distance.
        return (currentPos, baseMotion, ageRatio) -> 
            targetPos.m_82546_(currentPos).m_82541_().m_82490_(speed);
    }
    
    /**
     * @param radius of the vortex effect in blocks
     * @param speed of the effect
     * @param liftSpeed how fast the particle rises upwards
     * @return Motion spinning the particle around while lifting it
     */
    public static IParticleMotion vortex(float radius, float speed, float liftSpeed) {
        return (currentPos, baseMotion, ageRatio) -> {
            // Math.cos and Math.sin take radians. With speed 1 the angle reaches 25 over the
            // lifetime, about four turns (25 / 2π ≈ 3.98).
            float angle = (ageRatio * speed * 25.0f);
            double x = Math.cos(angle) * radius;
            double z = Math.sin(angle) * radius;
            // This is a velocity, not a position. Horizontal speed per tick equals radius, and
            // currentPos and baseMotion are ignored.
            return new Vec3(x, liftSpeed, z);
        };
    }

    /**
     * Ids match the ID_ constants, and any other id gives INERTIA. For id 1 additionalVec is the
     * target and param2 is unused. For id 2 only its y is read, as the lift speed.
     */
    public static IParticleMotion getById(int id, Vec3 additionalVec, float param1, float param2) {
        return switch (id) {
            case ID_BLACKHOLE -> blackHole(additionalVec, param1);
            case ID_VORTEX -> vortex(param1, param2, (float) additionalVec.f_82480_);
            default -> INERTIA;
        };
    }
}
