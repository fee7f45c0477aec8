/*
 * Shows the mod's three brewing mixes in JEI's brewing category: slow falling or long slow falling
 * with magic powder gives the flight or long flight potion, and redstone turns flight into long
 * flight. JEI finds the class by its annotation and calls registerRecipes, which builds the potion
 * stacks with createPotionStack and wraps each mix in BrewingRecipeWrapper. This list is kept
 * apart from the mixes that FlightMod.registerBrewing adds to the game, so a change to one has to
 * be copied to the other.
 */
package org.ralvivio.flightmod;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    @Override
    @NotNull
    public ResourceLocation getPluginUid() {
        // Gives the uid flightmod:jei_plugin, built from the shared mod id.
        return ResourceLocation.fromNamespaceAndPath(FlightMod.MODID, "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Has to run before the wrappers below are built, because their constructors read the
        // counter and raise it.
        BrewingRecipeWrapper.count = 0;
        // Arguments are evaluated left to right, so the two powder mixes get the suffixes 0 and 1
        // and the redstone mix gets 2.
        registration.addRecipes(
                RecipeTypes.BREWING,
                List.of(
                        // Slow falling + magic powder = flight
                        new BrewingRecipeWrapper(
                                createPotionStack(Items.POTION, Potions.SLOW_FALLING),
                                new ItemStack(FlightMod.MAGIC_POWDER.get()),
                                createPotionStack(Items.POTION, FlightMod.FLIGHT_POTION)),
                        new BrewingRecipeWrapper(
                                createPotionStack(Items.POTION, Potions.LONG_SLOW_FALLING),
                                new ItemStack(FlightMod.MAGIC_POWDER.get()),
                                createPotionStack(Items.POTION, FlightMod.LONG_FLIGHT_POTION)),
                        // Flight potions can be extended
                        new BrewingRecipeWrapper(
                                createPotionStack(Items.POTION, FlightMod.FLIGHT_POTION),
                                new ItemStack(Items.REDSTONE),
                                createPotionStack(Items.POTION, FlightMod.LONG_FLIGHT_POTION))
                )
        );
    }

    private ItemStack createPotionStack(Item bottle, Holder<Potion> potion) {
        ItemStack stack = new ItemStack(bottle);
        // A plain potion item only shows as a given potion through its POTION_CONTENTS component.
        // The mod's DeferredHolder potions fit the Holder<Potion> parameter directly.
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }

    /**
     * A fixed brewing entry for JEI: each getter returns the lists or stack set in the
     * constructor, and every mix takes one brewing step.
     */
    private static class BrewingRecipeWrapper implements IJeiBrewingRecipe {
        /**
         * Shared by all wrappers and never reset in this class, so a uid depends on how many
         * wrappers were built since registerRecipes last set the counter to zero.
         */
        private static int count;
        private final List<ItemStack> input;
        private final List<ItemStack> ingredient;
        private final ItemStack output;
        private final ResourceLocation uid;

        public BrewingRecipeWrapper(ItemStack input, ItemStack ingredient, ItemStack output) {
            // JEI asks for lists of accepted stacks, so the single input and ingredient are each
            // wrapped in a one-element list.
            this.input = List.of(input);
            this.ingredient = List.of(ingredient);
            this.output = output;
            // Description ids of two potion stacks of the same bottle item can match, so a count,
            // restarted by each registerRecipes call, keeps each uid unique and the same on reload.
            this.uid = ResourceLocation.fromNamespaceAndPath(
                    FlightMod.MODID,
                    output.getDescriptionId() + "_" + input.getDescriptionId() + "_" + count++
            );
        }

        @Override
        @NotNull
        public List<ItemStack> getPotionInputs() {
            return this.input;
        }

        @Override
        @NotNull
        public List<ItemStack> getIngredients() {
            return this.ingredient;
        }

        @Override
        @NotNull
        public ItemStack getPotionOutput() {
            return this.output;
        }

        @Override
        public int getBrewingSteps() {
            return 1;
        }

        @NotNull
        @Override
        public ResourceLocation getUid() {
            return this.uid;
        }
    }
}
