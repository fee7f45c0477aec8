/*
 * Checks the flight mod through the Game harness, started over a fresh temporary folder before
 * each test: tests read its registries, creative tabs, recipe list, brewing table and JEI recipes,
 * or give players the flight effect and tick or remove it.
 */
package org.ralvivio.flightmod;

import static net.minecraft.world.level.GameType.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.ralvivio.flightmod.FlightMod.*;

import java.nio.file.*;
import java.util.*;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import net.minecraft.Game;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FlightModTest {
  static final ResourceLocation POWDER = ResourceLocation.parse("flightmod:magic_powder");
  @TempDir
  Path dir;
  Game game;

  @BeforeEach
  void start() throws Exception {
    game = new Game(dir);
  }

  @Test
  void loadingRegistersTheModsEntries() {
    assertEquals(MAGIC_POWDER.get(), game.registries.get(Registries.ITEM).get(POWDER));
    assertEquals(List.of(FLIGHT_EFFECT.get()), List.copyOf(game.registries.get(Registries.MOB_EFFECT).values()));
    // MobEffectInstance is a record, so each match needs the flight holder and the exact duration,
    // 3600 and 9600 ticks.
    assertEquals(List.of(flight(3600), flight(9600)), List.of(FLIGHT_POTION.get().effects()[0], LONG_FLIGHT_POTION.get().effects()[0]));
  }

  @Test
  void powderIsInTheIngredientsTabOnly() {
    assertEquals(Map.of(CreativeModeTabs.INGREDIENTS, List.of(MAGIC_POWDER.get()), CreativeModeTabs.FOOD_AND_DRINKS, List.of()), game.tabs);
  }

  @Test
  void theEffectLetsOnlyPlayersFly() {
    LivingEntity entity = new LivingEntity(new Level(false));
    entity.addEffect(flight(9));
    // The survival player needs mayfly right after the effect is added, before any tick.
    assertTrue(entity.hasEffect(FLIGHT_EFFECT) && player(SURVIVAL, false, 9).getAbilities().mayfly);
  }

  @Test
  void removingTheEffectGroundsSurvivalPlayersOnly() {
    for (GameType gameMode : GameType.values()) {
      Player player = player(gameMode, false, 9);
      player.getAbilities().flying = true;
      player.removeEffect(FLIGHT_EFFECT);
      // Survival expects false, so a survival player must lose mayfly or flying; creative and
      // spectator must keep both.
      assertEquals(gameMode != SURVIVAL, player.getAbilities().mayfly && player.getAbilities().flying);
    }
  }

  @Test
  void serverTicksMakeMayflyFollowTheEffect() {
    // One tick: the first effect goes from 1 to 0 and expires, so mayfly drops; the second keeps 8
    // and regains mayfly; the client-side one keeps mayfly even as its effect expires.
    var players = List.of(player(SURVIVAL, false, 1), player(SURVIVAL, false, 9), player(SURVIVAL, true, 1));
    players.get(1).getAbilities().mayfly = false;
    players.forEach(Player::tick);
    assertEquals(List.of(false, true, true), players.stream().map(player -> player.getAbilities().mayfly).toList());
  }

  @Test
  void thePowderRecipeFollowsTheConfig() throws Exception {
    assertEquals(List.of(POWDER), game.recipes);
    Path config = dir.resolve("config/flightmod-common.toml");
    // The first Game wrote this file from defaults; with each true made false, a second Game must
    // find no recipe.
    Files.writeString(config, Files.readString(config).replace("true", "false"));
    assertEquals(List.of(), new Game(dir).recipes);
  }

  @Test
  void brewingMixesTheFlightPotionsOnly() {
    var powder = new ItemStack(MAGIC_POWDER.get());
    var brewed = List.of(brew(powder, Potions.SLOW_FALLING), brew(powder, Potions.LONG_SLOW_FALLING),
        brew(new ItemStack(Items.REDSTONE), FLIGHT_POTION), brew(powder, Potions.WATER));
    // Redstone lengthens flight; water with powder has no mix, so the input potion comes back.
    assertEquals(List.of(FLIGHT_POTION, LONG_FLIGHT_POTION, LONG_FLIGHT_POTION, Potions.WATER), brewed);
  }

  @Test
  void jeiListsThreeRecipesUnderDistinctLastingUids() throws Exception {
    var uids = new HashSet<>();
    for (Game started : List.of(game, new Game(dir))) started.jeiRecipes.get(IJeiBrewingRecipe.class).forEach(recipe -> uids.add(((IJeiBrewingRecipe) recipe).getUid()));
    // Uids of two starts share one set; with three recipes each, a count of three means distinct
    // within a start and stable across starts, not six.
    assertEquals(3, uids.size());
  }

  static MobEffectInstance flight(int duration) {
    return new MobEffectInstance(FLIGHT_EFFECT, duration);
  }

  static Player player(GameType gameMode, boolean clientSide, int duration) {
    Player player = new Player(new Level(clientSide), gameMode);
    player.addEffect(flight(duration));
    return player;
  }

  Holder<Potion> brew(ItemStack ingredient, Holder<Potion> potion) {
    return game.brewing.mix(ingredient, PotionContents.createItemStack(Items.POTION, potion)).get(PotionContents.class).potion();
  }
}
