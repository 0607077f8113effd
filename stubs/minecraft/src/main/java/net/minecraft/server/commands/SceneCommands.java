// Stand-in for Minecraft (not available here): the vanilla /setblock, /summon and /give commands.
package net.minecraft.server.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

public class SceneCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        java.util.List.of(Items.AIR, EntityType.ITEM);
        add(dispatcher, "setblock", (a, s, level) -> {
            // Coordinates must be plain integers, unlike vanilla /setblock, which also takes ~ and
            // ^ relative coordinates and block states.
            BlockPos pos = new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
            if (!level.setBlock(pos, find(BuiltInRegistries.BLOCK, a[3]).defaultBlockState(), 3)) throw new CommandSyntaxException("Could not set the block");
            return "Changed the block at " + a[0] + ", " + a[1] + ", " + a[2];
        });
        add(dispatcher, "summon", (a, s, level) -> {
            Entity entity = find(BuiltInRegistries.ENTITY_TYPE, a[0]).create(level);
            // An item entity gets the fifth word as its item, or stone when that word is absent;
            // vanilla /summon sets an item only through entity data.
            if (entity instanceof ItemEntity item) item.setItem(new ItemStack(a.length > 4 ? find(BuiltInRegistries.ITEM, a[4]) : Items.STONE));
            entity.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            level.addFreshEntity(entity);
            return "Summoned new " + entity.getName().getString();
        });
        add(dispatcher, "give", (a, s, level) -> {
            // Only one exact player name is accepted, matched ignoring case; vanilla /give also
            // takes entity selectors such as @a.
            ServerPlayer player = s.getServer().getPlayerList().getPlayerByName(a[0]);
            if (player == null) throw new CommandSyntaxException("No player was found");
            ItemStack stack = new ItemStack(find(BuiltInRegistries.ITEM, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
            String done = "Gave " + stack.getCount() + " [" + stack.getHoverName().getString() + "] to " + a[0];
            player.getInventory().add(stack);
            return done;
        });
    }

    private static void add(CommandDispatcher<CommandSourceStack> dispatcher, String name, Action action) {
        dispatcher.register(literal(name).requires(s -> s.hasPermission(2)).then(argument("args", StringArgumentType.greedyString()).executes(ctx -> {
            String[] a = StringArgumentType.getString(ctx, "args").split(" ");
            if (a.length < (name.equals("give") ? 2 : 4)) throw new CommandSyntaxException("Incorrect argument for command");
            String done = action.run(a, ctx.getSource(), ctx.getSource().getLevel());
            ctx.getSource().sendSuccess(() -> Component.literal(done), true);
            return Command.SINGLE_SUCCESS;
        })));
    }

    private static <T> T find(Registry<T> registry, String id) throws CommandSyntaxException {
        T value = registry.getValue(Identifier.parse(id));
        if (value == null) throw new CommandSyntaxException("Unknown " + registry.key().identifier().getPath() + " '" + id + "'");
        return value;
    }

    private interface Action {
        String run(String[] args, CommandSourceStack source, ServerLevel level) throws CommandSyntaxException;
    }
}
