/*
 * Builds a three-step advancement chain for data generation: obtaining the custom snowball is the
 * root, obtaining the remote control follows it, and the first hit, fired by the mod's own hit
 * trigger, is the goal at the end. Each advancement goes to the saver under an id in the mod's
 * namespace. Each child takes the previous holder as its parent, so the steps must be built in
 * this order. Every advancement requires its single criterion.
 */
package org.garlano.dev.snowmanbro.SnowManBro.datagen;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.core.ClientAsset;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.garlano.dev.snowmanbro.SnowManBro.Snowmanbro;
import org.garlano.dev.snowmanbro.SnowManBro.advancements.ModCriteria;
import org.garlano.dev.snowmanbro.SnowManBro.advancements.SnowbroHitTrigger;
import org.garlano.dev.snowmanbro.SnowManBro.item.ModItems;

/**
 * Generates advancements for the Snow Man Bros achievements.
 */
public class ModAdvancementProvider implements AdvancementSubProvider {

    /**
     * Calls get() on item and trigger holders while building, so those registries must already be
     * registered when generation runs. Only the root sets a background texture, the tab backdrop.
     * The trailing flags in each DisplayInfo show a toast, announce in chat and leave the entry
     * visible. The goal's criterion comes from the registered hit trigger, built from an instance
     * given an empty optional.
     */
    public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver) {
        // Root advancement: Get the Custom Snowball
        AdvancementHolder root = Advancement.Builder.advancement()
                .display(new DisplayInfo(
                        ModItems.CUSTOM_SNOWBALL.get().getDefaultInstance(),
                        Component.translatable("advancement.snowmanbro.root.title"),
                        Component.translatable("advancement.snowmanbro.root.description"),
                        Optional.of(new ClientAsset.ResourceTexture(Identifier.fromNamespaceAndPath(
                                "minecraft", "textures/gui/advancements/backgrounds/adventure.png"))),
                        AdvancementType.TASK,
                        true, true, false))
                .addCriterion("has_snowball", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.CUSTOM_SNOWBALL.get()))
                .requirements(AdvancementRequirements.allOf(List.of("has_snowball")))
                .save(saver, id("root"));

        // Get the Remote Control
        AdvancementHolder gotRemote = Advancement.Builder.advancement()
                .parent(root)
                .display(new DisplayInfo(
                        ModItems.REMOTE_CONTROL.get().getDefaultInstance(),
                        Component.translatable("advancement.snowmanbro.remote_control.title"),
                        Component.translatable("advancement.snowmanbro.remote_control.description"),
                        Optional.empty(),
                        AdvancementType.TASK,
                        true, true, false))
                .addCriterion("has_remote", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.REMOTE_CONTROL.get()))
                .requirements(AdvancementRequirements.allOf(List.of("has_remote")))
                .save(saver, id("remote_control"));

        // First hit, granted by the custom snowbro hit trigger
        Advancement.Builder.advancement()
                .parent(gotRemote)
                .display(new DisplayInfo(
                        ModItems.CUSTOM_SNOWBALL.get().getDefaultInstance(),
                        Component.translatable("advancement.snowmanbro.first_hit.title"),
                        Component.translatable("advancement.snowmanbro.first_hit.description"),
                        Optional.empty(),
                        AdvancementType.GOAL,
                        true, true, false))
                .addCriterion("snowbro_hit",
                        ModCriteria.SNOWBRO_HIT.get().createCriterion(new SnowbroHitTrigger.Instance(Optional.empty())))
                .requirements(AdvancementRequirements.allOf(List.of("snowbro_hit")))
                .save(saver, id("first_hit"));
    }

    /**
     * Turns a bare path into an identifier in the mod's namespace, so id("first_hit") names the
     * goal MODID:first_hit; every save in generate goes through here.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(Snowmanbro.MODID, path);
    }

}
