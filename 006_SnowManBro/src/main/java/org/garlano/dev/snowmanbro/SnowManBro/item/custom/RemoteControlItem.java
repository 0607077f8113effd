/*
 * A handheld remote that links SnowmanBroEntity instances to its stack and switches their modes.
 * Right-clicking a bro you own links it, and shift-right-clicking unlinks it. Right-clicking a bro
 * that is already linked, or using the item on a block or in the air, advances a mode index stored
 * on the stack. It then applies that mode to every linked bro you own that is found near you.
 * Shift-use on a block or in the air makes linked bros in range glow and drops the links to bros
 * that were not found. Links are kept in a RemoteDataComponent and the mode in a
 * RemoteModeComponent; both are rebuilt and written back to the stack whenever they change.
 */
package org.garlano.dev.snowmanbro.SnowManBro.item.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.garlano.dev.snowmanbro.SnowManBro.componets.ModDataComponents;
import org.garlano.dev.snowmanbro.SnowManBro.componets.RemoteBroLink;
import org.garlano.dev.snowmanbro.SnowManBro.componets.RemoteDataComponent;
import org.garlano.dev.snowmanbro.SnowManBro.componets.RemoteModeComponent;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode;

public class RemoteControlItem extends Item {

    // Command effective radius in blocks around the player for commanding linked, loaded bros.
    private static final double COMMAND_RADIUS = 64.0D;

    public RemoteControlItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        if (!(entity instanceof SnowmanBroEntity bro)) {
            return InteractionResult.PASS;
        }

        // Ownership check: only the owner can link, unlink or command.
        Player owner = bro.getOwnerPlayer();
        // A null owner counts as not yours, so bros without an owner are refused too.
        boolean isOwner = owner != null && owner.equals(player);
        if (!isOwner) {
            player.displayClientMessage(Component.literal("That Snowman Bro is someone else's!"), true);
            return InteractionResult.FAIL;
        }

        RemoteDataComponent data = stack.get(ModDataComponents.REMOTE_DATA);
        // The links are copied into a mutable list so the link and unlink steps can edit it before
        // building a new component. A missing component gives an empty list.
        List<RemoteBroLink> links = data != null ? new ArrayList<>(data.links()) : new ArrayList<>();

        UUID broId = bro.getUUID();
        boolean isLinked = links.stream().anyMatch(l -> l.broId().equals(broId));

        // Sneaking is checked before linking, so shift-clicking an unlinked bro only shows a
        // message and never links it.
        if (player.isShiftKeyDown()) {
            // Shift-right-click to unlink.
            if (isLinked) {
                unlinkBro(stack, player, broId, links);
                return InteractionResult.SUCCESS;
            } else {
                player.displayClientMessage(Component.literal("Remote is not linked to this Snowman Bro."), true);
                return InteractionResult.SUCCESS;
            }
        }

        // Link if not yet linked.
        if (!isLinked) {
            linkBro(stack, player, bro, links);
            return InteractionResult.SUCCESS;
        }

        // Any other right-click cycles mode for all linked bros in-range.
        InteractionResult result = commandLinkedBros(player.level(), player, stack);
        // A result that does not consume the action, such as FAIL when no linked bro is in range,
        // is turned into SUCCESS, so clicking a linked bro always counts as handled.
        return result.consumesAction() ? result : InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // Without a player there is no one to check or message, so the use passes.
        if (player == null) return InteractionResult.PASS;

