// Stand-in for Minecraft (not available here): PropertyDispatch, a variant per property value.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.state.properties.Property;

public class PropertyDispatch {
    final JsonObject variants = new JsonObject();

    public static <T extends Comparable<T>> C1<T> initial(Property<T> property) {
        return new C1<>(property);
    }

    public static class C1<T extends Comparable<T>> extends PropertyDispatch {
        private final Property<T> property;

        C1(Property<T> property) {
            this.property = property;
        }

        public C1<T> select(T value, MultiVariant variant) {
            // Repeating a value overwrites it here; Minecraft throws IllegalStateException.
            variants.add(property.getName() + "=" + value, variant.json());
            return this;
        }
    }
}
