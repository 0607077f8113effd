package org.garlano.dev.biomepainter.biomepainters.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1058;
import net.minecraft.class_1163;
import net.minecraft.class_1920;
import net.minecraft.class_1926;
import net.minecraft.class_1933;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.garlano.dev.biomepainter.biomepainters.biome.DynamicBiomeRegion;

/**
 * Client entry-point.
 *
 * <p>Two responsibilities:</p>
 * <ol>
 *   <li>Register network receivers so server-sent region data is cached locally
 *       ({@link ClientBiomeCache}).</li>
 *   <li>Register tint providers for grass, foliage and water so those blocks
 *       visually reflect the painted biome's colors on the client renderer only.</li>
 * </ol>
 *
 * <p>Vanilla's block/fluid colors are derived from the biome returned by
 * {@code level.getBiome(pos)}. We substitute the painted biome if one is active
 * at the block's position, without modifying any chunk data.</p>
 */
public class BiomePainterClient implements ClientModInitializer {

    /**
     * Runs once at client start. The tint providers read ClientBiomeCache on every call, so an
     * empty cache is fine: the lookup returns null and the view-based colors are used.
     */
    @Override
    public void onInitializeClient() {
        // Register network receivers for syncing region data into ClientBiomeCache
        BiomePainterClientNetworking.init();

        // ── Grass tint provider ──────────────────────────────────────────────
        ColorProviderRegistry.BLOCK.register(
                (state, view, pos, tintIndex) -> {
                    // With no view or position there is no biome to look up, so a
                    // position-independent color is returned.
                    if (view == null || pos == null) return class_1933.method_49724();
                    // A painted biome takes priority. Without one, the color is computed from the
                    // view as usual.
                    class_6880<class_1959> painted = getPaintedBiome(view, pos);
                    if (painted != null) {
                        // Grass color of the painted biome
                        return painted.comp_349().method_8711(pos.method_10263(), pos.method_10260());
                    }
                    // No active painted region here, so the view-based grass color is used
                    // unchanged.
                    return class_1163.method_4962(view, pos);
                },
                class_2246.field_10219,
                class_2246.field_10112,
                class_2246.field_10214,
                class_2246.field_10313,
                class_2246.field_10479
        );

        // ── Foliage tint provider ────────────────────────────────────────────
        ColorProviderRegistry.BLOCK.register(
                (state, view, pos, tintIndex) -> {
                    // Same rule as the grass provider: with no view or position there is no
                    // lookup, only a fixed fallback.
                    if (view == null || pos == null) return class_1926.method_8341();
                    class_6880<class_1959> painted = getPaintedBiome(view, pos);
                    if (painted != null) {
                        // The foliage color takes no position, unlike the grass color above, which
                        // receives x and z.
                        return painted.comp_349().method_8698();
                    }
                    return class_1163.method_4966(view, pos);
                },
                class_2246.field_10503,
                class_2246.field_10539,
                class_2246.field_10335,
                class_2246.field_10098,
                class_2246.field_10035,
                class_2246.field_37551,
                class_2246.field_10597
        );

        // ── Water tint provider ───────────────────────────────────────────────
        //
        // Wraps the vanilla water handler: sprites are delegated unchanged, the
        // color comes from the painted biome when one is active.
        FluidRenderHandler vanillaWaterHandler = FluidRenderHandlerRegistry.INSTANCE.get(
                class_3612.field_15910);

        // The vanilla handler must be fetched above, before this call. Once this is registered,
        // that lookup would return this wrapper, and getFluidSprites would call itself.
        FluidRenderHandlerRegistry.INSTANCE.register(
                class_3612.field_15910,
                class_3612.field_15909,
                new FluidRenderHandler() {
                    @Override
                    public class_1058[] getFluidSprites(class_1920 view, class_2338 pos, class_3610 state) {
                        // Textures never change; only the color is replaced.
                        return vanillaWaterHandler.getFluidSprites(view, pos, state);
                    }

                    @Override
                    public int getFluidColor(class_1920 view, class_2338 pos, class_3610 state) {
                        // default water color
                        if (view == null || pos == null) return 0x3F76E4;
                        // The view and position are already checked, so this only has to decide
                        // between the painted color and the view-based one.
                        class_6880<class_1959> painted = getPaintedBiome(view, pos);
                        if (painted != null) {
                            return painted.comp_349().method_8687();
                        }
                        return class_1163.method_4961(view, pos);
                    }
                }
        );
    }

    /**
     * Returns the painted biome at {@code pos} if an active region covers that position,
     * or {@code null} if there is no painted region here.
     *
     * <p>This is the single lookup used by all tint providers above.</p>
     */
    private static class_6880<class_1959> getPaintedBiome(class_1920 view, class_2338 pos) {
        // Chunk meshing passes a render region, not the world: read biomes from the client world
        class_638 level = class_310.method_1551().field_1687;
        // Callers already check pos. The client world can still be null while no world is loaded.
        if (level == null || pos == null) return null;

        // The region scan is in memory, so positions outside every circle skip the registry work
        // below.
        DynamicBiomeRegion region = getRegionAt(pos);
        if (region == null) return null;

        try {
            // Any exception from registry or identifier handling is swallowed, so a bad region
            // only leaves the tint unchanged.
            class_2378<class_1959> registry = level.method_30349().method_30530(class_7924.field_41236);

            // The painted biome is `toBiome`; when it is unset, fall back to the
            // first biome from the biomes list.
            String targetBiome = (region.toBiome != null && !region.toBiome.isEmpty())
                    ? region.toBiome
                    : (region.biomes.isEmpty() ? "" : region.biomes.get(0));

            // A name that does not parse gives null, and the position keeps its normal tint.
            class_2960 targetBiomeId = class_2960.method_12829(targetBiome);
            if (targetBiomeId == null) return null;

            // Only tint where the current biome is either the painted biome or
            // the region's "from" biome.
            class_2960 fromBiomeId = class_2960.method_12829(region.fromBiome);
            // The current biome is read from the client world, not from the view passed in.
            class_2960 currentBiomeId = registry.method_10221(level.method_23753(pos).comp_349());

            // Example: a region from plains to desert tints plains and desert positions as desert.
            // A forest position inside the same circle stays untinted.
            if (!targetBiomeId.equals(currentBiomeId) && (fromBiomeId == null || !fromBiomeId.equals(currentBiomeId))) {
                return null;
            }

            class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, targetBiomeId);
            // A target id that is not in the registry gives null, so no tint is applied.
            return registry.method_40264(key).orElse(null);

        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns the first cached region whose circle contains {@code pos}, or {@code null}.
     */
    private static DynamicBiomeRegion getRegionAt(class_2338 pos) {
        // The first match wins. ConcurrentHashMap iteration order is unspecified, so overlapping
        // regions have no fixed priority.
        for (DynamicBiomeRegion region : ClientBiomeCache.REGIONS.values()) {
            // long keeps the squares from overflowing int at large coordinates. Example: dx=3,
            // dz=4, radius=5 gives 25 <= 25, so the edge counts as inside.
            long dx = pos.method_10263() - region.x;
            long dz = pos.method_10260() - region.z;
            if (dx * dx + dz * dz <= (long) region.radius * region.radius) {
                return region;
            }
        }
        return null;
    }
}
