// Stand-in for Minecraft (not available here): class_2232 (IdentifierArgumentType).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2232 implements ArgumentType<class_2960> {
    public static class_2232 method_9441() { return new class_2232(); }

    public static class_2960 method_9443(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2960.class);
    }

    @Override
    public class_2960 parse(StringReader reader) throws CommandSyntaxException {
        // Reading stops at ':', so a namespaced id loses its path here; Minecraft reads the colon
        // as part of the id.
        String id = reader.readUnquotedString();
        class_2960 parsed = class_2960.method_12829(id);
        if (parsed == null) throw new CommandSyntaxException("Invalid ID: " + id);
        return parsed;
    }
}
