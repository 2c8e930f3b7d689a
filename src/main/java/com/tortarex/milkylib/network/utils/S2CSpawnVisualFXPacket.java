/*
 * Carries the full setup of a visual effect from server to client: spawn position, lifetime, start
 * and end scale, alpha and color, a motion template id with its arguments, and a texture id. The
 * sender fills it through the field constructor and encode writes the fields to the buffer. The
 * client rebuilds it through the buffer constructor, which must read in the same order. On the
 * client, handle feeds the values into a VisualFXBuilder for the LIB_FX particle type and calls
 * send, but only when a client level is loaded.
 */
package com.tortarex.milkylib.network.utils;

import com.tortarex.milkylib.registries.ParticleRegistry;
import com.tortarex.milkylib.wellard.particle.builder.VisualFXBuilder;
import com.tortarex.milkylib.wellard.particle.math.MotionTemplates;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3f;

/**
 * Пакет для спавна визуальных эффектов на клиенте.
 * Содержит полную конфигурацию билдера VisualFX.
 */
public class S2CSpawnVisualFXPacket {

    /**
     * Spawn position of the effect, passed to the builder's at.
     */
    private final double x, y, z;
    private final int duration;
    private final float scaleStart, scaleEnd;
    private final float alphaStart, alphaEnd;
    private final Vector3f colorStart, colorEnd;
    /**
     * Selects a template through MotionTemplates.getById. motionVec and motionParam1 are its
     * arguments, and the handler always passes 0.0f as the fourth one.
     */
    private final int motionId;
    private final Vec3 motionVec;
    private final float motionParam1;
    /**
     * Passed unchanged to the builder's texture.
     */
    private final int textureId;

    /**
     * Создает пакет с параметрами визуального эффекта
     */
    public S2CSpawnVisualFXPacket(double x, double y, double z,
                                  int duration,
                                  float scaleStart, float scaleEnd,
                                  float alphaStart, float alphaEnd,
                                  Vector3f colorStart, Vector3f colorEnd,
                                  int motionId, Vec3 motionVec, float motionParam1,
                                  int textureId) {
        this.x = x; this.y = y; this.z = z;
        this.duration = duration;
        this.scaleStart = scaleStart; this.scaleEnd = scaleEnd;
        this.alphaStart = alphaStart; this.alphaEnd = alphaEnd;
        this.colorStart = colorStart; this.colorEnd = colorEnd;
        this.motionId = motionId;
        this.motionVec = motionVec;
        this.motionParam1 = motionParam1;
        this.textureId = textureId;
    }

    /**
     * Десериализует пакет из байт-буфера
     */
    public S2CSpawnVisualFXPacket(FriendlyByteBuf buf) {
        // Read order must match encode exactly. If one side is reordered, every field after that
        // point is read from the wrong bytes.
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();

        this.duration = buf.readInt();
        this.scaleStart = buf.readFloat();
        this.scaleEnd = buf.readFloat();
        this.alphaStart = buf.readFloat();
        this.alphaEnd = buf.readFloat();

        this.colorStart = buf.m_269394_();
        this.colorEnd = buf.m_269394_();

        this.motionId = buf.readInt();
        // Java evaluates constructor arguments left to right, so the three reads fill x, y and z
        // in the order encode writes them.
        this.motionVec = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.motionParam1 = buf.readFloat();

        this.textureId = buf.readInt();
    }

    /**
     * Сериализует пакет в байт-буфер
     */
    public void encode(FriendlyByteBuf buf) {
        // Writes six doubles, three ints and five floats (80 bytes) plus the two colors, in the
        // order the buffer constructor reads them back.
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);

        buf.writeInt(duration);
        buf.writeFloat(scaleStart);
        buf.writeFloat(scaleEnd);
        buf.writeFloat(alphaStart);
        buf.writeFloat(alphaEnd);

        buf.m_269582_(colorStart);
        buf.m_269582_(colorEnd);

        buf.writeInt(motionId);
        buf.writeDouble(motionVec.f_82479_);
        buf.writeDouble(motionVec.f_82480_);
        buf.writeDouble(motionVec.f_82481_);
        buf.writeFloat(motionParam1);

        buf.writeInt(textureId);
    }

    /**
     * Обработчик принятия пакета на клиенте
     */
    public static void handle(S2CSpawnVisualFXPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // Defers the spawn to the client main thread, because game state should not be touched
        // from the network thread the handler runs on.
        context.enqueueWork(() -> {
            // Skips the effect when no client level is loaded.
            if (Minecraft.m_91087_().f_91073_ != null) {
                VisualFXBuilder.create(ParticleRegistry.LIB_FX.get())
                        .at(msg.x, msg.y, msg.z)
                        .duration(msg.duration)
                        .scale(msg.scaleStart, msg.scaleEnd)
                        .alpha(msg.alphaStart, msg.alphaEnd)
                        .color(msg.colorStart, msg.colorEnd)
                        .behavior(MotionTemplates.getById(
                                msg.motionId,
                                msg.motionVec,
                                msg.motionParam1,
                                0.0f))
                        .texture(msg.textureId)
                        .send();
            }
        });
        // Set right away, before the queued work runs, so the message counts as processed.
        context.setPacketHandled(true);
    }
}
