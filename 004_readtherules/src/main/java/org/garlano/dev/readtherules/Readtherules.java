/*
 * Mod entry point that registers the server config, loads stored acceptances and adds the /rules
 * command tree. /rules and /rules <page> print one page of the configured rules, where pages are
 * runs of lines between blank entries, with clickable links to neighbouring pages. /rules accept
 * records the player in PlayerRules, and /rules reload sits behind a permission check. On login,
 * players not yet recorded get a hint to read the rules.
 */
package org.garlano.dev.readtherules;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.ClientboundClearTitlesPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.jetbrains.annotations.NotNull;

@Mod(Readtherules.MODID)
public class Readtherules {

    public static final String MODID = "readtherules";

    public Readtherules() {
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.SPEC);
        // Runs once here, so later edits to the players file are not picked up while the server
        // runs.
        PlayerRules.load();
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
        Commands.m_82127_("rules")
            .executes(ctx -> showRules(ctx.getSource().m_81375_(), 1))
            .then(Commands.m_82129_("page", IntegerArgumentType.integer(1))
                .executes(ctx -> {
                    // integer(1) rejects values below 1 before this point; showRules still clamps
                    // the upper end.
                    int page = IntegerArgumentType.getInteger(ctx, "page");
                    return showRules(ctx.getSource().m_81375_(), page);
                }))
                .then(Commands.m_82127_("reload")
                        .requires(src -> src.m_6761_(2))
                        .executes(ctx -> {
                            // Only sources passing m_6761_(2) in requires can run this node. It
                            // dispatches the text "reload" as a command through m_129892_() with
                            // the caller's source, then sends a confirmation message.
                            ctx.getSource().m_81377_()
                                    .m_129892_()
                                    .m_230957_(ctx.getSource(), "reload");

                            ctx.getSource().m_288197_(
                                    () -> Component.m_237113_("§aRules config reloaded from disk."),
                                    true
                            );

                            return 1;
                        })
                )
            .then(Commands.m_82127_("accept")
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();

                    // Repeat accepts write nothing new, since PlayerRules saves only for a new
                    // UUID, but the packet and the welcome message are sent every time.
                    PlayerRules.accept(player.m_20148_());
                    player.f_8906_.m_9829_(
                    new ClientboundClearTitlesPacket(true)
                );

                    player.m_213846_(ColorUtil.parse("&aYou have accepted the rules. Welcome!"));
                    return 1;
                }))
        );
    }

    /**
     * Splits the cached rules into pages with getPages, clamps page into 1..totalPages, then sends
     * a header with page/total, the page's lines through ColorUtil.parse and a navigation line.
     * Example: with the default rules there are 10 pages, so "/rules 12" shows page 10 with only a
     * Prev link.
     */
    private int showRules(ServerPlayer player, int page) {

        List<? extends String> rules = Config.RULES_CACHE;

        int totalPages = 1;

        List<List<String>> pages = getPages(rules);

        // keep at least one (empty) page so page lookups stay in range
        if (pages.isEmpty()) {
            pages.add(new ArrayList<>());
        }

        totalPages = pages.size();

        if (page < 1) page = 1;
        if (page > totalPages) page = totalPages;

        // page is 1-based and the list is 0-based.
        List<String> pageRules = pages.get(page - 1);

        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237113_("§6§l----- Rules (" + page + "/" + totalPages + ") -----"));
        player.m_213846_(Component.m_237113_(""));

        for (String line : pageRules) {
            player.m_213846_(ColorUtil.parse(line));
        }

        player.m_213846_(Component.m_237113_(""));

        MutableComponent nav = Component.m_237113_("");

        if (page > 1) {
            // page is reassigned above, so it is not effectively final; this copy lets the click
            // lambda capture it.
            int finalPage = page;
            nav = nav.m_7220_(
                    Component.m_237113_("§e« Prev ")
                            .m_130938_(style ->
                                    style.m_131142_(new ClickEvent(
                                            ClickEvent.Action.RUN_COMMAND,
                                            "/rules " + (finalPage - 1)
                                    ))
                            )
            );
        }

        // The separator appears only when both links are shown, for example on page 5 of 10.
        if (page > 1 && page < totalPages) {
            nav = nav.m_7220_(Component.m_237113_("§7| "));
        }

        if (page < totalPages) {
            int finalPage = page;
            nav = nav.m_7220_(
                    Component.m_237113_("§aNext »")
                            .m_130938_(style ->
                                    style.m_131142_(new ClickEvent(
                                            ClickEvent.Action.RUN_COMMAND,
                                            "/rules " + (finalPage + 1)
                                    ))
                            )
            );
        }

        // With a single page neither link is added, so nav stays empty and no navigation line is
        // sent.
        if (!nav.getString().isEmpty()) {
            player.m_213846_(nav);
        }

        player.m_213846_(Component.m_237113_(""));

        return 1;
    }

    /**
     * Each empty line closes the current page, and blank runs or leading and trailing blanks never
     * produce empty pages: ["A","","","B","C",""] gives [[A],[B,C]]. Returns an empty list when no
     * line is non-empty.
     */
    @NotNull
    private static List<List<String>> getPages(List<? extends String> rules) {
        List<List<String>> pages = new ArrayList<>();

        List<String> currentPage = new ArrayList<>();

        for (String line : rules) {
            if (line.isEmpty()) {
                if (!currentPage.isEmpty()) {
                    pages.add(currentPage);
                    currentPage = new ArrayList<>();
                }
            } else {
                currentPage.add(line);
            }
        }

        if (!currentPage.isEmpty()) {
            pages.add(currentPage);
        }
        return pages;
    }

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern both skips non-server players and binds player for the check below.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Only a chat hint is sent; nothing else here depends on acceptance.
        if (!PlayerRules.hasAccepted(player.m_20148_())) {
            player.m_213846_(
                    ColorUtil.parse("&6[Rules] &fUse &e/rules &fto read and accept.")
            );
        }
    }
}
