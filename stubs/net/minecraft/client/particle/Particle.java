// Stand-in for Minecraft's Particle. Its fields are public here so that tests can read them.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    public double f_107209_, f_107210_, f_107211_;
    public double f_107212_, f_107213_, f_107214_;
    public double f_107215_, f_107216_, f_107217_;
    public boolean f_107219_ = true;
    public int f_107224_;
    public int f_107225_;
    public float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F;
    public float f_107230_ = 1.0F;
    private boolean removed;

    /**
     * Takes the motion as given, without the random jitter Minecraft's Particle adds, and leaves
     * the lifetime at 0 instead of a random one.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        f_107209_ = f_107212_ = x;
        f_107210_ = f_107213_ = y;
        f_107211_ = f_107214_ = z;
        f_107215_ = xd;
        f_107216_ = yd;
        f_107217_ = zd;
    }

    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
        } else {
            // No gravity or friction is applied, unlike Minecraft.
            m_6257_(f_107215_, f_107216_, f_107217_);
        }
    }

    /** Moves by the offset; the stand-in has no blocks to collide with. */
    public void m_6257_(double dx, double dy, double dz) {
        f_107212_ += dx;
        f_107213_ += dy;
        f_107214_ += dz;
    }

    public void m_107274_() {
        removed = true;
    }

    public boolean m_107276_() {
        return !removed;
    }

    public abstract ParticleRenderType m_7556_();
}
