// Stand-in for Minecraft (not available here): Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20);
    public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32);
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2);
    public static final Attribute ARMOR = new Attribute("armor", 0);
}