        return handleUseCommon(context.getLevel(), player, context.getItemInHand());
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        return handleUseCommon(level, player, stack);
    }

    /**
     * useOn and use both come here, so clicking a block and clicking the air behave the same way.
     */
    private InteractionResult handleUseCommon(Level level, Player player, ItemStack stack) {
        if (player.isShiftKeyDown()) {
            return diagnosticsAndCleanup(level, player, stack);
        }
        return commandLinkedBros(level, player, stack);
    }

    private int getRemoteModeIndex(ItemStack stack) {
        RemoteModeComponent comp = stack.get(ModDataComponents.REMOTE_MODE);
        if (comp == null) return 0; // STAY
        // A missing component means index 0. The mask keeps any stored value in 0..3, so a stored
        // 6 reads as 2 (DEFEND).
        return comp.index() & 0x3;
    }

    private void setRemoteModeIndex(ItemStack stack, int index) {
        stack.set(ModDataComponents.REMOTE_MODE, new RemoteModeComponent(index & 0x3));
    }

    private SnowmanBroMode modeFromIndex(int idx) {
        return switch (idx & 0x3) {
            case 0 -> SnowmanBroMode.STAY;
            case 1 -> SnowmanBroMode.FOLLOW;
            case 2 -> SnowmanBroMode.DEFEND;
            case 3 -> SnowmanBroMode.ATTACK;
            // After masking this arm cannot be reached, but a switch over an int still needs it.
            default -> SnowmanBroMode.STAY;
        };
    }

    private int nextModeIndex(int idx) {
        // STAY(0) -> FOLLOW(1) -> DEFEND(2) -> ATTACK(3) -> STAY(0)
        return (idx + 1) & 0x3;
    }

    private void linkBro(ItemStack stack, Player player, SnowmanBroEntity bro, List<RemoteBroLink> links) {
        UUID broId = bro.getUUID();
        String ownerName = player.getName().getString();
        // This check means linkBro never adds a second entry for the same UUID, even when a caller
        // skips its own check.
        boolean alreadyLinked = links.stream().anyMatch(l -> l.broId().equals(broId));
        if (alreadyLinked) {
            player.displayClientMessage(Component.literal("Already linked to this Snowman Bro!"), true);
            return;
        }
        // The player's name is stored with the UUID, and a new component built from the edited
        // list replaces the old one.
        links.add(new RemoteBroLink(broId, ownerName));
        stack.set(ModDataComponents.REMOTE_DATA, new RemoteDataComponent(links));
        player.displayClientMessage(Component.literal("Linked remote to " + bro.getName().getString() + "!"), true);
    }

    private void unlinkBro(ItemStack stack, Player player, UUID broId, List<RemoteBroLink> links) {
        boolean removed = links.removeIf(l -> l.broId().equals(broId));
        if (removed) {
            if (links.isEmpty()) {
                // An empty list removes the component, so the later null-or-empty checks treat "no
                // component" and "no links" the same way.
                stack.remove(ModDataComponents.REMOTE_DATA);
            } else {
                stack.set(ModDataComponents.REMOTE_DATA, new RemoteDataComponent(links));
            }
            player.displayClientMessage(Component.literal("Unlinked that Snowman Bro from the remote."), true);
        } else {
            player.displayClientMessage(Component.literal("Remote was not linked to that Snowman Bro."), true);
        }
    }

    private RemoteDataComponent getData(ItemStack stack) {
        return stack.get(ModDataComponents.REMOTE_DATA);
    }

    private InteractionResult commandLinkedBros(Level level, Player player, ItemStack stack) {
        RemoteDataComponent data = getData(stack);
        if (data == null || data.links().isEmpty()) {
            player.displayClientMessage(Component.literal("No Snowman Bros linked! Right-click a Snowman Bro to link."), true);
            return InteractionResult.FAIL;
        }

        // Cycle to the next mode.
        int currentIndex = getRemoteModeIndex(stack);
        int newIndex = nextModeIndex(currentIndex);
        setRemoteModeIndex(stack, newIndex);
        SnowmanBroMode newMode = modeFromIndex(newIndex);

        List<RemoteBroLink> links = data.links();

        // Only change mode for loaded bros (present in level) that are linked and owned by this player.
        List<Entity> nearby = level.getEntities(player, player.getBoundingBox().inflate(COMMAND_RADIUS));

        int affected = 0;
        // Each link does a linear scan of the nearby entities, so the cost grows with the number
        // of links times the number of entities.
        for (RemoteBroLink link : links) {
            SnowmanBroEntity bro = null;
            for (Entity e : nearby) {
                if (e instanceof SnowmanBroEntity b && e.getUUID().equals(link.broId())) {
                    bro = b;
                    break;
                }
            }
            if (bro == null) {
                // Not loaded or away; remain linked but don't error per-bro.
                continue;
            }
            Player owner = bro.getOwnerPlayer();
            // Ownership is checked again for each bro, so a linked bro that now has a different
            // owner is skipped without a message.
            boolean isOwner = owner != null && owner.equals(player);
            if (!isOwner) {
                continue;
            }
            SnowmanBroMode oldMode = bro.getMode();
            bro.setMode(newMode, player);
            player.displayClientMessage(Component.literal(bro.getName().getString() + " changed from " + oldMode + " to " + newMode + " mode."), true);
            affected++;
        }

        if (affected == 0) {
            // Nothing changed, so the stored index stays as it was and the next press tries the
            // same mode again.
            setRemoteModeIndex(stack, currentIndex); // nothing was commanded: keep the mode
            player.displayClientMessage(Component.literal("No linked Snowman Bros in range to command."), true);
            return InteractionResult.FAIL;
        }

        player.displayClientMessage(Component.literal("Remote mode set to " + newMode + " for all linked Snowman Bros."), true);
        return InteractionResult.SUCCESS;
    }

    private InteractionResult diagnosticsAndCleanup(Level level, Player player, ItemStack stack) {
        RemoteDataComponent data = getData(stack);
        if (data == null || data.links().isEmpty()) {
            player.displayClientMessage(Component.literal("Remote not linked to any Snowman Bro."), true);
            return InteractionResult.SUCCESS;
        }

        List<RemoteBroLink> links = new ArrayList<>(data.links());
        // The same inflated box is used as for commanding, so "in range" means the same thing in
        // both actions.
        List<Entity> nearby = level.getEntities(player, player.getBoundingBox().inflate(COMMAND_RADIUS));

        int inRange = 0;
        int glowingApplied = 0;
        List<UUID> inRangeIds = new ArrayList<>();

        for (RemoteBroLink link : links) {
            SnowmanBroEntity bro = null;
            for (Entity e : nearby) {
                if (e instanceof SnowmanBroEntity b && e.getUUID().equals(link.broId())) {
                    bro = b;
                    break;
                }
            }
            // Glowing lasts 100 ticks, which is five seconds at the normal 20 ticks per second. It
            // uses amplifier 0 and is neither ambient nor visible as particles.
            if (bro != null) {
                inRange++;
                inRangeIds.add(link.broId());
                // The effect is added only when the bro's level is on the server side.
                if (!bro.level().isClientSide()) {
                    bro.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0, false, false));
                }
                glowingApplied++;
            }
        }

        int before = links.size();
        // Links whose bro was not found in the box are dropped. For example, with 3 links and 1
        // bro in range, 1 link is kept and the message shows auto-unlinked=2.
        links.removeIf(link -> !inRangeIds.contains(link.broId()));
        int removed = before - links.size();

        // Persist the pruned link list.
        if (links.isEmpty()) {
            // Saved the same way as in unlinkBro: an empty list removes the component.
            stack.remove(ModDataComponents.REMOTE_DATA);
        } else {
            stack.set(ModDataComponents.REMOTE_DATA, new RemoteDataComponent(links));
        }

        player.displayClientMessage(
                Component.literal("Diagnostics: linked=" + before + ", in range=" + inRange + ", glowing=" + glowingApplied + ", auto-unlinked=" + removed),
                true
        );
        // This returns SUCCESS even when no linked bro was found and every link was dropped.
        return InteractionResult.SUCCESS;
    }
}
