// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
  private final ResourceLocation registryKey;
  private final String namespace;
  private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();
  private DeferredRegister(ResourceLocation registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
  public static <T> DeferredRegister<T> create(ResourceLocation registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
    DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name), factory);
    entries.add(holder);
    return holder;
  }

  /**
   * A second call adds another listener here; NeoForge throws when registered to a second bus.
   */
  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> event.register(registryKey, helper -> entries.forEach(holder -> {
      Object value = holder.create();
      if (value instanceof Item item) item.id = holder.id;
      helper.register(holder.id, value);
    })));
  }

  public static class Items extends DeferredRegister<Item> {
    private Items(String namespace) { super(Registries.ITEM, namespace); }
  }
}
