// Stand-in for the game, NeoForge's loader and JEI.
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.*;
import org.ralvivio.flightmod.*;

public class Game implements IRecipeRegistration {
  public final Map<ResourceLocation, Map<ResourceLocation, Object>> registries = new HashMap<>();
  public final Map<ResourceLocation, List<Item>> tabs = new HashMap<>();
  public final List<ResourceLocation> recipes = new ArrayList<>();
  public final PotionBrewing brewing;
  public final Map<Class<?>, List<?>> jeiRecipes = new HashMap<>();

  public Game(Path gameDir) throws Exception {
    var modBus = BusBuilder.builder().build();
    ModLoadingContext.activeContainer = new ModContainer();
    new FlightMod(modBus);
    NeoForge.EVENT_BUS.register(FlightMod.class); // as its @EventBusSubscriber asks
    for (ResourceLocation key : List.of(Registries.ITEM, Registries.MOB_EFFECT, Registries.POTION, NeoForgeRegistries.Keys.CONDITION_CODECS)) {
      registries.put(key, modBus.post(new RegisterEvent(key)).entries);
      System.out.println(key + ": " + registries.get(key).keySet());
    }
    ModLoadingContext.activeContainer.configs.forEach((type, spec) -> spec.load(gameDir.resolve(("config/flightmod-" + type + ".toml").toLowerCase())));
    modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
    for (ResourceLocation tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.FOOD_AND_DRINKS)) {
      tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).items);
      System.out.println(tab + " tab: " + tabs.get(tab));
    }
    for (Path file : Files.walk(Path.of(Game.class.getResource("/data").toURI())).filter(f -> f.getParent().endsWith("recipe")).toList()) {
      var conditions = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("neoforge:conditions");
      // Each condition is decoded by the codec registered under its type and tested with a null
      // context, where NeoForge passes a real one; a file with no conditions array is always kept.
      if (conditions == null || conditions.asList().stream().allMatch(condition -> ((ICondition) ((MapCodec<?>) registries.get(NeoForgeRegistries.Keys.CONDITION_CODECS)
          .get(ResourceLocation.parse(condition.getAsJsonObject().get("type").getAsString()))).decode(condition)).test(null))) {
        // Only files directly in a recipe folder are read, with the folder above as namespace, so
        // data/flightmod/recipe/magic_powder.json gives flightmod:magic_powder; the game also
        // reads subfolders.
        recipes.add(ResourceLocation.parse(file.getParent().getParent().getFileName() + ":" + file.getFileName().toString().replace(".json", "")));
      }
    }
    System.out.println("Recipes: " + recipes);
    brewing = NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(new PotionBrewing())).getBuilder();
    var plugin = new JEIPlugin();
    plugin.registerRecipes(this);
    for (Object recipe : jeiRecipes.get(IJeiBrewingRecipe.class)) {
      var jei = (IJeiBrewingRecipe) recipe;
      ItemStack input = jei.getPotionInputs().get(0), ingredient = jei.getIngredients().get(0);
      System.out.println(plugin.getPluginUid() + ": " + input + " + " + ingredient + " = " + jei.getPotionOutput() + ", " + jei.getUid() + "; brews " + brewing.mix(ingredient, input));
    }
  }

  public <T> void addRecipes(Class<T> recipeType, List<T> recipes) { jeiRecipes.put(recipeType, recipes); }

  public static void main(String[] args) throws Exception {
    new Game(Path.of(""));
    var player = new Player(new Level(false), GameType.SURVIVAL);
    player.addEffect(FlightMod.FLIGHT_POTION.get().effects()[0]);
    System.out.println("Given flight: mayfly " + player.getAbilities().mayfly);
    player.getAbilities().flying = true;
    player.tick();
    player.removeEffect(FlightMod.FLIGHT_EFFECT);
    System.out.println("Ticked, flight removed: mayfly " + player.getAbilities().mayfly + ", flying " + player.getAbilities().flying);
  }
}
