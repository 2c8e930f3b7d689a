package com.tortarex.milkylib;

import com.tortarex.milkylib.network.Networking;
import com.tortarex.milkylib.registries.ParticleRegistry;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Основной класс мода MilkyLib.
 * Отвечает за инициализацию библиотеки, регистрацию частиц и настройку сетевого протокола.
 */
@Mod(Milkylib.MODID)
public class Milkylib {

    /** Уникальный идентификатор мода */
    public final static String MODID = "milkylib";
    /** Логгер для вывода системных сообщений */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Конструктор мода.
     * Инициализирует шину событий, регистрирует частицы и сетевые пакеты.
     */
    public Milkylib() {
        // The same mod event bus receives the setup listener and the particle register, so both
        // are tied to this mod's loading.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        // This must run in the constructor so LIB_FX is registered before the registry events
        // fire. Calling LIB_FX.get() earlier would fail.
        ParticleRegistry.PARTICLES.register(modEventBus);
        // Runs during mod construction, before common setup.
        Networking.init();
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    /**
     * Получить логгер мода.
     * @return Объект Logger для вывода сообщений.
     */
    public static Logger getLogger() {
        return LOGGER;
    }
}
