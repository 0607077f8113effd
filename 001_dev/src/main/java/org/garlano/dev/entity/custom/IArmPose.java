/*
 * Lets an entity expose its current illager arm pose through one getter.
 */
package org.garlano.dev.entity.custom;

import net.minecraft.world.entity.monster.AbstractIllager;

public interface IArmPose {
    AbstractIllager.IllagerArmPose getArmPose();
}
