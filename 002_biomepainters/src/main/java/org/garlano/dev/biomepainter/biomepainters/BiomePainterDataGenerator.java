/*
 * Registers a Fabric data-generation entrypoint whose callback adds nothing to the generator.
 */
package org.garlano.dev.biomepainter.biomepainters;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class BiomePainterDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator)
    {
    }

}
