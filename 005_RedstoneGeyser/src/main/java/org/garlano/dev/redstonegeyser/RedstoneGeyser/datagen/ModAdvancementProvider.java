/*
 * Builds the mod's advancement tree for data generation: a root unlocked by holding redstone, with
 * two branches that start from it. The redstone branch is one chain in which each step names the
 * one before it as parent: craft, place, activate, ride, launch an item, launch a mob, then launch
 * a player. The magma branch is craft, then place. Every child goes through the advancement
 * helper, which applies the shared display flags, an OR requirement and an id in the
 * redstonegeyser namespace. Each helper call returns the saved holder, which the next step uses as
 * its parent.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.datagen;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.predicates.ContextAwarePredicate;
import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.advancements.triggers.ItemUsedOnLocationTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.ModCriteria;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlocks;

/**
 * Instances only pass their arguments on to FabricAdvancementProvider, and all content comes from
 * generateAdvancement.
 */
public class ModAdvancementProvider extends FabricAdvancementProvider {
    protected ModAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * Call order matters, because each call's returned holder is the parent of the next call, so
     * moving a step also means changing the parent passed to its children. The custom geyser
     * criteria wrap an empty ContextAwarePredicate in SimpleGeyserTrigger.Conditions, which puts
     * no extra conditions on the player.
     */
    @Override
    public void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer) {
        // The root is the only entry given a background texture, the vanilla stone one, and the
        // helper passes null for children. Only the root's background is used for the tab. Its
        // flags show a toast and announce to chat without hiding the advancement.
        var root = Advancement.Builder.advancement()
                .display(
                        Items.REDSTONE,
                        Component.literal("Redstone Geyser"),
                        Component.literal("Harness underground pressure"),
                        Identifier.withDefaultNamespace("textures/gui/advancements/backgrounds/stone.png"),
                        AdvancementType.TASK,
                        true, true, false
                )
                .addCriterion("has_redstone", InventoryChangeTrigger.TriggerInstance.hasItems(Items.REDSTONE))
                .save(consumer, id("root"));

        // craft redstone geyser
        var craftRedstone = advancement(consumer, root, ModBlocks.REDSTONE_GEYSER_BLOCK,
                "Redstone Pressure", "Craft a Redstone Geyser",
                "craft_redstone_geyser",
                InventoryChangeTrigger.TriggerInstance.hasItems(ModBlocks.REDSTONE_GEYSER_BLOCK),
                AdvancementType.TASK);

        // place it
        var placeRedstone = advancement(consumer, craftRedstone, ModBlocks.REDSTONE_GEYSER_BLOCK,
                "Volatile Installation", "Place a Redstone Geyser",
                "place_redstone_geyser",
                ItemUsedOnLocationTrigger.TriggerInstance.placedBlock(ModBlocks.REDSTONE_GEYSER_BLOCK),
                AdvancementType.TASK);

        // activate geyser
        var activate = advancement(consumer, placeRedstone, ModBlocks.REDSTONE_GEYSER_BLOCK,
                "Pressure Spike", "Activate a geyser",
                "activate_geyser",
                ModCriteria.ACTIVATE_GEYSER.createCriterion(
                        new SimpleGeyserTrigger.Conditions(Optional.of(ContextAwarePredicate.create()))),
                AdvancementType.GOAL);

        // ride geyser
        var ride = advancement(consumer, activate, ModBlocks.REDSTONE_GEYSER_BLOCK,
                "Human Cannonball", "Ride a geyser",
                "ride_geyser",
                ModCriteria.RIDE_GEYSER.createCriterion(
                        new SimpleGeyserTrigger.Conditions(Optional.of(ContextAwarePredicate.create()))),
                AdvancementType.GOAL);

        // launch item
        var launchItem = advancement(consumer, ride, Items.DROPPER,
                "Trash Cannon", "Launch an item with a geyser",
                "launch_item",
                ModCriteria.LAUNCH_ITEM.createCriterion(new SimpleGeyserTrigger.Conditions(Optional.of(ContextAwarePredicate.create()))),
                AdvancementType.TASK);

        // launch mob
        var launchMob = advancement(consumer, launchItem, Items.SADDLE,
                "Unauthorized Aviation", "Launch a mob with a geyser",
                "launch_mob",
                ModCriteria.LAUNCH_MOB.createCriterion(new SimpleGeyserTrigger.Conditions(Optional.of(ContextAwarePredicate.create()))),
                AdvancementType.CHALLENGE);

        // launch player
        advancement(consumer, launchMob, Items.ELYTRA,
                "Atmospheric Ejection", "Launch another player",
                "launch_player",
                ModCriteria.LAUNCH_PLAYER.createCriterion(new SimpleGeyserTrigger.Conditions(Optional.of(ContextAwarePredicate.create()))),
                AdvancementType.CHALLENGE);

        // craft magma geyser
        var craftMagma = advancement(consumer, root, ModBlocks.MAGMA_GEYSER_BLOCK,
                "Magma Pressure", "Craft a Magma Geyser",
                "craft_magma_geyser",
                InventoryChangeTrigger.TriggerInstance.hasItems(ModBlocks.MAGMA_GEYSER_BLOCK),
                AdvancementType.TASK);

        // place it
        advancement(consumer, craftMagma, ModBlocks.MAGMA_GEYSER_BLOCK,
                "Eruption", "Activate a Magma Geyser",
                "place_magma_geyser",
                ItemUsedOnLocationTrigger.TriggerInstance.placedBlock(ModBlocks.MAGMA_GEYSER_BLOCK),
                AdvancementType.GOAL);
    }

    /**
     * Builds, saves and returns one child advancement. The id string serves both as the criterion
     * name and, through id(), as the advancement id, so each id must be unique across the tree.
     * With a single criterion, the OR strategy means that criterion alone completes the
     * advancement. The display flags are fixed: a toast is shown, chat is announced and the
     * advancement is not hidden.
     */
    private static AdvancementHolder advancement(Consumer<AdvancementHolder> consumer, AdvancementHolder parent,
                                         ItemLike icon, String title,
                                         String desc, String id, Criterion<?> criterion,
                                         AdvancementType type) {
        return Advancement.Builder.advancement()
                .parent(parent)
                .display(icon, Component.literal(title), Component.literal(desc),
                        null, type, true, true, false)
                .addCriterion(id, criterion)
                .requirements(AdvancementRequirements.Strategy.OR)
                .save(consumer, id(id));
    }

    /**
     * Prefixes the mod namespace without checking the path, so id("launch_mob") gives
     * "redstonegeyser:launch_mob". Callers must pass a bare path with no namespace of its own.
     */
    private static String id(String path) {
        return "redstonegeyser:" + path;
    }
}
