package org.ralvivio.flightmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

// @Mod indicates that this class is the entrypoint of the mod.
// It is responsible for registering entries with the game, and subscribing to
// events using EventBusSbuscriber.
@EventBusSubscriber(modid = FlightMod.MODID, bus = EventBusSubscriber.Bus.GAME)
@Mod(FlightMod.MODID)
public class FlightMod {
  // Define mod id in a common place for everything to reference
  public static final String MODID = "flightmod";

  // Create a Deferred Register to hold Items which will all be registered under
  // the "flightmod" namespace
  public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

  // Crate a Deferred Register to hold MobEffects which will all be registered
  // under the "flightmod" namespsace
  public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT,
      MODID);

  // Create a Deferred Register to hold Potions for the "flightmod" namespace
  public static final DeferredRegister<Potion> POTIONS =
      DeferredRegister.create(Registries.POTION, MODID);

  // Flight effect
  public static final DeferredHolder<MobEffect, MobEffect> FLIGHT_EFFECT = EFFECTS.register("flight",
      FlightEffect::new);

  // Magic powder
  public static final DeferredHolder<Item, Item> MAGIC_POWDER =
      ITEMS.register(
          "magic_powder",
          () -> new Item(new Item.Properties()));

  // Standard and long durations for flight effect
  public static final DeferredHolder<Potion, Potion> FLIGHT_POTION =
      POTIONS.register("flight_potion",
          () -> new Potion("flight", new MobEffectInstance(FLIGHT_EFFECT, 3600)));

  /**
   * Same effect as FLIGHT_POTION but lasts 9600 ticks instead of 3600, so 8 minutes rather than 3
   * at 20 ticks per second.
   */
  public static final DeferredHolder<Potion, Potion> LONG_FLIGHT_POTION =
      POTIONS.register("long_flight_potion",
          () -> new Potion("flight", new MobEffectInstance(FLIGHT_EFFECT, 9600)));

  // FML will recognize some parameter types like IEventBus or ModContainer and
  // pass them in automatically.
  public FlightMod(IEventBus modEventBus) {
    // Register the Deferred Register to the mod event bus so items get registed
    ITEMS.register(modEventBus);
    // Effects must be registered for FLIGHT_EFFECT to resolve, and the potions depend on that
    // holder.
    EFFECTS.register(modEventBus);
    POTIONS.register(modEventBus);

    // Register our mod's ModConfigSpec so that FML can create and load the config
    // file for us
    ModLoadingContext.get().getActiveContainer().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

    // Register the setup method for modloading
    modEventBus.addListener(this::setup);
    // Register the addCreative method for modding enevent subscription

    modEventBus.addListener(this::addCreative);

    // Register our PowderEnabledCondition
    modEventBus.addListener(this::registerConditions);
  }

  /**
   * RegisterEvent fires once per registry, so the key check keeps this to the condition codec
   * registry.
   */
  private void registerConditions(RegisterEvent event) {
    // Get the registry key for conditionCodecs
    if (event.getRegistryKey().equals(NeoForgeRegistries.Keys.CONDITION_CODECS)) {
      // Register our setting check condition
      event.register(NeoForgeRegistries.Keys.CONDITION_CODECS,
          helper -> helper.register(
              PowderEnabledCondition.ID,
              PowderEnabledCondition.CODEC));
    }
  }

  private void setup(final FMLCommonSetupEvent event) {
    // Work queued here runs on the main thread after parallel setup; the queue is empty for now.
    event.enqueueWork(() -> {
    });
  }

  // Add the magic powder to the ingredients tab
  private void addCreative(BuildCreativeModeTabContentsEvent event) {
    // Ensures the powder shows up only in the ingredients tab.
    if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
      event.accept(MAGIC_POWDER.get());
    }
  }

  // Register the brewing mixes that JEIPlugin lists
  @SubscribeEvent
  public static void registerBrewing(RegisterBrewingRecipesEvent event) {
    event.getBuilder().addMix(Potions.SLOW_FALLING, MAGIC_POWDER.get(), FLIGHT_POTION);
    event.getBuilder().addMix(Potions.LONG_SLOW_FALLING, MAGIC_POWDER.get(), LONG_FLIGHT_POTION);
    event.getBuilder().addMix(FLIGHT_POTION, Items.REDSTONE, LONG_FLIGHT_POTION);
  }

  @SubscribeEvent
  public static void onEffectRemoved(MobEffectEvent.Remove event) {
    // A game mode check keeps removal from revoking flight that creative or spectator mode
    // provides.
    if (event.getEntity() instanceof Player player &&
        event.getEffect().value() == FLIGHT_EFFECT.get() &&
        !player.isCreative() &&
        !player.isSpectator()) {
      // Clearing flying as well as mayfly makes a player in midair start falling instead of
      // hovering.
      player.getAbilities().mayfly = false;
      player.getAbilities().flying = false;
      player.onUpdateAbilities();
    }
  }

  /**
   * Runs every tick as a fallback that keeps mayfly matching the effect, such as after relogging
   * or when the remove event never fires.
   */
  @SubscribeEvent
  public static void onPlayerTick(PlayerTickEvent.Post event) {
    Player player = event.getEntity();
    // Only the server side changes abilities; onUpdateAbilities then syncs them to the client.
    if (!player.level().isClientSide && !player.isCreative() && !player.isSpectator()) {
      boolean hasEffect = player.hasEffect(FLIGHT_EFFECT);

      // If player has mayfly but no effect, remove it
      if (player.getAbilities().mayfly && !hasEffect) {
        // This also removes flight that any other source gave a survival player, since only this
        // effect counts as a reason to fly.
        player.getAbilities().mayfly = false;
        player.getAbilities().flying = false;
        player.onUpdateAbilities();
      }
      // If player has effect but no mayfly, add it
      else if (hasEffect && !player.getAbilities().mayfly) {
        // Gives back mayfly when the effect is active but the flag was lost, for example after
        // death or changing game mode.
        player.getAbilities().mayfly = true;
        player.onUpdateAbilities();
      }
    }
  }
}
