// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
  private final ResourceLocation registryKey;
  public final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
  public RegisterEvent(ResourceLocation registryKey) { this.registryKey = registryKey; }
  public ResourceLocation getRegistryKey() { return registryKey; }

  public <T> void register(ResourceLocation registryKey, Consumer<RegisterHelper<T>> consumer) {
    // A repeated name overwrites here; the game's registry rejects duplicate keys.
    if (registryKey.equals(this.registryKey)) consumer.accept(entries::put);
  }

  public interface RegisterHelper<T> { void register(ResourceLocation name, T value); }
}
