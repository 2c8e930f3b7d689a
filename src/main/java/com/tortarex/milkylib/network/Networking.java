package com.tortarex.milkylib.network;

import com.tortarex.milkylib.Milkylib;
import com.tortarex.milkylib.network.utils.S2CSpawnVisualFXPacket;
import com.tortarex.milkylib.network.utils.SyncCapabilityPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Сетевой канал мода MilkyLib.
 * Создаёт канал и регистрирует в нём пакеты библиотеки.
 */
public class Networking {

    /** Версия сетевого протокола */
    private static final String PROTOCOL_VERSION = "1";
    /** Канал мода, через который другие моды отправляют пакеты */
    public static SimpleChannel CHANNEL;

    /**
     * Создаёт канал milkylib:main и регистрирует пакеты.
     * Вызывается из конструктора мода.
     */
    public static void init() {
        CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(Milkylib.MODID, "main"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        int id = 0;
        CHANNEL.registerMessage(id++, S2CSpawnVisualFXPacket.class, S2CSpawnVisualFXPacket::encode,
                S2CSpawnVisualFXPacket::new, S2CSpawnVisualFXPacket::handle);
        // handle возвращает флаг обработки пакета
        CHANNEL.registerMessage(id++, SyncCapabilityPacket.class, SyncCapabilityPacket::encode,
                SyncCapabilityPacket::new, (msg, ctx) -> ctx.get().setPacketHandled(msg.handle(ctx)));
    }
}
