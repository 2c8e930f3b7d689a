package com.tortarex.milkylib;

import com.tortarex.milkylib.registries.ParticleRegistry;
import com.tortarex.milkylib.wellard.particle.engine.ParticleEngine;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Клиентская часть мода MilkyLib.
 * Отвечает за регистрацию обработчиков частиц на стороне клиента.
 */
@Mod.EventBusSubscriber(modid = Milkylib.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MilkylibClient {

    /**
     * Обработчик события регистрации провайдеров частиц.
     * Привязывает спрайты для кастомных частиц FX.
     *
     * @param event Событие регистрации.
     */
    @SubscribeEvent
    public static void onParticleRegister(RegisterParticleProvidersEvent event) {
        // This runs only on the client and on the mod bus. Registries are already filled by then,
        // so LIB_FX.get() resolves. Every LIB_FX particle is built by this factory from the given
        // sprite set.
        event.registerSpriteSet(ParticleRegistry.LIB_FX.get(), sprites ->
                new ParticleEngine.Factory(sprites)
        );
    }
}
