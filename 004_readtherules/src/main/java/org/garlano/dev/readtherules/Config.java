/*
 * Declares the server config spec with two string lists, the rule lines and a color code
 * reference, and keeps plain-list copies of their values. The static block defines both entries
 * under their own sections and then freezes the spec into SPEC, which the mod class registers as a
 * server config. When the mod bus posts a ModConfigEvent, onLoad copies the current values into
 * the cache fields, and the rules command reads those fields instead of querying the spec. Until
 * that event fires the caches are null.
 */
package org.garlano.dev.readtherules;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Subscribing on the mod bus is what lets the static onLoad receive config events, since
 * ModConfigEvent is posted there and not on the game bus.
 */
@Mod.EventBusSubscriber(modid = Readtherules.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    /**
     * Builder state is ordered: each push opens a section that holds every value defined until the
     * matching pop, and build must come after all definitions.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Entries a server admin can edit; the rest of the mod reads them through the caches below.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> RULES;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> COLOR_KEY;

    /**
     * Set only by reload, so they are null before the first config event and readers must not run
     * before the config has loaded.
     */
    public static List<? extends String> RULES_CACHE;
    public static List<? extends String> COLOR_KEY_CACHE;

    static {

        // Places the rules list under a "Rules" section, so its key in the file sits inside that
        // section.
        BUILDER.push("Rules");

        // Empty strings here are page breaks: getPages in the mod class ends a page at each one,
        // so the ten numbered sections below, separated by nine blanks, show as ten pages. The
        // validator accepts any String element, including the empty ones the paging depends on.
        RULES = BUILDER
                .comment("Server Rules (supports & color codes)")
                .defineList(
                        "rules",
                        List.of(
                                "&6&l0. Spirit of the Rules",
                                "&fThese rules are not exhaustive. All players are expected to act in good faith.",
                                "&fAny attempt to bypass rules or use 'malicious compliance' to harm the community",
                                "&fwill still be treated as a violation.",

                                "",

                                "&6&l1. General Rules",
                                "&f- Respect all players; no insults, harassment, or toxic behavior.",
                                "&f- Excessive swearing or inappropriate content is not allowed.",
                                "&f- Staff decisions are final and must be respected.",
                                "&f- Not knowing the rules is not an excuse.",
                                "&f- Stay active on &bDiscord &fto keep up with updates, changes, and new rules.",

                                "",

                                "&6&l2. Spawn Area",
                                "&f- Spawn is a protected area; no building or modifying terrain.",
                                "&f- Setting traps at spawn is strictly forbidden.",
                                "&f- Killing players at spawn is not allowed.",
                                "&f- Spawn is a safe zone for all players.",

                                "",

                                "&6&l3. Griefing & Stealing",
                                "&f- Griefing is strictly prohibited.",
                                "&f- Do not steal from chests, furnaces, hoppers, or any containers.",
                                "&f- Do not damage, burn, or flood other players' builds.",
                                "&f- If it's not yours, don't touch it without permission.",

                                "",

                                "&6&l4. Cheats & Modifications",
                                "&f- Cheats (X-Ray, KillAura, Fly, etc.) are strictly forbidden.",
                                "&f- Exploiting bugs or glitches is not allowed.",
                                "&f- Only cosmetic or staff-approved mods are permitted.",

                                "",

                                "&6&l5. PvP",
                                "&f- PvP is only allowed with mutual consent (unless stated otherwise).",
                                "&f- Do not attack new players without a valid reason.",
                                "&f- Unfair PvP methods (e.g. hidden traps) are not allowed.",

                                "",

                                "&6&l6. Building",
                                "&f- Do not build too close to others without permission.",
                                "&f- Offensive or inappropriate structures are forbidden.",
                                "&f- Keep the world clean and visually appealing.",
                                "&f- Mob grinders must be built as a team.",

                                "",

                                "&6&l7. Chat & Communication",
                                "&f- No spamming or advertising without staff permission.",
                                "&f- Do not advertise through private messages.",
                                "&f- Do not impersonate staff members.",
                                "&f- Always communicate respectfully.",

                                "",

                                "&6&l8. Punishments",
                                "&fBreaking the rules may result in:",
                                "&e- Warning",
                                "&e- Kick",
                                "&e- Temporary Ban",
                                "&e- Permanent Ban",
                                "&fPunishments depend on the severity of the offense.",

                                "",

                                "&6&l9. Administration",
                                "&fStaff reserves the right to:",
                                "&e- Punish rule breakers",
                                "&e- Remove illegal builds",
                                "&e- Update the rules at any time",
                                "&fContact staff if you need assistance."
                        ),
                        obj -> obj instanceof String
                );

        // Closing the section here keeps ColorKey a sibling of Rules rather than nested inside it.
        BUILDER.pop();

        BUILDER.push("ColorKey");

        // Reference text for server owners; the listed codes match exactly the cases
        // ColorUtil.apply handles (0-9, a-f, l, o, r), so keep both in step when adding a code.
        COLOR_KEY = BUILDER
                .comment("Color codes reference")
                .defineList(
                        "colorKey",
                        List.of(
                                "&0 = Black",
                                "&1 = Dark Blue",
                                "&2 = Dark Green",
                                "&3 = Dark Aqua",
                                "&4 = Dark Red",
                                "&5 = Dark Purple",
                                "&6 = Gold",
                                "&7 = Gray",
                                "&8 = Dark Gray",
                                "&9 = Blue",
                                "&a = Green",
                                "&b = Aqua",
                                "&c = Red",
                                "&d = Light Purple",
                                "&e = Yellow",
                                "&f = White",
                                "&l = Bold",
                                "&o = Italic",
                                "&r = Reset"
                        ),
                        obj -> obj instanceof String
                );

        BUILDER.pop();

        // SPEC is declared below but assigned here; Java allows a static initializer to assign a
        // later static final field, and it is set once, after both sections are closed.
        SPEC = BUILDER.build();
    }

    public static final ForgeConfigSpec SPEC;

    /**
     * Copies both current values in one step so the two caches come from the same load; callable
     * directly as well as from onLoad.
     */
    public static void reload() {
        RULES_CACHE = RULES.get();
        COLOR_KEY_CACHE = COLOR_KEY.get();
    }

    /**
     * Listening for the parent ModConfigEvent type means this fires for its subtypes, including
     * loading and reloading of this mod's config.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        reload();
    }
}
