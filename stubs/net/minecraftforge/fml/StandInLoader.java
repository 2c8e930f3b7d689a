// Stand-in for Forge's mod loading, for MilkyLib alone: it does the host's part of the start and
// main prints what that set up. Tests start the mod through start().
package net.minecraftforge.fml;

import com.tortarex.milkylib.Milkylib;
import com.tortarex.milkylib.MilkylibClient;
import com.tortarex.milkylib.network.Networking;
import com.tortarex.milkylib.registries.ParticleRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
    /**
     * Reads META-INF/mods.toml, constructs the @Mod class of its modId on a fresh mod bus, registers
     * the client subscriber, posts the registry, particle provider and setup events, and loads the
     * mod's language.
     */
    public static void start() throws IOException {
        String modId;
        try (InputStream toml = StandInLoader.class.getResourceAsStream("/META-INF/mods.toml")) {
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                    .matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find() || !matcher.group(1).equals(Milkylib.class.getAnnotation(Mod.class).value())) {
                throw new IllegalStateException("mods.toml names no mod that is here");
            }
            modId = matcher.group(1);
        }
        IEventBus modEventBus = FMLJavaModLoadingContext.begin().getModEventBus();
        new Milkylib();
        Mod.EventBusSubscriber subscriber = MilkylibClient.class.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(FMLEnvironment.dist)) {
            modEventBus.register(MilkylibClient.class);
        }
        modEventBus.post(new RegisterEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
        }
        modEventBus.post(new FMLCommonSetupEvent());
        I18n.load(modId);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Particle type: " + ForgeRegistries.PARTICLE_TYPES.getKey(ParticleRegistry.LIB_FX.get()));
        System.out.println("Its provider: " + Minecraft.m_91087_().f_91061_.providers.get(ParticleRegistry.LIB_FX.get()).getClass().getName());
        System.out.println("Channel: " + Networking.CHANNEL);
    }
}
