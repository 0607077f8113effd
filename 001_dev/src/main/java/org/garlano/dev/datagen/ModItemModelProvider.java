/*
 * Data generator that writes one item model per spawn egg, named after its registry path, each
 * inheriting vanilla's template_spawn_egg model.
 */
package org.garlano.dev.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.garlano.dev.ModItems;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "villagerstalker", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // A new egg in ModItems needs its own line here or it gets no model.
        withExistingParent(ModItems.RED_EYE_VILLAGER_SPAWN_EGG.getId().getPath(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.RED_EYE_PILLAGER_SPAWN_EGG.getId().getPath(), mcLoc("item/template_spawn_egg"));
    }
}
