// Stand-in for Forge's RegistryObject: empty until its DeferredRegister makes the entry.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    @Nullable
    private T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> name + " is not registered yet");
    }

    public ResourceLocation getId() {
        return name;
    }

    void bind(T value) {
        this.value = value;
    }
}
