// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /**
     * Adds even duplicates and always returns true, where Minecraft refuses a duplicate.
     */
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }
}
