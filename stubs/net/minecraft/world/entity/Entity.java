// Stand-in for Minecraft's Entity: a position and whether it is still alive.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private double x, y, z;
    private boolean removed;

    /**
     * Ignores the type and level, which Minecraft's Entity keeps.
     */
    protected Entity(EntityType<?> type, Level level) {
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
