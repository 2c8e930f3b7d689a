// Stand-in for Forge's RegisterParticleProvidersEvent: builds each sprite set from the mod's particle JSON.
package net.minecraftforge.client.event;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
    private final ParticleEngine particleEngine;

    public RegisterParticleProvidersEvent(ParticleEngine particleEngine) {
        this.particleEngine = particleEngine;
    }

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type,
            ParticleEngine.SpriteParticleRegistration<T> registration) {
        ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        String json = "/assets/" + key.m_135827_() + "/particles/" + key.m_135815_() + ".json";
        // Reads the JSON and checks each texture now, throwing if one is missing, where Minecraft
        // fills the sprite set later when resources load.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream(json), StandardCharsets.UTF_8)) {
            for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
                ResourceLocation name = new ResourceLocation(texture.getAsString());
                String png = "/assets/" + name.m_135827_() + "/textures/particle/" + name.m_135815_() + ".png";
                if (getClass().getResource(png) == null) {
                    throw new IllegalStateException("Missing particle texture " + png);
                }
                sprites.add(new TextureAtlasSprite(name));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + json, e);
        }
        particleEngine.providers.put(type, registration.m_107419_(
                (age, lifetime) -> sprites.get(age * (sprites.size() - 1) / lifetime)));
    }
}
