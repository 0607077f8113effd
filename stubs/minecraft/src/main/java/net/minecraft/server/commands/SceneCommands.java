// Stand-in for Minecraft (not available here): the vanilla /setblock, /summon and /give commands.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

public class SceneCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        java.util.List.of(Items.AIR, EntityType.ITEM);
        dispatcher.register(literal("setblock").requires(s -> s.hasPermission(2))
                .then(argument("args", StringArgumentType.greedyString()).executes(ctx -> {
                    String[] a = args(ctx, 4);
                    BlockPos pos = new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                    Block block = (Block) find(BuiltInRegistries.BLOCK.getValue(Identifier.parse(a[3])), "block", a[3]);
                    if (!ctx.getSource().getLevel().setBlock(pos, block.defaultBlockState(), 3)) throw new CommandSyntaxException("Could not set the block");
                    ctx.getSource().sendSuccess(() -> Component.literal("Changed the block at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
                    return 1;
                })));
        dispatcher.register(literal("summon").requires(s -> s.hasPermission(2))
                .then(argument("args", StringArgumentType.greedyString()).executes(ctx -> {
                    String[] a = args(ctx, 4);
                    EntityType<?> type = (EntityType<?>) find(BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(a[0])), "entity", a[0]);
                    Entity entity = type.create(ctx.getSource().getLevel());
                    if (entity instanceof ItemEntity item) item.setItem(new ItemStack(a.length > 4 ? item(a[4]) : Items.STONE));
                    entity.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                    ctx.getSource().getLevel().addFreshEntity(entity);
                    ctx.getSource().sendSuccess(() -> Component.literal("Summoned new " + entity.getName().getString()), true);
                    return 1;
                })));
        dispatcher.register(literal("give").requires(s -> s.hasPermission(2))
                .then(argument("args", StringArgumentType.greedyString()).executes(ctx -> {
                    String[] a = args(ctx, 2);
                    ServerPlayer player = ctx.getSource().getServer().getPlayerList().getPlayerByName(a[0]);
                    if (player == null) throw new CommandSyntaxException("No player was found");
                    ItemStack stack = new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                    String name = stack.getHoverName().getString();
                    int count = stack.getCount();
                    player.getInventory().add(stack);
                    ctx.getSource().sendSuccess(() -> Component.literal("Gave " + count + " [" + name + "] to " + player.getName().getString()), true);
                    return 1;
                })));
    }

    private static String[] args(CommandContext<CommandSourceStack> ctx, int needed) throws CommandSyntaxException {
        String[] a = StringArgumentType.getString(ctx, "args").split(" ");
        if (a.length < needed) throw new CommandSyntaxException("Incorrect argument for command");
        return a;
    }

    private static Item item(String id) throws CommandSyntaxException {
        return (Item) find(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)), "item", id);
    }

    private static Object find(Object value, String kind, String id) throws CommandSyntaxException {
        if (value == null) throw new CommandSyntaxException("Unknown " + kind + " '" + id + "'");
        return value;
    }
}
